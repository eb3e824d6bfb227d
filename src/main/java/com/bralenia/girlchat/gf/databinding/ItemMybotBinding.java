/*
 * Gives typed access to the ten required child views of the item_mybot layout, whose root is a
 * ConstraintLayout. Creation runs one way: an inflate overload inflates item_mybot and calls bind.
 * bind checks the children one at a time in a fixed order and calls the private constructor only
 * when all ten are found. A layout change that removes one of these ids, or changes the class of
 * its view, shows up at bind time as an exception rather than as a bad field later.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeConstraintLayout;
import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemMybotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ShapeConstraintLayout imgNSfwFlag;

  @NonNull
  public final ImageView imgStatue;

  @NonNull
  public final ShapeLinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlStatue;

  @NonNull
  public final TextView ttxDesc;

  @NonNull
  public final ShapeTextView txtCardNum;

  @NonNull
  public final ShapeTextView txtHotNum;

  @NonNull
  public final TextView txtName;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private ItemMybotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull ImageFilterView imgCover,
      @NonNull ShapeConstraintLayout imgNSfwFlag, @NonNull ImageView imgStatue,
      @NonNull ShapeLinearLayout llEdit, @NonNull RelativeLayout rlStatue, @NonNull TextView ttxDesc,
      @NonNull ShapeTextView txtCardNum, @NonNull ShapeTextView txtHotNum,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imgCover = imgCover;
    this.imgNSfwFlag = imgNSfwFlag;
    this.imgStatue = imgStatue;
    this.llEdit = llEdit;
    this.rlStatue = rlStatue;
    this.ttxDesc = ttxDesc;
    this.txtCardNum = txtCardNum;
    this.txtHotNum = txtHotNum;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is always the item root; when a parent is
    // present, it is used only for layout parameters here.
    View root = inflater.inflate(R.layout.item_mybot, parent, false);
    if (attachToParent) {
      // Manual attach; attachToParent true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives ten lookups one exit: each null breaks out with id naming the view
    // that failed, and the code after the block turns that id into a resource name for the
    // exception.
    missingId: {
      id = R.id.clBottom;
      // Lookups run in the order clBottom, imgCover, imgNSfwFlag, imgStatue, llEdit, rlStatue,
      // ttxDesc, txtCardNum, txtHotNum, txtName, so only the first absent id in that order is
      // reported even when several are missing.
      ShapeConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgNSfwFlag;
      ShapeConstraintLayout imgNSfwFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgNSfwFlag == null) {
        break missingId;
      }

      id = R.id.imgStatue;
      ImageView imgStatue = ViewBindings.findChildViewById(rootView, id);
      if (imgStatue == null) {
        break missingId;
      }

      id = R.id.llEdit;
      ShapeLinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rlStatue;
      RelativeLayout rlStatue = ViewBindings.findChildViewById(rootView, id);
      if (rlStatue == null) {
        break missingId;
      }

      id = R.id.ttxDesc;
      TextView ttxDesc = ViewBindings.findChildViewById(rootView, id);
      if (ttxDesc == null) {
        break missingId;
      }

      id = R.id.txtCardNum;
      ShapeTextView txtCardNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNum == null) {
        break missingId;
      }

      id = R.id.txtHotNum;
      ShapeTextView txtHotNum = ViewBindings.findChildViewById(rootView, id);
      if (txtHotNum == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemMybotBinding((ConstraintLayout) rootView, clBottom, imgCover, imgNSfwFlag,
          imgStatue, llEdit, rlStatue, ttxDesc, txtCardNum, txtHotNum, txtName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
