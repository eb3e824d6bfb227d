/*
 * Gives typed access to an inflated item_image_down layout: a ConstraintLayout root and six
 * required children, including cardView, layCard, layReport and the selection views ivSelect and
 * vSelect. inflate creates the layout and hands it to bind. bind looks the children up in
 * declaration order and passes them to the private constructor. A single missing child aborts
 * binding with a NullPointerException that names its id.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ItemImageDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout layCard;

  @NonNull
  public final LinearLayout layReport;

  /**
   * Typed as a plain View, so any view class registered under R.id.vSelect satisfies the lookup.
   */
  @NonNull
  public final View vSelect;

  private ItemImageDownBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivImage, @NonNull ImageView ivSelect, @NonNull FrameLayout layCard,
      @NonNull LinearLayout layReport, @NonNull View vSelect) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.layCard = layCard;
    this.layReport = layReport;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it; it is added to parent on
    // the next lines, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the error message. If both ivSelect and layReport are absent, the
    // exception names ivSelect, because it is checked first and the block is left before layReport
    // is searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layCard;
      FrameLayout layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.layReport;
      LinearLayout layReport = ViewBindings.findChildViewById(rootView, id);
      if (layReport == null) {
        break missingId;
      }

      id = R.id.vSelect;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemImageDownBinding((ConstraintLayout) rootView, cardView, ivImage, ivSelect,
          layCard, layReport, vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
