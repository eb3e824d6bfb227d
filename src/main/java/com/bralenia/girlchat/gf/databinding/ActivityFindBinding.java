/*
 * Binds the views of the R.layout.activity_find layout to typed public final fields, so callers
 * can reach them without their own findViewById calls. Either inflate overload creates the view
 * tree and hands its root to bind. bind looks up each required child by id and passes all of them
 * to the private constructor. bind can also be called directly on a tree that is already inflated.
 * The root must be a ConstraintLayout and every listed id must exist beneath it, or bind throws
 * before any binding exists; once built, the binding only holds references and does no further
 * lookups.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeRelativeLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfSearchHisView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityFindBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object in main as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flayTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layHisTitle;

  @NonNull
  public final NestedScrollView layHot;

  @NonNull
  public final LinearLayout layNetError;

  @NonNull
  public final RelativeLayout layResult;

  @NonNull
  public final LinearLayout laySearchHis;

  /**
   * Same ConstraintLayout as rootView: bind fills it by casting the root, not by an id lookup, so
   * it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final ShapeRelativeLayout rlEmptyBtn;

  @NonNull
  public final ShapeRelativeLayout rlNetBtn;

  @NonNull
  public final RecyclerView rvHot;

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

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final VfSearchHisView viewSearchHis;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. The
   * argument order must match the call at the end of bind: ivBack, ivClear, ivDelete, ivEmpty and
   * ivNet are all ImageView, so swapping two of them would still compile but put views in the
   * wrong fields.
   */
  private ActivityFindBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flayTitle, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEmpty, @NonNull ImageView ivNet,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout layHisTitle,
      @NonNull NestedScrollView layHot, @NonNull LinearLayout layNetError,
      @NonNull RelativeLayout layResult, @NonNull LinearLayout laySearchHis,
      @NonNull ConstraintLayout main, @NonNull SwipeRefreshLayout refreshLay,
      @NonNull ShapeRelativeLayout rlEmptyBtn, @NonNull ShapeRelativeLayout rlNetBtn,
      @NonNull RecyclerView rvHot, @NonNull SwipeRecyclerView rvList,
      @NonNull TextView tvEmptyContent, @NonNull ShapeTextView tvEmptyRefresh,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvNetContent,
      @NonNull ShapeTextView tvNetRefresh, @NonNull TextView tvNetTitle,
      @NonNull ShapeTextView tvSearch, @NonNull VfSearchHisView viewSearchHis) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flayTitle = flayTitle;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivEmpty = ivEmpty;
    this.ivNet = ivNet;
    this.layEmpty = layEmpty;
    this.layHisTitle = layHisTitle;
    this.layHot = layHot;
    this.layNetError = layNetError;
    this.layResult = layResult;
    this.laySearchHis = laySearchHis;
    this.main = main;
    this.refreshLay = refreshLay;
    this.rlEmptyBtn = rlEmptyBtn;
    this.rlNetBtn = rlNetBtn;
    this.rvHot = rvHot;
    this.rvList = rvList;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyRefresh = tvEmptyRefresh;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvNetContent = tvNetContent;
    this.tvNetRefresh = tvNetRefresh;
    this.tvNetTitle = tvNetTitle;
    this.tvSearch = tvSearch;
    this.viewSearchHis = viewSearchHis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. parent is used only to build the root's
    // layout params, and attaching is done below by hand. With true, LayoutInflater would return
    // parent instead of the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_find, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFindBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so at a break it already names the lookup that came back
    // null. Checks run in the order written, so when several views are absent only the first one
    // is reported.
    missingId: {
      id = R.id.etSearch;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when nothing has this id. Its generic result is cast on assignment, so a view of
      // another class with this id throws ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flayTitle;
      FrameLayout flayTitle = ViewBindings.findChildViewById(rootView, id);
      if (flayTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.layHisTitle;
      LinearLayout layHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (layHisTitle == null) {
        break missingId;
      }

      id = R.id.layHot;
      NestedScrollView layHot = ViewBindings.findChildViewById(rootView, id);
      if (layHot == null) {
        break missingId;
      }

      id = R.id.layNetError;
      LinearLayout layNetError = ViewBindings.findChildViewById(rootView, id);
      if (layNetError == null) {
        break missingId;
      }

      id = R.id.layResult;
      RelativeLayout layResult = ViewBindings.findChildViewById(rootView, id);
      if (layResult == null) {
        break missingId;
      }

      id = R.id.laySearchHis;
      LinearLayout laySearchHis = ViewBindings.findChildViewById(rootView, id);
      if (laySearchHis == null) {
        break missingId;
      }

      // Taken by cast with no id assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here, before refreshLay and the later views are searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.rvHot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The layout must use SwipeRecyclerView for rvList; a plain RecyclerView with this id would
      // fail the cast on assignment.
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

      id = R.id.tvSearch;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewSearchHis;
      // Last of the 26 id lookups; past this check every field value is non-null.
      VfSearchHisView viewSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHis == null) {
        break missingId;
      }

      // The root is cast again for rootView and is also passed as main, so both fields hold the
      // one object.
      return new ActivityFindBinding((ConstraintLayout) rootView, etSearch, flayTitle, ivBack,
          ivClear, ivDelete, ivEmpty, ivNet, layEmpty, layHisTitle, layHot, layNetError, layResult,
          laySearchHis, main, refreshLay, rlEmptyBtn, rlNetBtn, rvHot, rvList, tvEmptyContent,
          tvEmptyRefresh, tvEmptyTitle, tvNetContent, tvNetRefresh, tvNetTitle, tvSearch,
          viewSearchHis);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name. For example, if etSearch and flayTitle were found but ivBack is absent, id is
    // R.id.ivBack and the message ends with id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind or inflate get either a complete
    // binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
