/*
 * Binds the views of the activity_big_moment_only layout to typed fields so callers can reach them
 * without looking them up by ID. Callers either inflate the layout through an inflate overload or
 * pass an existing root to bind, and both paths end in bind. bind looks up each required child by
 * ID, in the same order as the fields, and builds the object through the private constructor only
 * when every lookup succeeds. Once built, the object only holds final references to views that the
 * layout hierarchy owns.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.BigPhotoView;
import com.bralenia.girlchat.gf.customview.VfTitle;

/**
 * Every field is final and is set once by the private constructor, so a caller holding an instance
 * can rely on all six views being present.
 */
public final class ActivityBigMomentOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BigPhotoView ivCard;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * Refers to the same object as rootView, because bind assigns main by casting the root and does
   * no child lookup for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvStart;

  private ActivityBigMomentOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigPhotoView ivCard, @NonNull LinearLayout layBottom,
      @NonNull ConstraintLayout main, @NonNull VfTitle title, @NonNull TextView tvDownload,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.layBottom = layBottom;
    this.main = main;
    this.title = title;
    this.tvDownload = tvDownload;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigMomentOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigMomentOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means a parent is used only to build layout
    // parameters, while attaching stays under this method's control; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_big_moment_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigMomentOnlyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break out of this block leaves the ID of the first
    // missing view for the error message below.
    missingId: {
      id = R.id.ivCard;
      BigPhotoView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // later view is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ActivityBigMomentOnlyBinding((ConstraintLayout) rootView, ivCard, layBottom, main,
          title, tvDownload, tvStart);
    }
    // Turns the failing ID into its resource name. For example, if ivCard is found but layBottom
    // is not, id is R.id.layBottom here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
