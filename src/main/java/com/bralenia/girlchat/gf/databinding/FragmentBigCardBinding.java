/*
 * Wraps the fragment_big_card layout, exposing nine child views as typed final fields: the app's
 * BigPhotoView, two image views, three linear layouts, a nested ConstraintLayout and two text
 * views. inflate builds the tree and passes its root to bind, or bind can take a root inflated
 * elsewhere. bind finds each child by id in field order and builds the object only once all nine
 * are present. The first absent id ends binding with an exception naming it. Since the constructor
 * is private and called only from bind, each instance holds all nine views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.BigPhotoView;

public final class FragmentBigCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BigPhotoView from the app's customview package, looked up like any other view and checked
   * first in bind.
   */
  @NonNull
  public final BigPhotoView ivCard;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final LinearLayout layCoins;

  @NonNull
  public final LinearLayout layHeart;

  @NonNull
  public final LinearLayout layTop;

  /**
   * A ConstraintLayout nested inside the root, held apart from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layUnLock;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvHeartNumber;

  /**
   * Private; bind calls it only after all nine lookups return a view.
   */
  private FragmentBigCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigPhotoView ivCard, @NonNull ImageView ivDiamond, @NonNull ImageView ivHeart,
      @NonNull LinearLayout layCoins, @NonNull LinearLayout layHeart, @NonNull LinearLayout layTop,
      @NonNull ConstraintLayout layUnLock, @NonNull TextView tvDiamondNumber,
      @NonNull TextView tvHeartNumber) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDiamond = ivDiamond;
    this.ivHeart = ivHeart;
    this.layCoins = layCoins;
    this.layHeart = layHeart;
    this.layTop = layTop;
    this.layUnLock = layUnLock;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvHeartNumber = tvHeartNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here but the root is attached only below, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Views are checked in field order; for example if layHeart is absent, id holds R.id.layHeart
    // at the break and layTop onward are not searched for.
    missingId: {
      id = R.id.ivCard;
      BigPhotoView ivCard = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // Found by its own id like the other children, so it is a separate view from the root even
      // though both are ConstraintLayouts.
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBigCardBinding((ConstraintLayout) rootView, ivCard, ivDiamond, ivHeart,
          layCoins, layHeart, layTop, layUnLock, tvDiamondNumber, tvHeartNumber);
    }
    // Reached only through a break, so id holds the id that returned null, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
