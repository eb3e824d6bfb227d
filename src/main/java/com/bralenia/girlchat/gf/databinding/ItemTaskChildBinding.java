/*
 * Gives typed access to the child views of one inflated task row. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and passes all eight, plus the root, to
 * the private constructor. The fields are set once and never reassigned, so a binding stays tied
 * to the views it was built from.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

/**
 * Holds the views of R.layout.item_task_child: one image task row with its picture, state, type,
 * count and id, and the report, copy and edit icons.
 */
public final class ItemTaskChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private ItemTaskChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivEdit, @NonNull ImageView ivHead, @NonNull ImageView ivReport,
      @NonNull TextView tvId, @NonNull TextView tvNumber, @NonNull TextView tvState,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivReport = ivReport;
    this.tvId = tvId;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach: the row is inflated without a parent, so the layout
    // params from its root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching; when attachToParent is true, parent must be non-null,
    // and the row is added to it by hand below.
    View root = inflater.inflate(R.layout.item_task_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view;
    // if ivCopy and ivEdit exist but ivHead does not, the error names ivHead and later ids are
    // never searched.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemTaskChildBinding((ConstraintLayout) rootView, ivCopy, ivEdit, ivHead,
          ivReport, tvId, tvNumber, tvState, tvType);
    }
    // Turns the id into its resource name, in the package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
