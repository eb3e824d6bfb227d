/*
 * Binds item_chat_string_r, which has the same field set as the left-hand variant: an ImageView, a
 * nested ConstraintLayout, a TextView and two plain Views under a ConstraintLayout root. inflate
 * builds the tree from its own layout resource and passes it to bind. bind searches ivSelect,
 * layContent, tvContent, view and view1 in that order and constructs the binding only when all are
 * found. layParent is the root itself, so it and getRoot return the same object.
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

public final class ItemChatStringRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout layContent;

  /**
   * Not a child view: bind fills it with the cast root, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout layParent;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so the lookup for this id, and the one for view1, accepts any View
   * subclass.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemChatStringRBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout layContent, @NonNull ConstraintLayout layParent,
      @NonNull TextView tvContent, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.layContent = layContent;
    this.layParent = layParent;
    this.tvContent = tvContent;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatStringRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatStringRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root for bind; attaching,
    // when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_string_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatStringRBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layContent;
      ConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      // The root is cast after the first two lookups, so a root ViewGroup of another class raises
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout layParent = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemChatStringRBinding((ConstraintLayout) rootView, ivSelect, layContent,
          layParent, tvContent, view, view1);
    }
    // If tvContent is absent, for example, id is R.id.tvContent at the break and view and view1
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
