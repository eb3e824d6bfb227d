/*
 * Collects the seventeen child views of the fragment_find layout, under a ConstraintLayout root,
 * into one object with typed final fields. The views include a CardStackView, a ShapeFrameLayout
 * and an EraseImageView, and two ShapeTextViews whose ids begin with txt. There are also two
 * parallel view groups with ids prefixed Empty and Net, each made of an ImageView, a LinearLayout,
 * a ShapeRelativeLayout, two TextViews and a ShapeTextView. The inflate overloads inflate the
 * layout and hand its root to bind. Bind checks every id in a fixed order and constructs the
 * object only when all seventeen are found.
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
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardStackView cardView;

  @NonNull
  public final ShapeFrameLayout flContent;

  /**
   * Typed as the app's own EraseImageView, so callers can use that class's members without a cast;
   * a view of another class under this id makes bind throw ClassCastException on assignment.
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

  @NonNull
  public final ShapeRelativeLayout rlEmptyBtn;

  @NonNull
  public final ShapeRelativeLayout rlNetBtn;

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
   * Private, so instances come only from bind, after all seventeen lookups have returned non-null
   * views.
   */
  private FragmentFindBinding(@NonNull ConstraintLayout rootView, @NonNull CardStackView cardView,
      @NonNull ShapeFrameLayout flContent, @NonNull EraseImageView imgCover,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivNet, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout layNetError, @NonNull ShapeRelativeLayout rlEmptyBtn,
      @NonNull ShapeRelativeLayout rlNetBtn, @NonNull TextView tvEmptyContent,
      @NonNull ShapeTextView tvEmptyRefresh, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvNetContent, @NonNull ShapeTextView tvNetRefresh,
      @NonNull TextView tvNetTitle, @NonNull ShapeTextView txtChatNow,
      @NonNull ShapeTextView txtStart) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flContent = flContent;
    this.imgCover = imgCover;
    this.ivEmpty = ivEmpty;
    this.ivNet = ivNet;
    this.layEmpty = layEmpty;
    this.layNetError = layNetError;
    this.rlEmptyBtn = rlEmptyBtn;
    this.rlNetBtn = rlNetBtn;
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

  /**
   * With no parent, the root is neither attached nor given container layout params; the caller
   * adds getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, from cardView first to txtStart last, and the first failure
      // ends the search. For example, if imgCover and txtChatNow were both absent, the exception
      // would name imgCover, and the lookups after it would not run.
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException unless the
      // view passed to bind is a ConstraintLayout.
      return new FragmentFindBinding((ConstraintLayout) rootView, cardView, flContent, imgCover,
          ivEmpty, ivNet, layEmpty, layNetError, rlEmptyBtn, rlNetBtn, tvEmptyContent,
          tvEmptyRefresh, tvEmptyTitle, tvNetContent, tvNetRefresh, tvNetTitle, txtChatNow,
          txtStart);
    }
    // getResourceName converts the integer id left by the block into a readable name, such as
    // package:id/cardView, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
