/*
 * Inflates or wraps the item_botchat_image layout and keeps typed references to eleven of its
 * views under a ConstraintLayout root. The lookups use the same ten ids as ItemBotCardBinding plus
 * layCard. Here the card is a CardView child reached through layCard, whereas in
 * ItemBotCardBinding the card is the root itself. Both inflate overloads pass the tree to bind,
 * which checks the ids in declaration order and constructs the binding only when every one
 * resolves, otherwise it throws naming the first absent id.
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

public final class ItemBotchatImageBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot, which in this layout encloses the layCard
   * CardView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivUnLock;

  /**
   * The card container. In ItemBotCardBinding the CardView is the root, but here it is an ordinary
   * child that must be found by id.
   */
  @NonNull
  public final CardView layCard;

  @NonNull
  public final LinearLayout layCoins;

  @NonNull
  public final LinearLayout layHeart;

  @NonNull
  public final ConstraintLayout layUnLock;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvHeartNumber;

  @NonNull
  public final TextView tvLine;

  /**
   * Private and reached only from bind. The order of its eleven view parameters must match the
   * call in bind, because several share the same type.
   */
  private ItemBotchatImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivHeart, @NonNull ImageView ivUnLock,
      @NonNull CardView layCard, @NonNull LinearLayout layCoins, @NonNull LinearLayout layHeart,
      @NonNull ConstraintLayout layUnLock, @NonNull TextView tvDiamondNumber,
      @NonNull TextView tvHeartNumber, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDiamond = ivDiamond;
    this.ivHeart = ivHeart;
    this.ivUnLock = ivUnLock;
    this.layCard = layCard;
    this.layCoins = layCoins;
    this.layHeart = layHeart;
    this.layUnLock = layUnLock;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvHeartNumber = tvHeartNumber;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotchatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotchatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true the root is added by addView below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_botchat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotchatImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If an id is found on a view of the wrong class, the assignment throws ClassCastException
    // instead of breaking out of the block.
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

      // The id checked only in this binding. A layout without it fails here even if the ten ids
      // shared with ItemBotCardBinding are all present.
      id = R.id.layCard;
      CardView layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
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

      // Runs only after all eleven lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new ItemBotchatImageBinding((ConstraintLayout) rootView, ivCard, ivDiamond, ivHeart,
          ivUnLock, layCard, layCoins, layHeart, layUnLock, tvDiamondNumber, tvHeartNumber, tvLine);
    }
    // id holds the id that caused the break. For example, a missing layCard gives a message naming
    // layCard, and the six lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
