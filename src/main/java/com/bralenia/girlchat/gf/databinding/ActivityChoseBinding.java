/*
 * Binds the activity_chose layout to typed, non-null fields. inflate builds the tree and passes it
 * to bind, which looks up nine required children under the root in a fixed order and uses the root
 * itself as main. If any child is missing, bind throws a NullPointerException naming the first
 * absent id, so no partial binding is ever returned.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

/**
 * Instances come only from inflate or bind, as the constructor is private, and their final fields
 * keep the same views for the binding's life.
 */
public final class ActivityChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final LinearLayout laySure;

  /**
   * The root itself, cast by bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSure;

  private ActivityChoseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGoTop, @NonNull RelativeLayout layBottom,
      @NonNull FrameLayout layContent, @NonNull LinearLayout laySure,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvList, @NonNull VfTitle title,
      @NonNull TextView tvSize, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGoTop = ivGoTop;
    this.layBottom = layBottom;
    this.layContent = layContent;
    this.laySure = laySure;
    this.main = main;
    this.rvList = rvList;
    this.title = title;
    this.tvSize = tvSize;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below with addView, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any ConstraintLayout root that holds the nine required ids; each is searched beneath
   * the root with ViewBindings.findChildViewById, and the first null jumps to the throw.
   */
  @NonNull
  public static ActivityChoseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order fixes which id the error names: with ivGoTop and tvSure both missing, bind
      // stops at ivGoTop and never searches for tvSure.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGoTop;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.layBottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layContent;
      FrameLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.laySure;
      LinearLayout laySure = ViewBindings.findChildViewById(rootView, id);
      if (laySure == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a ConstraintLayout, before rvList and the
      // later children are searched.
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

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast root and main are one
      // object passed twice.
      return new ActivityChoseBinding((ConstraintLayout) rootView, ivBg, ivGoTop, layBottom,
          layContent, laySure, main, rvList, title, tvSize, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
