/*
 * Wraps the dialog_unlock_one layout, giving typed access to a CardView, an ImageView and a
 * TextView under a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind finds the three children by id in field order and builds the object only when all are
 * present. The first id that is absent ends binding with an exception naming it.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class DialogUnlockOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AndroidX CardView, found first, so its absence stops binding before ivCard or tvClose are
   * searched for.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvClose;

  private DialogUnlockOneBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCard, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCard = ivCard;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // If cardView and ivCard are found but tvClose is not, id holds R.id.tvClose at the break and
    // the message names it.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new DialogUnlockOneBinding((ConstraintLayout) rootView, cardView, ivCard, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
