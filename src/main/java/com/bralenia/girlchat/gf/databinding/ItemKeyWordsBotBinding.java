/*
 * Wraps an inflated item_key_words_bot layout, keeping its ConstraintLayout root plus ivDelete and
 * the ShapeTextView tvKey in final fields. inflate creates the layout and calls bind. bind finds
 * ivDelete and then tvKey under the root, and on the first missing one throws NullPointerException
 * naming its id instead of returning an instance.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemKeyWordsBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeTextView tvKey;

  private ItemKeyWordsBotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ShapeTextView tvKey) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyWordsBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyWordsBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters; with attachToParent true the root is added by
    // addView, which fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_key_words_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyWordsBotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Two lookups in order: if ivDelete is missing, the exception names ivDelete even when tvKey
    // is absent too, because tvKey is never searched.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvKey;
      ShapeTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemKeyWordsBotBinding((ConstraintLayout) rootView, ivDelete, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
