/*
 * Holds direct references to the fourteen named child views of the item_create_card layout and to
 * its ConstraintLayout root. inflate builds the layout and hands its root to bind, or callers pass
 * an existing view straight to bind. bind looks up every child by id and calls the private
 * constructor only after all fourteen lookups succeed, so no instance exists with a null field.
 * getRoot returns the top view for placing on screen.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bralenia.girlchat.gf.R;

public final class ItemCreateCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as a RelativeLayout; this type, the constructor parameter and the lookup in bind must
   * match the view the layout declares for this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivPage;

  @NonNull
  public final FrameLayout layCard;

  @NonNull
  public final RelativeLayout layCoins;

  @NonNull
  public final RelativeLayout layHeart;

  @NonNull
  public final ShapeLinearLayout layPrice;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvOr;

  /**
   * Private, so the only path to an instance is bind; it stores the arguments without checking
   * them and relies on bind for the non-null promise in the annotations.
   */
  private ItemCreateCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView ivCoins, @NonNull ImageView ivDelete,
      @NonNull ImageView ivHeart, @NonNull ImageView ivImage, @NonNull RelativeLayout ivPage,
      @NonNull FrameLayout layCard, @NonNull RelativeLayout layCoins, @NonNull RelativeLayout layHeart,
      @NonNull ShapeLinearLayout layPrice, @NonNull TextView tvCoins, @NonNull TextView tvHeart,
      @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.ivCoins = ivCoins;
    this.ivDelete = ivDelete;
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.ivPage = ivPage;
    this.layCard = layCard;
    this.layCoins = layCoins;
    this.layHeart = layHeart;
    this.layPrice = layPrice;
    this.tvCoins = tvCoins;
    this.tvHeart = tvHeart;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachToRoot
    // is always false so the call returns the layout's own root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_create_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Falling off the end of this block is impossible, since it ends in a return; any break skips
    // the constructor and lands on the error path below with id still set to the lookup that
    // failed.
    missingId: {
      // The lookup order decides which id is reported when several are absent: with img2 and tvOr
      // both missing, the break happens at img2 and the message names img2 only.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPage;
      RelativeLayout ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.layCard;
      FrameLayout layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.layCoins;
      RelativeLayout layCoins = ViewBindings.findChildViewById(rootView, id);
      if (layCoins == null) {
        break missingId;
      }

      id = R.id.layHeart;
      RelativeLayout layHeart = ViewBindings.findChildViewById(rootView, id);
      if (layHeart == null) {
        break missingId;
      }

      id = R.id.layPrice;
      ShapeLinearLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvHeart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ItemCreateCardBinding((ConstraintLayout) rootView, img1, img2, ivCoins, ivDelete,
          ivHeart, ivImage, ivPage, layCard, layCoins, layHeart, layPrice, tvCoins, tvHeart, tvOr);
    }
    // Converts the numeric id left by the break into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
