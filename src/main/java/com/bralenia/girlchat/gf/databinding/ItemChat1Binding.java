/*
 * Binds the item_chat1 layout: a ConstraintLayout root with an ImageFilterView, two TextViews and
 * two ShapeTextViews. inflate builds the tree and hands it to bind, which checks each child id in
 * order and either constructs the binding or throws an exception naming the first missing id.
 * clAllLayout is not looked up; bind sets it to the root itself, so clAllLayout and getRoot return
 * the same object.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemChat1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; any change made through this reference applies to the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout clAllLayout;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final ShapeTextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ShapeTextView txtUnReadNum;

  private ItemChat1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllLayout, @NonNull ImageFilterView imgHead,
      @NonNull TextView txtSubTitle, @NonNull ShapeTextView txtTime, @NonNull TextView txtTitle,
      @NonNull ShapeTextView txtUnReadNum) {
    this.rootView = rootView;
    this.clAllLayout = clAllLayout;
    this.imgHead = imgHead;
    this.txtSubTitle = txtSubTitle;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtUnReadNum = txtUnReadNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChat1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root's own layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that bind gets the item root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChat1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root before any lookup and with no id set for it, so it can never be the
      // view named in the exception below. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout clAllLayout = (ConstraintLayout) rootView;

      id = R.id.imgHead;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTime;
      // txtTime, and later txtUnReadNum, are assigned to ShapeTextView locals, so the views with
      // those ids in the layout must be of that class.
      ShapeTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnReadNum;
      ShapeTextView txtUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (txtUnReadNum == null) {
        break missingId;
      }

      return new ItemChat1Binding((ConstraintLayout) rootView, clAllLayout, imgHead, txtSubTitle,
          txtTime, txtTitle, txtUnReadNum);
    }
    // id is the last value assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
