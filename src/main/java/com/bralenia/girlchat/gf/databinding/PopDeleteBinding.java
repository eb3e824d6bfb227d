/*
 * Wraps the pop_delete layout, giving typed access to a shaped delete text view and a plain view
 * inside a ConstraintLayout root. The inflate methods create the tree and pass it to bind, which
 * looks up both children by id and throws a NullPointerException naming the first one absent.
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

public final class PopDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView txtDelete;

  @NonNull
  public final View vView;

  private PopDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView txtDelete,
                           @NonNull View vView) {
    this.rootView = rootView;
    this.txtDelete = txtDelete;
    this.vView = vView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; it is added to that parent afterwards only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.pop_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null: if txtDelete is missing, vView is not searched at all.
    missingId: {
      id = R.id.txtDelete;
      ShapeTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.vView;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      return new PopDeleteBinding((ConstraintLayout) rootView, txtDelete, vView);
    }
    // id still holds the id that failed, which is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
