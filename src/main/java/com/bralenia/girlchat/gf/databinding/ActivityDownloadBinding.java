/*
 * Wraps the views of the activity_download layout in one object whose final fields give typed
 * access to each required child. Either inflate overload builds the view tree and hands it to
 * bind, or a caller can pass an already inflated tree to bind directly. bind finds every child by
 * resource ID and either builds the object from all of them or throws at the first one it cannot
 * find, so a returned binding never holds a null view.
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
import com.bralenia.girlchat.gf.customview.VfTitle;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityDownloadBinding implements ViewBinding {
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

  /**
   * Not looked up by ID. bind fills it by casting the root view itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final ShapeRelativeLayout rlEmptyBtn;

  @NonNull
  public final ShapeRelativeLayout rlNetBtn;

  @NonNull
  public final SwipeRecyclerView rvList;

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

  /**
   * Private, so bind is the only caller, and it has already checked every argument for null.
   */
  private ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivNet, @NonNull LinearLayout layEmpty, @NonNull LinearLayout layNetError,
      @NonNull LinearLayout main, @NonNull SwipeRefreshLayout refreshLay,
      @NonNull ShapeRelativeLayout rlEmptyBtn, @NonNull ShapeRelativeLayout rlNetBtn,
      @NonNull SwipeRecyclerView rvList, @NonNull VfTitle title, @NonNull TextView tvEmptyContent,
      @NonNull ShapeTextView tvEmptyRefresh, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvNetContent, @NonNull ShapeTextView tvNetRefresh,
      @NonNull TextView tvNetTitle) {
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
    this.title = title;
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
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflated root, not the parent, is returned and
    // bound. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // Attaching happens by hand here. parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of the labeled block, which skips the constructor call and lands
    // on the throw below. For example, if ivEmpty and ivNet are found but layEmpty is not, id
    // still equals R.id.layEmpty at the break, and no later lookups run.
    missingId: {
      id = R.id.ivEmpty;
      // The result is cast to the declared type by the assignment. A view of a different class
      // under this ID throws ClassCastException here instead of breaking.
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

      // id is left unchanged here because no lookup happens. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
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
      SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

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

      // Reached only when all fifteen lookups succeeded.
      return new ActivityDownloadBinding((LinearLayout) rootView, ivEmpty, ivNet, layEmpty,
          layNetError, main, refreshLay, rlEmptyBtn, rlNetBtn, rvList, title, tvEmptyContent,
          tvEmptyRefresh, tvEmptyTitle, tvNetContent, tvNetRefresh, tvNetTitle);
    }
    // Reached only through a break. The message carries the full resource name, in the form
    // com.bralenia.girlchat.gf:id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so inflate and bind declare nothing, and a mismatched layout
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
