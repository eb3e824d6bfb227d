/*
 * Binds the item_reason layout, a ConstraintLayout root with two required ShapeTextView children,
 * txtNoSelect and txtSelect. inflate creates the view and bind looks up both children. The binding
 * is built only when both are present, so its public fields are never null.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView txtNoSelect;

  @NonNull
  public final ShapeTextView txtSelect;

  private ItemReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView txtNoSelect, @NonNull ShapeTextView txtSelect) {
    this.rootView = rootView;
    this.txtNoSelect = txtNoSelect;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the item root; when attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // txtNoSelect is checked first, so if both are absent the exception names txtNoSelect; if only
    // txtSelect is absent, id has been reassigned and the message names it.
    missingId: {
      id = R.id.txtNoSelect;
      ShapeTextView txtNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSelect == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      ShapeTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemReasonBinding((ConstraintLayout) rootView, txtNoSelect, txtSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
