/*
 * Binds the views of the activity_login layout to typed final fields, so callers reach them
 * without their own lookups. A caller inflates the layout through either inflate overload, or
 * passes an existing root to bind. bind checks eight children in a fixed order before it builds
 * the holder, and it stops at the first one that is missing. A successful bind therefore
 * guarantees that every field is non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout layAgree;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final LinearLayout layEmail;

  @NonNull
  public final LinearLayout layOther;

  /**
   * This refers to the root view itself, so it is identical to the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvName;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAgree,
      @NonNull RoundedImageView ivLogo, @NonNull LinearLayout layAgree,
      @NonNull ConstraintLayout layBottom, @NonNull LinearLayout layEmail,
      @NonNull LinearLayout layOther, @NonNull ConstraintLayout main, @NonNull TextView tvAgree,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.ivLogo = ivLogo;
    this.layAgree = layAgree;
    this.layBottom = layBottom;
    this.layEmail = layEmail;
    this.layOther = layOther;
    this.main = main;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when attachToParent is true. The parent is used only to
    // build layout parameters, and the explicit addView below does the attaching. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, and id is overwritten before each one. A break therefore
    // reports only the first missing view. If ivAgree and ivLogo exist but layAgree does not, the
    // exception names id/layAgree, and layBottom and the views after it are never searched.
    missingId: {
      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layAgree;
      LinearLayout layAgree = ViewBindings.findChildViewById(rootView, id);
      if (layAgree == null) {
        break missingId;
      }

      id = R.id.layBottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layEmail;
      LinearLayout layEmail = ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
        break missingId;
      }

      id = R.id.layOther;
      LinearLayout layOther = ViewBindings.findChildViewById(rootView, id);
      if (layOther == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for. A root of any other class throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so both fields point at the
      // same view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, ivAgree, ivLogo, layAgree,
          layBottom, layEmail, layOther, main, tvAgree, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, so id always holds a lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
