/*
 * Connects the dialog_mom_finish layout to typed references: one ViewPager2, two ImageViews, three
 * LinearLayouts, two TextViews and two ShapeViews. Callers either inflate the layout through an
 * inflate overload or pass an existing root to bind. Both paths end in bind, which looks up every
 * child by id and builds the immutable binding only when all of them are present. The root stays
 * private and is reached through getRoot.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravonor.shape.widget.ShapeView;
import com.bralenia.girlchat.gf.R;

public final class DialogMomFinishBinding implements ViewBinding {
  /**
   * Holds the top-level view. bind casts the root it is given to ConstraintLayout, so a root of
   * any other type fails with a ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 galleryPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layResult;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ShapeView v0;

  @NonNull
  public final ShapeView v1;

  private DialogMomFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 galleryPager, @NonNull ImageView ivBack, @NonNull ImageView ivReport,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout layResult,
      @NonNull LinearLayout layTop, @NonNull TextView tvNext, @NonNull TextView tvSave,
      @NonNull ShapeView v0, @NonNull ShapeView v1) {
    this.rootView = rootView;
    this.galleryPager = galleryPager;
    this.ivBack = ivBack;
    this.ivReport = ivReport;
    this.layBottom = layBottom;
    this.layResult = layResult;
    this.layTop = layTop;
    this.tvNext = tvNext;
    this.tvSave = tvSave;
    this.v0 = v0;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false makes the returned View the layout's own root instead
    // of the parent. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mom_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomFinishBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // A failed lookup breaks out of the labeled block and skips the constructor. Because id always
    // holds the last id tried, it names the missing view after the break. Lookups run in field
    // order, so if ivBack and tvSave were both absent, only ivBack would be reported.
    missingId: {
      id = R.id.galleryPager;
      ViewPager2 galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layResult;
      LinearLayout layResult = ViewBindings.findChildViewById(rootView, id);
      if (layResult == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v0;
      ShapeView v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      ShapeView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new DialogMomFinishBinding((ConstraintLayout) rootView, galleryPager, ivBack, ivReport,
          layBottom, layResult, layTop, tvNext, tvSave, v0, v1);
    }
    // getResourceName gives the id in package:id/entry form, so a missing galleryPager produces a
    // message ending in id/galleryPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
