/*
 * Binds the dialog_first_pay layout. inflate creates the view tree and passes its root to bind,
 * which finds eight children by id and stores them in public final fields next to the
 * ConstraintLayout root. Callers then use fields such as tvBuy, tvPoint and ivClose directly. bind
 * either finds every child and builds the instance, or throws a NullPointerException naming the
 * first missing id.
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

import com.bralenia.girlchat.gf.R;

public final class DialogFirstPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A nested ConstraintLayout found by id; it is a different view from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final LinearLayout layPont;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so only bind constructs it, after each argument has been checked for null.
   */
  private DialogFirstPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout layContent, @NonNull LinearLayout layPont, @NonNull TextView tvBuy,
      @NonNull TextView tvPoint, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.layContent = layContent;
    this.layPont = layPont;
    this.tvBuy = tvBuy;
    this.tvPoint = tvPoint;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_pay, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstPayBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: if both ivBg and tvTip are absent,
      // the error names ivBg, because ivBg is checked first.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layContent;
      ConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layPont;
      LinearLayout layPont = ViewBindings.findChildViewById(rootView, id);
      if (layPont == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new DialogFirstPayBinding((ConstraintLayout) rootView, ivBg, ivClose, ivTitle,
          layContent, layPont, tvBuy, tvPoint, tvTip);
    }
    // Turns the int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
