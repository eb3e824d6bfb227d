/*
 * Binds the views of R.layout.activity_invite to typed public fields. Both inflate overloads
 * create the tree and return bind(root). bind looks up eight children by id, takes the root itself
 * as main, and builds the binding only after every lookup succeeds. A missing child throws a
 * NullPointerException naming the first absent id, and a root that is not a ConstraintLayout
 * throws a ClassCastException.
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

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root; it is a different view from main, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgTop;

  /**
   * Same object as rootView; bind fills it by casting the root, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final ShapeTextView tvInvite;

  @NonNull
  public final TextView txtCode;

  /**
   * Only bind calls this. imgBg, imgCopy and imgTop are consecutive ImageView parameters, so their
   * order must match bind's call or they would be swapped without a compile error.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView imgBg, @NonNull ImageView imgCopy,
      @NonNull ImageView imgTop, @NonNull ConstraintLayout main, @NonNull VfTitle title,
      @NonNull ShapeTextView tvCopy, @NonNull ShapeTextView tvInvite, @NonNull TextView txtCode) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imgBg = imgBg;
    this.imgCopy = imgCopy;
    this.imgTop = imgTop;
    this.main = main;
    this.title = title;
    this.tvCopy = tvCopy;
    this.tvInvite = tvInvite;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root is returned and passed to bind; if attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so at a break it names the lookup that failed; with several
    // views absent, only the first in this order is reported.
    missingId: {
      id = R.id.clBottom;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view has this id.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // Cast with no id assigned; a root of another class throws ClassCastException before title
      // is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      ShapeTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      return new ActivityInviteBinding((ConstraintLayout) rootView, clBottom, imgBg, imgCopy,
          imgTop, main, title, tvCopy, tvInvite, txtCode);
    }
    // For example, if every lookup through tvInvite succeeded but txtCode is absent, id is
    // R.id.txtCode and the message ends with id/txtCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
