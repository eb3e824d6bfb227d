/*
 * Binds the views of the activity_coins_speed_record layout to typed final fields, for callers
 * that would otherwise look each one up by id. The two inflate overloads inflate that layout and
 * pass its root to bind, which can also be used on a root inflated elsewhere. bind resolves 27
 * child views by id and casts the root into main, stopping at the first absent id with an
 * exception that names it. The fields are assigned once, in the private constructor, so a binding
 * keeps pointing at the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeConstraintLayout;
import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bravonor.shape.widget.ShapeRelativeLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCoinsSpeedRecordBinding implements ViewBinding {
  /**
   * Same object as main; this is the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layChose;

  @NonNull
  public final ShapeLinearLayout layChoseDate;

  @NonNull
  public final ConstraintLayout layChoseType;

  @NonNull
  public final ShapeConstraintLayout layContent;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layNetError;

  @NonNull
  public final ShapeLinearLayout layType;

  /**
   * The root itself, cast in bind rather than found by id, so it is never the view reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Expected to be an androidx SwipeRefreshLayout. A different view class under this id makes the
   * generic lookup in bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final ShapeRelativeLayout rlEmptyBtn;

  @NonNull
  public final ShapeRelativeLayout rlNetBtn;

  /**
   * Typed as the yanzhenjie SwipeRecyclerView, while rvTypeList is a plain RecyclerView. The
   * layout element with this id must be that library class or a subclass, or bind fails on the
   * cast.
   */
  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvDate;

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
  public final ShapeTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are positional and many share a type, such as seven TextView and three
   * ShapeTextView ones. Swapping two of them in the call from bind would still compile but would
   * bind views to the wrong fields.
   */
  private ActivityCoinsSpeedRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivEmpty, @NonNull ImageView ivNet,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout layChose,
      @NonNull ShapeLinearLayout layChoseDate, @NonNull ConstraintLayout layChoseType,
      @NonNull ShapeConstraintLayout layContent, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout layNetError, @NonNull ShapeLinearLayout layType,
      @NonNull ConstraintLayout main, @NonNull SwipeRefreshLayout refreshLay,
      @NonNull ShapeRelativeLayout rlEmptyBtn, @NonNull ShapeRelativeLayout rlNetBtn,
      @NonNull SwipeRecyclerView rvList, @NonNull RecyclerView rvTypeList,
      @NonNull VfTitle title, @NonNull TextView tvDate, @NonNull TextView tvEmptyContent,
      @NonNull ShapeTextView tvEmptyRefresh, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvNetContent, @NonNull ShapeTextView tvNetRefresh,
      @NonNull TextView tvNetTitle, @NonNull ShapeTextView tvSure, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivNet = ivNet;
    this.layBottom = layBottom;
    this.layChose = layChose;
    this.layChoseDate = layChoseDate;
    this.layChoseType = layChoseType;
    this.layContent = layContent;
    this.layEmpty = layEmpty;
    this.layNetError = layNetError;
    this.layType = layType;
    this.main = main;
    this.refreshLay = refreshLay;
    this.rlEmptyBtn = rlEmptyBtn;
    this.rlNetBtn = rlNetBtn;
    this.rvList = rvList;
    this.rvTypeList = rvTypeList;
    this.title = title;
    this.tvDate = tvDate;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyRefresh = tvEmptyRefresh;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvNetContent = tvNetContent;
    this.tvNetRefresh = tvNetRefresh;
    this.tvNetTitle = tvNetTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no parent-derived layout params
   * until the caller adds it to a container.
   */
  @NonNull
  public static ActivityCoinsSpeedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsSpeedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params generated by parent.
    // Attachment happens only through the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coins_speed_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is checked in alphabetical order of the field names, from ivClose to tvType. The
   * first absent id ends the search, so ids after it are neither tried nor reported.
   */
  @NonNull
  public static ActivityCoinsSpeedRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layChose;
      LinearLayout layChose = ViewBindings.findChildViewById(rootView, id);
      if (layChose == null) {
        break missingId;
      }

      id = R.id.layChoseDate;
      ShapeLinearLayout layChoseDate = ViewBindings.findChildViewById(rootView, id);
      if (layChoseDate == null) {
        break missingId;
      }

      id = R.id.layChoseType;
      ConstraintLayout layChoseType = ViewBindings.findChildViewById(rootView, id);
      if (layChoseType == null) {
        break missingId;
      }

      id = R.id.layContent;
      ShapeConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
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

      id = R.id.layType;
      ShapeLinearLayout layType = ViewBindings.findChildViewById(rootView, id);
      if (layType == null) {
        break missingId;
      }

      // main needs no check because rootView came in non-null. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout, before refreshLay is looked up.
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

      id = R.id.rvList;
      // The generic lookup returns whatever view carries this id; the assignment to
      // SwipeRecyclerView is where a view of the wrong type would fail.
      SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvTypeList;
      RecyclerView rvTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeList == null) {
        break missingId;
      }

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvSure;
      ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvType is the last check, so reaching the return below means all 27 lookups found a view.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once already cast as main, so both fields
      // refer to the same ConstraintLayout.
      return new ActivityCoinsSpeedRecordBinding((ConstraintLayout) rootView, ivClose, ivEmpty,
          ivNet, layBottom, layChose, layChoseDate, layChoseType, layContent, layEmpty, layNetError,
          layType, main, refreshLay, rlEmptyBtn, rlNetBtn, rvList, rvTypeList, title, tvDate,
          tvEmptyContent, tvEmptyRefresh, tvEmptyTitle, tvNetContent, tvNetRefresh, tvNetTitle,
          tvSure, tvTitle, tvType);
    }
    // id holds the value set just before the failed lookup. With tvNetRefresh absent, for example,
    // getResourceName yields a name ending in id/tvNetRefresh, and that text is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
