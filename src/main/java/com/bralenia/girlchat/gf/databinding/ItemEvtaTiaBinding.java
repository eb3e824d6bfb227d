/*
 * Inflates the item_bot_moment layout, or wraps an already inflated tree, and keeps typed
 * references to its CardView root and three ImageViews: ivCard, ivDelete and ivReport. The inflate
 * overloads delegate to bind, which builds the object only if all three ids resolve and otherwise
 * throws with the first missing id's name.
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

public final class ItemEvtaTiaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReport;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private ItemEvtaTiaBinding(@NonNull CardView rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivDelete, @NonNull ImageView ivReport) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDelete = ivDelete;
    this.ivReport = ivReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvtaTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvtaTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class name and the layout name differ. Code looking for this binding should search by
    // the item_bot_moment layout. attachToRoot is false, and attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_bot_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvtaTiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemEvtaTiaBinding((CardView) rootView, ivCard, ivDelete, ivReport);
    }
    // For example, if ivDelete is absent, the message names ivDelete and ivReport is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
