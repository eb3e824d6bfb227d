/*
 * Inflates or wraps the item_bot_card layout, whose root is a CardView, and keeps typed references
 * to ten of its views. The two inflate overloads inflate the layout and delegate to bind. bind
 * checks the ids ivCard through tvLine one after another and returns a binding only if all ten
 * exist, otherwise it throws with the name of the first absent id. The fields are final and set
 * once, so a binding stays tied to the single view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ItemBotCardBinding implements ViewBinding {
  /**
   * The CardView root, returned by getRoot. For this binding, the item root itself is the card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivUnLock;

  @NonNull
  public final LinearLayout layCoins;

  @NonNull
  public final LinearLayout layHeart;

  /**
   * Unlike the LinearLayout fields, this container is typed as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layUnLock;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvHeartNumber;

  @NonNull
  public final TextView tvLine;

  /**
   * Called only from bind once every lookup has produced a non-null view. It stores the references
   * unchanged.
   */
  private ItemBotCardBinding(@NonNull CardView rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivHeart, @NonNull ImageView ivUnLock,
      @NonNull LinearLayout layCoins, @NonNull LinearLayout layHeart,
      @NonNull ConstraintLayout layUnLock, @NonNull TextView tvDiamondNumber,
      @NonNull TextView tvHeartNumber, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDiamond = ivDiamond;
    this.ivHeart = ivHeart;
    this.ivUnLock = ivUnLock;
    this.layCoins = layCoins;
    this.layHeart = layHeart;
    this.layUnLock = layUnLock;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvHeartNumber = tvHeartNumber;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, because attachToRoot is false.
    // If attachToParent is true, the root is added explicitly afterward, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_bot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the order the fields are declared, and the first null exits the block
    // with id set to that view's id.
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivUnLock;
      ImageView ivUnLock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLock == null) {
        break missingId;
      }

      id = R.id.layCoins;
      LinearLayout layCoins = ViewBindings.findChildViewById(rootView, id);
      if (layCoins == null) {
        break missingId;
      }

      id = R.id.layHeart;
      LinearLayout layHeart = ViewBindings.findChildViewById(rootView, id);
      if (layHeart == null) {
        break missingId;
      }

      id = R.id.layUnLock;
      // The lookup is generic, so a view with the layUnLock id that is not a ConstraintLayout
      // throws ClassCastException here instead of being reported as missing.
      ConstraintLayout layUnLock = ViewBindings.findChildViewById(rootView, id);
      if (layUnLock == null) {
        break missingId;
      }

      id = R.id.tvDiamondNumber;
      TextView tvDiamondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNumber == null) {
        break missingId;
      }

      id = R.id.tvHeartNumber;
      TextView tvHeartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNumber == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the inflated or passed-in root is some
      // other view type.
      return new ItemBotCardBinding((CardView) rootView, ivCard, ivDiamond, ivHeart, ivUnLock,
          layCoins, layHeart, layUnLock, tvDiamondNumber, tvHeartNumber, tvLine);
    }
    // Reports the first missing id by its resource name. For example, if only tvLine is absent,
    // nine lookups succeed and the message names tvLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
