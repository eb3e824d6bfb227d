/*
 * Binds the item_p_type layout, whose ShapeLinearLayout root also serves as the layRoot field,
 * plus one required ShapeTextView child. inflate builds the view and passes it to bind, which
 * casts the root and resolves txtSelect before constructing.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemPTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout layRoot;

  @NonNull
  public final ShapeTextView txtSelect;

  /**
   * bind passes the same object as rootView and layRoot, so getRoot() and layRoot refer to one
   * view.
   */
  private ItemPTypeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout layRoot, @NonNull ShapeTextView txtSelect) {
    this.rootView = rootView;
    this.layRoot = layRoot;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the item root; attaching is done afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_p_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPTypeBinding bind(@NonNull View rootView) {
    // The root itself serves as layRoot; a missing child is reported by its resource name.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, because the child search does not match
      // rootView itself; a root of another class throws ClassCastException here before any lookup.
      ShapeLinearLayout layRoot = (ShapeLinearLayout) rootView;

      id = R.id.txtSelect;
      ShapeTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      return new ItemPTypeBinding((ShapeLinearLayout) rootView, layRoot, txtSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
