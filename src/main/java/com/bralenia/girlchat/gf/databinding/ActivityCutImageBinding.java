/*
 * Binds the views of the activity_cut_image layout, including a uCrop UCropView, to typed final
 * fields. The inflate overloads inflate the layout and pass its root to bind, which resolves seven
 * child views by id, casts the root into main and throws on the first id it cannot find. A
 * returned binding therefore has every field set, and rootView and main are the same
 * ConstraintLayout.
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
import com.bralenia.girlchat.gf.customview.VfTitle;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityCutImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout layBig;

  @NonNull
  public final ConstraintLayout layHeader;

  /**
   * Filled from the root by a cast in bind, not by an id lookup, so it is never named in the
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvNext;

  /**
   * Declared as the uCrop library's UCropView. A layout element of another class under this id
   * makes bind throw ClassCastException on assignment, rather than the missing-view exception.
   */
  @NonNull
  public final UCropView uCropView;

  private ActivityCutImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivHead, @NonNull ConstraintLayout layBig,
      @NonNull ConstraintLayout layHeader, @NonNull ConstraintLayout main,
      @NonNull VfTitle title, @NonNull TextView tvNext, @NonNull UCropView uCropView) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.layBig = layBig;
    this.layHeader = layHeader;
    this.main = main;
    this.title = title;
    this.tvNext = tvNext;
    this.uCropView = uCropView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to generate layout params. The view joins parent only through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cut_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is alphabetical by field name, ivCard through uCropView, so with both ivHead and
   * tvNext absent, only ivHead is reported.
   */
  @NonNull
  public static ActivityCutImageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layBig;
      ConstraintLayout layBig = ViewBindings.findChildViewById(rootView, id);
      if (layBig == null) {
        break missingId;
      }

      id = R.id.layHeader;
      ConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here, before title, tvNext and uCropView are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.uCropView;
      UCropView uCropView = ViewBindings.findChildViewById(rootView, id);
      if (uCropView == null) {
        break missingId;
      }

      return new ActivityCutImageBinding((ConstraintLayout) rootView, ivCard, ivHead, layBig,
          layHeader, main, title, tvNext, uCropView);
    }
    // Turns the id of the failed lookup into its resource name, of the form package:id/entry, and
    // puts it after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
