/*
 * Binds the activity_report layout: inflate builds the view tree and bind fetches the five
 * required children by ID. Construction succeeds only if all of them exist; otherwise a
 * NullPointerException names the first ID not found. The LinearLayout root is returned by getRoot
 * and also kept in main.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ShapeTextView txtOrderBack;

  @NonNull
  public final ShapeTextView txtReport;

  @NonNull
  public final ViewPager2 vp2Report;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layTitle, @NonNull LinearLayout main,
      @NonNull ShapeTextView txtOrderBack, @NonNull ShapeTextView txtReport,
      @NonNull ViewPager2 vp2Report) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layTitle = layTitle;
    this.main = main;
    this.txtOrderBack = txtOrderBack;
    this.txtReport = txtReport;
    this.vp2Report = vp2Report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching, when
    // requested, is done separately with addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivBack, layTitle, txtOrderBack, txtReport, vp2Report; a break
    // leaves id holding the first one that returned null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layTitle;
      ConstraintLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which only searches descendants, so it is
      // cast directly, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.txtOrderBack;
      ShapeTextView txtOrderBack = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderBack == null) {
        break missingId;
      }

      id = R.id.txtReport;
      ShapeTextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.vp2Report;
      ViewPager2 vp2Report = ViewBindings.findChildViewById(rootView, id);
      if (vp2Report == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, ivBack, layTitle, main,
          txtOrderBack, txtReport, vp2Report);
    }
    // Converts the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
