/*
 * Binds the two text views of the item_data layout, tvTextNormal and tvTextSelect, under a
 * FrameLayout root. inflate creates the layout and passes it to bind, which returns an instance
 * only when both children are found.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ItemDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTextNormal;

  @NonNull
  public final TextView tvTextSelect;

  private ItemDataBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTextNormal,
      @NonNull TextView tvTextSelect) {
    this.rootView = rootView;
    this.tvTextNormal = tvTextNormal;
    this.tvTextSelect = tvTextSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_data, parent, false);
    // A true value with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // If both children are missing, tvTextNormal is checked first, so the error names
    // tvTextNormal.
    missingId: {
      id = R.id.tvTextNormal;
      TextView tvTextNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNormal == null) {
        break missingId;
      }

      id = R.id.tvTextSelect;
      TextView tvTextSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemDataBinding((FrameLayout) rootView, tvTextNormal, tvTextSelect);
    }
    // On a break, id holds the missing view's id, which is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
