/*
 * Inflates or wraps the activity_start layout and returns a holder for its root ConstraintLayout
 * and three required child views. Both inflate overloads end in bind, which looks up each child by
 * id under the root and either builds the holder or throws an exception naming the first id that
 * found nothing.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final LottieAnimationView lotView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivLogo,
      @NonNull ConstraintLayout layBottom, @NonNull LottieAnimationView lotView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layBottom = layBottom;
    this.lotView = lotView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding the root; the add happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layBottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lotView;
      LottieAnimationView lotView = ViewBindings.findChildViewById(rootView, id);
      if (lotView == null) {
        break missingId;
      }

      // Not looked up: main is the root itself, so it and getRoot() return one object, and a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityStartBinding((ConstraintLayout) rootView, ivLogo, layBottom, lotView,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
