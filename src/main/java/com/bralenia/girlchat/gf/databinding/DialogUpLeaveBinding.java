/*
 * Wraps the dialog_up_leave layout, exposing two image views and three text views as typed final
 * fields under a ConstraintLayout root. inflate builds the tree and passes its root to bind, and
 * bind can also take a tree inflated elsewhere. bind finds each child by id in field order and
 * builds the object only once all five are found. A missing child ends binding with an exception
 * that names its id.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class DialogUpLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set only by the constructor, so they keep pointing at the same
   * child views for the life of this object.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView txt1;

  /**
   * Private; bind calls it only when all five lookups have returned a view.
   */
  private DialogUpLeaveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvSure,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.img1 = img1;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is not attached here; it is attached just
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_up_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpLeaveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The order is img1, ivClose, tvContent, tvSure, txt1; if tvContent is absent, id holds
    // R.id.tvContent at the break and tvSure and txt1 are not searched for.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new DialogUpLeaveBinding((ConstraintLayout) rootView, img1, ivClose, tvContent, tvSure,
          txt1);
    }
    // Reached only by a break, so id is the id whose lookup returned null, turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
