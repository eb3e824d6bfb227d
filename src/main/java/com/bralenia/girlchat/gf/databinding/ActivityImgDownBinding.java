/*
 * Binds the views of R.layout.activity_img_down to typed public fields. The inflate overloads
 * build the tree and pass its root to bind. bind looks up four children by id, takes the root
 * itself as main, and hands all of them to the private constructor. A missing child, or a root
 * that is not a ConstraintLayout, stops bind with an exception, so no partial binding is returned.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityImgDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layBottom;

  /**
   * Same object as rootView; bind casts the root into it instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final ShapeTextView tvDownload;

  private ActivityImgDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layBottom, @NonNull ConstraintLayout main, @NonNull RecyclerView rvList,
      @NonNull VfTitle title, @NonNull ShapeTextView tvDownload) {
    this.rootView = rootView;
    this.layBottom = layBottom;
    this.main = main;
    this.rvList = rvList;
    this.title = title;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: parent only supplies layout params, and attaching happens below so the
    // layout's own root reaches bind. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_img_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgDownBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layBottom;
      FrameLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      // Taken by cast, not by lookup. A root of another class throws ClassCastException before
      // rvList is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      ShapeTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      return new ActivityImgDownBinding((ConstraintLayout) rootView, layBottom, main, rvList, title,
          tvDownload);
    }
    // For example, if layBottom and rvList were found but title is absent, id is R.id.title and
    // the message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
