/*
 * Binds the item_record layout: two TextViews and two ShapeTextViews inside a ConstraintLayout
 * root. inflate produces the view, and bind resolves the four children in order and fails on the
 * first absent one, so a returned binding always has all four fields set.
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

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView txUnit;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull ShapeTextView tvNumber, @NonNull TextView tvTime, @NonNull ShapeTextView txUnit) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.txUnit = txUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the item without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; attaching is done separately below and fails
    // with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the first missing view in
    // the order tvName, tvNumber, tvTime, txUnit; e.g. a layout lacking only txUnit reports
    // txUnit.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ShapeTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txUnit;
      ShapeTextView txUnit = ViewBindings.findChildViewById(rootView, id);
      if (txUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecordBinding((ConstraintLayout) rootView, tvName, tvNumber, tvTime, txUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
