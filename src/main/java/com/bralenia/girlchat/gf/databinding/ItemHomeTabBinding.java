/*
 * Binds the item_home_tab layout. bind finds divide and txtTitle by id under the given root and
 * takes the root itself as mainItem, and the private constructor keeps all of them in final
 * fields. The inflate overloads create the layout and go through bind, and a missing divide or
 * txtTitle raises a NullPointerException that names that id.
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

import com.bravonor.shape.widget.ShapeFrameLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout divide;

  /**
   * Same object that getRoot returns, because bind casts rootView instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout mainItem;

  @NonNull
  public final ShapeTextView txtTitle;

  private ItemHomeTabBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeFrameLayout divide,
      @NonNull ConstraintLayout mainItem, @NonNull ShapeTextView txtTitle) {
    this.rootView = rootView;
    this.divide = divide;
    this.mainItem = mainItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.divide;
      ShapeFrameLayout divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than by a lookup, so this step can never break out of
      // the block. It does require the root to be a ConstraintLayout.
      ConstraintLayout mainItem = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      ShapeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemHomeTabBinding((ConstraintLayout) rootView, divide, mainItem, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
