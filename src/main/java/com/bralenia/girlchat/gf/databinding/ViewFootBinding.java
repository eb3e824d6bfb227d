/*
 * Binds the view_foot layout, a LinearLayout root with one Lottie animation view inside. The two
 * inflate methods create the tree and pass it to bind, which resolves lotPlay by id or throws a
 * NullPointerException naming it.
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

public final class ViewFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lotPlay;

  private ViewFootBinding(@NonNull LinearLayout rootView,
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
  public static ViewFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only the layout resource differs from the view_foot_1 binding; this one inflates view_foot.
    // The parent supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.view_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Finding lotPlay is the sole requirement; its absence is the only way bind fails with the
    // NullPointerException.
    missingId: {
      id = R.id.lotPlay;
      LottieAnimationView lotPlay = ViewBindings.findChildViewById(rootView, id);
      if (lotPlay == null) {
        break missingId;
      }

      return new ViewFootBinding((LinearLayout) rootView, lotPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
