/*
 * Wraps one inflated item_home1 layout and exposes its ConstraintLayout root through getRoot and
 * its seven required child views as final fields. Both inflate overloads end in bind, which looks
 * each child up by id in a fixed order and passes the results to the private constructor. An
 * instance therefore exists only once every lookup has succeeded. The first id that finds nothing
 * stops the search, and its resource name becomes the message of a NullPointerException.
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

import com.bravonor.shape.widget.ShapeConstraintLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemHome1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ShapeConstraintLayout imgNSfwFlag;

  @NonNull
  public final TextView ttxDesc;

  @NonNull
  public final ShapeTextView txtCardNum;

  @NonNull
  public final ShapeTextView txtHotNum;

  @NonNull
  public final TextView txtName;

  private ItemHome1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull ImageFilterView imgCover,
      @NonNull ShapeConstraintLayout imgNSfwFlag, @NonNull TextView ttxDesc,
      @NonNull ShapeTextView txtCardNum, @NonNull ShapeTextView txtHotNum,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imgCover = imgCover;
    this.imgNSfwFlag = imgNSfwFlag;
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
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater uses parent only for layout parameters and
    // returns the item's own root rather than the parent. Attaching is then done by hand, so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.item_home1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it searched
    // for, so the code after the block knows which view was missing. For example, if clBottom is
    // found but imgCover is not, id equals R.id.imgCover at the break, and the exception names
    // that entry.
    missingId: {
      id = R.id.clBottom;
      // findChildViewById searches the descendants of rootView and returns null when no id
      // matches. The result is assigned to the declared type without a check, so a view of another
      // class carrying this id fails with ClassCastException.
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

      return new ItemHome1Binding((ConstraintLayout) rootView, clBottom, imgCover, imgNSfwFlag,
          ttxDesc, txtCardNum, txtHotNum, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
