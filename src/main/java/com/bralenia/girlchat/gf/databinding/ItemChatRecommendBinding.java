/*
 * Binds the item_chat_recommend layout, a ConstraintLayout root with one ImageFilterView and one
 * ShapeTextView. inflate builds the tree and passes it to bind, which requires both ids to resolve
 * before it constructs the binding and otherwise throws, naming the missing id.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemChatRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ShapeTextView txtChat;

  private ItemChatRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgCover, @NonNull ShapeTextView txtChat) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtChat = txtChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below keeps bind working on the item root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // imgCover is searched first, so if both views are absent the message names imgCover alone.
    missingId: {
      id = R.id.imgCover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txtChat;
      ShapeTextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root ViewGroup of another class fails
      // here with ClassCastException.
      return new ItemChatRecommendBinding((ConstraintLayout) rootView, imgCover, txtChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
