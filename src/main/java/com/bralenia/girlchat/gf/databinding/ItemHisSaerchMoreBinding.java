/*
 * Binds the ImageView ivUp and the ShapeLinearLayout layBg of the item_his_saerch_more layout
 * under a FrameLayout root. inflate creates the layout and hands it to bind. bind looks up ivUp
 * and then layBg, and builds the instance only if both are found.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bralenia.girlchat.gf.R;

public final class ItemHisSaerchMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ShapeLinearLayout layBg;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private ItemHisSaerchMoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUp,
      @NonNull ShapeLinearLayout layBg) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.layBg = layBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisSaerchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisSaerchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_his_saerch_more, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisSaerchMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // If both views are missing, ivUp is checked first, so the error reports ivUp and never
    // reaches layBg.
    missingId: {
      id = R.id.ivUp;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.layBg;
      ShapeLinearLayout layBg = ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemHisSaerchMoreBinding((FrameLayout) rootView, ivUp, layBg);
    }
    // The id left by the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
