/*
 * Holds typed references to the views of the dialog_coins layout, built either by an inflate
 * overload that creates the tree and passes it to bind, or by bind on an existing tree. bind
 * checks the ten required child IDs in declaration order and throws at the first one missing, so a
 * returned binding has every field set. The fields cover content containers, a RecyclerView list,
 * a coin count text, two image views, and the layAct and layAd containers.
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

public final class DialogCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Declared as plain View, so any view class carrying this ID passes the cast at its lookup.
   */
  @NonNull
  public final View disView;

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

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView txtCoinNum;

  /**
   * Private so that bind is the only way to build an instance, after all ten lookups succeeded.
   */
  private DialogCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View disView, @NonNull ImageView img1,
      @NonNull ImageView imgRefresh, @NonNull FrameLayout layAct,
      @NonNull ShapeLinearLayout layAd, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvList, @NonNull TextView tvAd, @NonNull TextView txtCoinNum) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.disView = disView;
    this.img1 = img1;
    this.imgRefresh = imgRefresh;
    this.layAct = layAct;
    this.layAd = layAd;
    this.llContent = llContent;
    this.rvList = rvList;
    this.tvAd = tvAd;
    this.txtCoinNum = txtCoinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params because inflation uses attachToRoot false;
   * with attachToParent true a non-null parent is required for addView.
   */
  @NonNull
  public static DialogCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if layAd were absent, clContent through layAct resolve, id is left at R.id.layAd, and
   * the throw reports that resource name.
   */
  @NonNull
  public static DialogCoinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.disView;
      View disView = ViewBindings.findChildViewById(rootView, id);
      if (disView == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups were non-null; the unchecked cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogCoinsBinding((ConstraintLayout) rootView, clContent, disView, img1,
          imgRefresh, layAct, layAd, llContent, rvList, tvAd, txtCoinNum);
    }
    // id still holds the ID of the first view not found, which getResourceName converts to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
