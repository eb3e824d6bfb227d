/*
 * Binds the views of the activity_coins layout to typed final fields, so callers reach them
 * without their own id lookups. Either inflate overload inflates that layout and hands the root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind resolves nine
 * child views by id, plus the root itself, and throws as soon as one id is missing. Any binding it
 * returns therefore holds a non-null reference in every field.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityCoinsBinding implements ViewBinding {
  /**
   * Same object as main; getRoot hands it out typed as ConstraintLayout rather than as a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final FrameLayout layAct;

  @NonNull
  public final ShapeLinearLayout layAd;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it can never be the view
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView txtCoinNum;

  @NonNull
  public final VfTitle txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView imgRefresh, @NonNull FrameLayout layAct,
      @NonNull ShapeLinearLayout layAd, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvList, @NonNull TextView tvAd,
      @NonNull TextView txtCoinNum, @NonNull VfTitle txtTitle) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgRefresh = imgRefresh;
    this.layAct = layAct;
    this.layAd = layAd;
    this.llContent = llContent;
    this.main = main;
    this.rvList = rvList;
    this.tvAd = tvAd;
    this.txtCoinNum = txtCoinNum;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attachment. With a null parent, LayoutInflater creates no
   * layout params for the root, so those come from whatever container the caller later adds it to.
   */
  @NonNull
  public static ActivityCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets LayoutInflater build layout params that fit parent
    // without adding the view. The addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the field names, so when several ids are absent, only the
   * first one in that order is named.
   */
  @NonNull
  public static ActivityCoinsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.layAct;
      FrameLayout layAct = ViewBindings.findChildViewById(rootView, id);
      if (layAct == null) {
        break missingId;
      }

      id = R.id.layAd;
      ShapeLinearLayout layAd = ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, before rvList and the later ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.txtCoinNum;
      TextView txtCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinNum == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      VfTitle txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityCoinsBinding((ConstraintLayout) rootView, img1, imgRefresh, layAct, layAd,
          llContent, main, rvList, tvAd, txtCoinNum, txtTitle);
    }
    // id still holds the id of the failed lookup. If tvAd were missing, the message would end with
    // a resource name of the form package:id/tvAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
