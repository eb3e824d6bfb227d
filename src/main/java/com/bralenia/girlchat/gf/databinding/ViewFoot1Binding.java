/*
 * Binds the view_foot_1 layout: a LinearLayout root containing one Lottie animation view.
 * Inflation goes through bind, which either finds that view by id or throws a NullPointerException
 * naming it.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralenia.girlchat.gf.R;

public final class ViewFoot1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lotPlay;

  private ViewFoot1Binding(@NonNull LinearLayout rootView,
                           @NonNull LottieAnimationView lotPlay) {
    this.rootView = rootView;
    this.lotPlay = lotPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoot1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoot1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root is added to it only through the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_foot_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoot1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id that can be reported missing is lotPlay.
    missingId: {
      id = R.id.lotPlay;
      LottieAnimationView lotPlay = ViewBindings.findChildViewById(rootView, id);
      if (lotPlay == null) {
        break missingId;
      }

      return new ViewFoot1Binding((LinearLayout) rootView, lotPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
