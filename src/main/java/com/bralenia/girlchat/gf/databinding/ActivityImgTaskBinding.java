/*
 * Binds the views of R.layout.activity_img_task to typed public fields. Both inflate overloads
 * create the tree and return bind(root). bind looks up fourteen children by id in a fixed order,
 * takes the root itself as main, and only when all of them are found builds the binding through
 * the private constructor. The first absent child ends bind with a NullPointerException naming its
 * id. A root of another class ends it with a ClassCastException.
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
import androidx.viewpager.widget.ViewPager;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityImgTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final LinearLayout layFailed;

  @NonNull
  public final LinearLayout layGenerating;

  @NonNull
  public final LinearLayout layNotice;

  @NonNull
  public final LinearLayout laySuccess;

  @NonNull
  public final LinearLayout layTab;

  /**
   * Filled by casting the root, not by an id lookup, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final ShapeTextView tvFailed;

  @NonNull
  public final ShapeTextView tvGenerating;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final ShapeTextView tvSuccess;

  @NonNull
  public final ViewPager vPager;

  /**
   * Only bind calls this, after its null checks. Six parameters are LinearLayout and four are
   * ShapeTextView, so the order must match bind's call exactly; a swap would compile but bind
   * views to the wrong fields.
   */
  private ActivityImgTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layAll, @NonNull LinearLayout layFailed,
      @NonNull LinearLayout layGenerating, @NonNull LinearLayout layNotice,
      @NonNull LinearLayout laySuccess, @NonNull LinearLayout layTab,
      @NonNull ConstraintLayout main, @NonNull VfTitle title, @NonNull ShapeTextView tvAll,
      @NonNull ShapeTextView tvFailed, @NonNull ShapeTextView tvGenerating,
      @NonNull TextView tvNotice, @NonNull ShapeTextView tvSuccess, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layAll = layAll;
    this.layFailed = layFailed;
    this.layGenerating = layGenerating;
    this.layNotice = layNotice;
    this.laySuccess = laySuccess;
    this.layTab = layTab;
    this.main = main;
    this.title = title;
    this.tvAll = tvAll;
    this.tvFailed = tvFailed;
    this.tvGenerating = tvGenerating;
    this.tvNotice = tvNotice;
    this.tvSuccess = tvSuccess;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent; parent is
    // used here only for layout params.
    View root = inflater.inflate(R.layout.activity_img_task, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgTaskBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so at any break it names the view that was not found. Because
    // the checks run in the order written, only the first absent view is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layAll;
      LinearLayout layAll = ViewBindings.findChildViewById(rootView, id);
      if (layAll == null) {
        break missingId;
      }

      id = R.id.layFailed;
      LinearLayout layFailed = ViewBindings.findChildViewById(rootView, id);
      if (layFailed == null) {
        break missingId;
      }

      id = R.id.layGenerating;
      LinearLayout layGenerating = ViewBindings.findChildViewById(rootView, id);
      if (layGenerating == null) {
        break missingId;
      }

      id = R.id.layNotice;
      LinearLayout layNotice = ViewBindings.findChildViewById(rootView, id);
      if (layNotice == null) {
        break missingId;
      }

      id = R.id.laySuccess;
      LinearLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
      if (laySuccess == null) {
        break missingId;
      }

      id = R.id.layTab;
      LinearLayout layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }

      // A cast with no id assigned; a root that is not a ConstraintLayout throws
      // ClassCastException before title is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAll;
      ShapeTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvFailed;
      ShapeTextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tvGenerating;
      ShapeTextView tvGenerating = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerating == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      ShapeTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.vPager;
      // findChildViewById's generic result is cast on assignment, so a view with this id that is
      // not an androidx ViewPager throws ClassCastException here.
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // main and the cast root are the same object, so rootView and main end up referring to one
      // view.
      return new ActivityImgTaskBinding((ConstraintLayout) rootView, ivClose, layAll, layFailed,
          layGenerating, layNotice, laySuccess, layTab, main, title, tvAll, tvFailed, tvGenerating,
          tvNotice, tvSuccess, vPager);
    }
    // For example, if ivClose through layGenerating were found but layNotice is absent, id is
    // R.id.layNotice and the message ends with its resource name id/layNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
