/*
 * Binds the item_order_image layout, a ConstraintLayout holding two ImageViews, a RoundedImageView
 * and a ShapeFrameLayout background. The inflate overloads create the views and call bind. bind
 * confirms all four children exist before the private constructor stores them, so callers can use
 * each public field without null checks.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;

public final class ItemOrderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ShapeFrameLayout vBg;

  private ItemOrderImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivSelect,
      @NonNull ShapeFrameLayout vBg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters apply and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflated root, not the parent, is what gets bound;
    // the manual addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On the first null lookup the break skips the return while id still holds that view's id;
    // e.g. with ivDelete and ivImage present but ivSelect absent, the exception names ivSelect and
    // vBg is never looked up.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.vBg;
      ShapeFrameLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemOrderImageBinding((ConstraintLayout) rootView, ivDelete, ivImage, ivSelect,
          vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
