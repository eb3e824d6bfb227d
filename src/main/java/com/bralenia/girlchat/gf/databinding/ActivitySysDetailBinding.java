/*
 * Inflates or wraps the activity_sys_detail layout and returns a holder for its ConstraintLayout
 * root, a VfTitle and four TextView children. The inflate overloads create the tree and pass it to
 * bind, which finds each child by id in a fixed order and throws on the first one it cannot find.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivitySysDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvTime;

  private ActivitySysDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull VfTitle title, @NonNull TextView tvContent,
      @NonNull TextView tvFeedBack, @NonNull TextView tvHead, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.main = main;
    this.title = title;
    this.tvContent = tvContent;
    this.tvFeedBack = tvFeedBack;
    this.tvHead = tvHead;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the root is added to parent before bind runs, so a bind failure
    // leaves the view already attached; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_sys_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast of the root comes before any id is assigned, so a root that is not a
      // ConstraintLayout throws ClassCastException before a single lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      // findChildViewById returns null when no descendant of the root has the id; a view of
      // another class with this id comes back non-null and throws ClassCastException at this
      // assignment.
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySysDetailBinding((ConstraintLayout) rootView, main, title, tvContent,
          tvFeedBack, tvHead, tvTime);
    }
    // With title and tvContent found but tvFeedBack absent, id still holds R.id.tvFeedBack, so
    // that name is reported and tvHead and tvTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
