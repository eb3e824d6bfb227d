/*
 * Gives typed access to the fragment_bot_cards layout: a RelativeLayout root and fourteen required
 * descendants. These are two ImageViews, two LinearLayouts, a SwipeRefreshLayout, two
 * ShapeRelativeLayouts, a SwipeRecyclerView, four TextViews and two ShapeTextViews. inflate turns
 * the layout resource into a view tree and hands it to bind, which resolves every descendant by id
 * before building the object, so a returned binding has all fourteen references non-null. Callers
 * that already hold the inflated tree can call bind directly. Every field is final and assigned
 * once.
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

public final class FragmentBotCardsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the RelativeLayout that bind
   * cast it to.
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
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * lookups have succeeded.
   */
  private FragmentBotCardsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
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

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes on
   * the top element are dropped until the root is added to a container.
   */
  @NonNull
  public static FragmentBotCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, so the parent only supplies LayoutParams.
    // Attaching happens below through addView, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_bot_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotCardsBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the field order: if ivNet and tvNetTitle were both missing, the block stops
      // at ivNet and only that name reaches the exception.
      id = R.id.ivEmpty;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type on assignment, so an id on a view of another class fails with
      // ClassCastException rather than the missing-view error.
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

      // The cast needs the root to be a RelativeLayout; another root type throws
      // ClassCastException instead of returning a binding.
      return new FragmentBotCardsBinding((RelativeLayout) rootView, ivEmpty, ivNet, layEmpty,
          layNetError, refreshLay, rlEmptyBtn, rlNetBtn, rvList, tvEmptyContent, tvEmptyRefresh,
          tvEmptyTitle, tvNetContent, tvNetRefresh, tvNetTitle);
    }
    // Reached only through break, so id holds the first id that failed; getResourceName turns it
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
