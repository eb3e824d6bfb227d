/*
 * Wraps the dialog_txt_load layout, giving typed access to a Lottie animation view and two text
 * views under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * finds the three children by id and builds the object only when all three exist. A missing child
 * ends binding with an exception that names its id.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralenia.girlchat.gf.R;

public final class DialogTxtLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView from the Lottie library; bind looks it up first, so if it is missing
   * neither text view is searched for.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvFreeMsg;

  @NonNull
  public final TextView tvProgress;

  private DialogTxtLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvFreeMsg,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.tvFreeMsg = tvFreeMsg;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTxtLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTxtLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here without attaching the root; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_txt_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTxtLoadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run lottie, tvFreeMsg, tvProgress; if only tvProgress is absent, id holds
    // R.id.tvProgress at the break and the message names it.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tvFreeMsg;
      TextView tvFreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsg == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogTxtLoadBinding((ConstraintLayout) rootView, lottie, tvFreeMsg, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
