/*
 * Binds the activity_plant layout, rooted at a ConstraintLayout, to eighteen children located by
 * ID plus the root, published as main. Both inflate overloads build the tree and pass it to bind.
 * bind walks the IDs in a fixed order and aborts at the first absent one with a
 * NullPointerException naming it. Otherwise it constructs the instance, so every field of a
 * returned binding is set. The fields include a CardStackView and an EraseImageView, each bound
 * here only by type and ID and not configured.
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

import com.bravonor.shape.widget.ShapeFrameLayout;
import com.bravonor.shape.widget.ShapeRelativeLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.EraseImageView;
import com.bralenia.girlchat.gf.customview.VfTitle;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class ActivityPlantBinding implements ViewBinding {
  /**
   * The same object as main, returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored; this class sets up no adapter or layout manager on it.
   */
  @NonNull
  public final CardStackView cardView;

  @NonNull
  public final ShapeFrameLayout flContent;

  /**
   * Declared as EraseImageView, so the view with ID imgCover must be that class or a subclass. The
   * generic lookup result is cast on assignment in bind, and a mismatch throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final EraseImageView imgCover;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layNetError;

  /**
   * Set from the root by a cast, not by an ID lookup, so it can never trigger the missing-view
   * path.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeRelativeLayout rlEmptyBtn;

  @NonNull
  public final ShapeRelativeLayout rlNetBtn;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final ShapeTextView tvEmptyRefresh;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvNetContent;

  @NonNull
  public final ShapeTextView tvNetRefresh;

  @NonNull
  public final TextView tvNetTitle;

  @NonNull
  public final ShapeTextView txtChatNow;

  @NonNull
  public final ShapeTextView txtStart;

  /**
   * Twenty parameters are stored one-to-one. Eight of them are TextView or ShapeTextView, so the
   * argument order in bind must match this list exactly, or views bind to the wrong field without
   * a compile error.
   */
  private ActivityPlantBinding(@NonNull ConstraintLayout rootView, @NonNull CardStackView cardView,
      @NonNull ShapeFrameLayout flContent, @NonNull EraseImageView imgCover,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivNet, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout layNetError, @NonNull ConstraintLayout main,
      @NonNull ShapeRelativeLayout rlEmptyBtn, @NonNull ShapeRelativeLayout rlNetBtn,
      @NonNull VfTitle title, @NonNull TextView tvEmptyContent, @NonNull ShapeTextView tvEmptyRefresh,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvNetContent,
      @NonNull ShapeTextView tvNetRefresh, @NonNull TextView tvNetTitle,
      @NonNull ShapeTextView txtChatNow, @NonNull ShapeTextView txtStart) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flContent = flContent;
    this.imgCover = imgCover;
    this.ivEmpty = ivEmpty;
    this.ivNet = ivNet;
    this.layEmpty = layEmpty;
    this.layNetError = layNetError;
    this.main = main;
    this.rlEmptyBtn = rlEmptyBtn;
    this.rlNetBtn = rlNetBtn;
    this.title = title;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyRefresh = tvEmptyRefresh;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvNetContent = tvNetContent;
    this.tvNetRefresh = tvNetRefresh;
    this.tvNetTitle = tvNetTitle;
    this.txtChatNow = txtChatNow;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller receives a detached root and must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; the actual add happens below. attachToParent true
    // therefore requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlantBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.cardView;
      CardStackView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flContent;
      ShapeFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgCover;
      EraseImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivNet;
      ImageView ivNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layNetError;
      LinearLayout layNetError = ViewBindings.findChildViewById(rootView, id);
      if (layNetError == null) {
        break missingId;
      }

      // Placed after layNetError's check, so a missing ID earlier in the sequence is still
      // reported before the cast runs. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlEmptyBtn;
      ShapeRelativeLayout rlEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyBtn == null) {
        break missingId;
      }

      id = R.id.rlNetBtn;
      ShapeRelativeLayout rlNetBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlNetBtn == null) {
        break missingId;
      }

      // R.id.title names one ID value that other layouts in this package also use. The lookup
      // searches only under this root, so it finds this layout's title.
      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyRefresh;
      ShapeTextView tvEmptyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRefresh == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvNetContent;
      TextView tvNetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNetContent == null) {
        break missingId;
      }

      id = R.id.tvNetRefresh;
      ShapeTextView tvNetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvNetRefresh == null) {
        break missingId;
      }

      id = R.id.tvNetTitle;
      TextView tvNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTitle == null) {
        break missingId;
      }

      id = R.id.txtChatNow;
      ShapeTextView txtChatNow = ViewBindings.findChildViewById(rootView, id);
      if (txtChatNow == null) {
        break missingId;
      }

      id = R.id.txtStart;
      ShapeTextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // txtChatNow and txtStart are both ShapeTextView and adjacent, so swapping them here would
      // compile but bind each to the other's field.
      return new ActivityPlantBinding((ConstraintLayout) rootView, cardView, flContent, imgCover,
          ivEmpty, ivNet, layEmpty, layNetError, main, rlEmptyBtn, rlNetBtn, title, tvEmptyContent,
          tvEmptyRefresh, tvEmptyTitle, tvNetContent, tvNetRefresh, tvNetTitle, txtChatNow,
          txtStart);
    }
    // id holds the first absent ID. For example, if txtStart alone is missing, all seventeen
    // earlier lookups pass and the message names txtStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
