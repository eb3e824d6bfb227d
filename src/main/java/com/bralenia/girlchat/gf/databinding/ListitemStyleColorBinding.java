/*
 * Binds the listitem_style_color layout, exposing a rounded image and a selection frame on top of
 * a ConstraintLayout root. Inflating goes through bind, and bind either finds both children or
 * throws a NullPointerException naming the first id missing. The references are final, so one
 * instance always points at the same tree.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;

public final class ListitemStyleColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivNormal;

  @NonNull
  public final FrameLayout laySelect;

  private ListitemStyleColorBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RoundedImageView ivNormal, @NonNull FrameLayout laySelect) {
    this.rootView = rootView;
    this.ivNormal = ivNormal;
    this.laySelect = laySelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemStyleColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemStyleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies matching layout params, while attaching is left to the
    // addView call below; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.listitem_style_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemStyleColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivNormal is looked up first, so if both ids are absent the error names ivNormal.
    missingId: {
      id = R.id.ivNormal;
      RoundedImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.laySelect;
      FrameLayout laySelect = ViewBindings.findChildViewById(rootView, id);
      if (laySelect == null) {
        break missingId;
      }

      return new ListitemStyleColorBinding((ConstraintLayout) rootView, ivNormal, laySelect);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
