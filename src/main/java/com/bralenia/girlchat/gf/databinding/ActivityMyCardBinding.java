/*
 * Binds the activity_my_card layout, whose root is a LinearLayout, exposing fourteen children
 * found by ID plus the root as main. inflate only creates the tree, attaches it when asked, and
 * then defers to bind. bind checks each ID under the root in a fixed order and builds the instance
 * through the private constructor only when all are present. Two parallel sets of views, one named
 * with Empty and one with Net, are required alike, so the layout must carry both sets for binding
 * to succeed.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeRelativeLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMyCardBinding implements ViewBinding {
  /**
   * Returned by getRoot and also published as main; both point to the one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layNetError;

  @NonNull
  public final LinearLayout main;

  /**
   * Found by ID among the root's descendants, so it need not be a direct child; the same holds for
   * every looked-up field.
   */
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
   * Stores sixteen parameters one-to-one. Several share a type, such as the four TextView ones, so
   * a swapped pair in the call from bind would still compile and silently bind the wrong view.
   */
  private ActivityMyCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivNet, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout layNetError, @NonNull LinearLayout main,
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
    this.main = main;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached root whose root-level layout_ attributes are not turned into
    // LayoutParams, since there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived LayoutParams. The attach
    // step below then calls addView on parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    missingId: {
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

      // The cast carries no ID and sits outside the null checks. A root of another type throws
      // ClassCastException, not the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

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
      // Typed as SwipeRecyclerView, so the view with this ID must be that class or a subclass. The
      // generic lookup result is cast at this assignment, and a mismatch throws
      // ClassCastException.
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

      // The arguments must follow the constructor's parameter order exactly. For example,
      // tvEmptyContent and tvEmptyTitle are both TextView, and exchanging them would compile.
      return new ActivityMyCardBinding((LinearLayout) rootView, ivEmpty, ivNet, layEmpty,
          layNetError, main, refreshLay, rlEmptyBtn, rlNetBtn, rvList, tvEmptyContent,
          tvEmptyRefresh, tvEmptyTitle, tvNetContent, tvNetRefresh, tvNetTitle);
    }
    // Reached only via a break. For example, if only tvNetTitle is absent, every earlier lookup
    // succeeds and the message names tvNetTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
