/*
 * Binds the item_coins layout: a ConstraintLayout root with an ImageView, three TextViews and two
 * ShapeTextViews. inflate produces the view tree and passes it to bind, which looks up each of the
 * six children by id. The private constructor runs only after every lookup succeeds; otherwise
 * bind throws, naming the first missing id. The binding keeps no other state than these final
 * references.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFirstBg;

  @NonNull
  public final TextView txtCoinNum;

  @NonNull
  public final TextView txtCurrentPrice;

  /**
   * txtDiscord and txtGetCoins are ShapeTextView fields, so the views with those ids in the layout
   * must be of that class for bind's assignments to succeed.
   */
  @NonNull
  public final ShapeTextView txtDiscord;

  @NonNull
  public final ShapeTextView txtGetCoins;

  @NonNull
  public final TextView txtOldPrice;

  /**
   * Private so that bind is the only path in, and that path has already checked each argument for
   * null.
   */
  private ItemCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFirstBg,
      @NonNull TextView txtCoinNum, @NonNull TextView txtCurrentPrice,
      @NonNull ShapeTextView txtDiscord, @NonNull ShapeTextView txtGetCoins,
      @NonNull TextView txtOldPrice) {
    this.rootView = rootView;
    this.imgFirstBg = imgFirstBg;
    this.txtCoinNum = txtCoinNum;
    this.txtCurrentPrice = txtCurrentPrice;
    this.txtDiscord = txtDiscord;
    this.txtGetCoins = txtGetCoins;
    this.txtOldPrice = txtOldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root's layout_ attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so the returned view is the item root that bind expects; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run from imgFirstBg to txtOldPrice. If imgFirstBg is found but txtCoinNum is not, id
    // is R.id.txtCoinNum at the break and the four later lookups are skipped.
    missingId: {
      id = R.id.imgFirstBg;
      ImageView imgFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstBg == null) {
        break missingId;
      }

      id = R.id.txtCoinNum;
      TextView txtCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinNum == null) {
        break missingId;
      }

      id = R.id.txtCurrentPrice;
      TextView txtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPrice == null) {
        break missingId;
      }

      id = R.id.txtDiscord;
      ShapeTextView txtDiscord = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscord == null) {
        break missingId;
      }

      id = R.id.txtGetCoins;
      ShapeTextView txtGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtGetCoins == null) {
        break missingId;
      }

      id = R.id.txtOldPrice;
      TextView txtOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPrice == null) {
        break missingId;
      }

      // The root is cast after all six lookups succeed, so a root ViewGroup of another class fails
      // here with ClassCastException.
      return new ItemCoinsBinding((ConstraintLayout) rootView, imgFirstBg, txtCoinNum,
          txtCurrentPrice, txtDiscord, txtGetCoins, txtOldPrice);
    }
    // getResourceName converts the id left from the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
