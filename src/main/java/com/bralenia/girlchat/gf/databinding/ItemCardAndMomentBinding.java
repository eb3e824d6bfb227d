/*
 * Binds the item_card_and_moment layout, whose root is a CardView, to four ImageView fields.
 * inflate builds the tree and passes it to bind, which finds each image by id under the root. bind
 * constructs the binding only if all four are found; otherwise it throws, naming the first id that
 * was missing.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ItemCardAndMomentBinding implements ViewBinding {
  /**
   * Typed CardView, so bind's cast requires the root element of the layout to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivReport;

  private ItemCardAndMomentBinding(@NonNull CardView rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLook, @NonNull ImageView ivReport) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDelete = ivDelete;
    this.ivLook = ivLook;
    this.ivReport = ivReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAndMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAndMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if requested, the root is added by hand so that bind gets the item
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_and_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAndMomentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run ivCard, ivDelete, ivLook, then ivReport; if only ivLook is absent, id is
    // R.id.ivLook when the break fires and ivReport is never searched.
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLook;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      return new ItemCardAndMomentBinding((CardView) rootView, ivCard, ivDelete, ivLook, ivReport);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
