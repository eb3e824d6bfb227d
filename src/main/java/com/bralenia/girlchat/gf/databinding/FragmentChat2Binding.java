/*
 * Provides typed references into the fragment_chat2 layout: a RelativeLayout root plus fourteen
 * required descendants. These are two ImageViews, two LinearLayouts, a SwipeRefreshLayout, two
 * ShapeRelativeLayouts, a SwipeRecyclerView, four TextViews and two ShapeTextViews. Both inflate
 * overloads build the tree and pass it to bind, which looks up each descendant by id and throws on
 * the first one absent, so callers get either every reference non-null or no binding at all. bind
 * also serves callers holding a tree inflated elsewhere, as long as the ids and view classes
 * match. Fields are final and assigned once in the private constructor.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeRelativeLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentChat2Binding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layNetError;

  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final ShapeRelativeLayout rlEmptyBtn;

  @NonNull
  public final ShapeRelativeLayout rlNetBtn;

  @NonNull
  public final SwipeRecyclerView rvList;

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

  /**
   * Only bind calls this, and only once all fourteen lookups have succeeded.
   */
  private FragmentChat2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivNet, @NonNull LinearLayout layEmpty, @NonNull LinearLayout layNetError,
      @NonNull SwipeRefreshLayout refreshLay, @NonNull ShapeRelativeLayout rlEmptyBtn,
      @NonNull ShapeRelativeLayout rlNetBtn, @NonNull SwipeRecyclerView rvList,
      @NonNull TextView tvEmptyContent, @NonNull ShapeTextView tvEmptyRefresh,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvNetContent,
      @NonNull ShapeTextView tvNetRefresh, @NonNull TextView tvNetTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivNet = ivNet;
    this.layEmpty = layEmpty;
    this.layNetError = layNetError;
    this.refreshLay = refreshLay;
    this.rlEmptyBtn = rlEmptyBtn;
    this.rlNetBtn = rlNetBtn;
    this.rvList = rvList;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyRefresh = tvEmptyRefresh;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvNetContent = tvNetContent;
    this.tvNetRefresh = tvNetRefresh;
    this.tvNetTitle = tvNetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChat2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no container, the root gets no LayoutParams
    // from one until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return
    // parent and bind would search the wrong root. Here parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_chat2, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChat2Binding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookup order matches the fields, so the reported id is the earliest missing one: with
      // layEmpty and tvNetRefresh both absent, the block breaks at layEmpty.
      id = R.id.ivEmpty;
      // Only rootView's descendants are searched. The found view is cast to ImageView on
      // assignment, so a reused id on another view class surfaces as ClassCastException.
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

      id = R.id.refreshLay;
      SwipeRefreshLayout refreshLay = ViewBindings.findChildViewById(rootView, id);
      if (refreshLay == null) {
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

      id = R.id.rvList;
      SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentChat2Binding((RelativeLayout) rootView, ivEmpty, ivNet, layEmpty,
          layNetError, refreshLay, rlEmptyBtn, rlNetBtn, rvList, tvEmptyContent, tvEmptyRefresh,
          tvEmptyTitle, tvNetContent, tvNetRefresh, tvNetTitle);
    }
    // After a break, id is the one that failed; getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
