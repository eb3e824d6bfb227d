/*
 * Binds the item_my_card_bot layout, a ConstraintLayout root holding an image, a card container
 * and a name text. inflate produces the views and hands them to bind, which resolves the three
 * children in order. The object is built only when all three exist, so its public fields are never
 * null for a returned instance.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ItemMyCardBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView layCard;

  @NonNull
  public final TextView tvName;

  private ItemMyCardBotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull CardView layCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layCard = layCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCardBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCardBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the inflated root; attaching, if requested,
    // happens just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_card_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCardBotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view; e.g. if
    // ivImage and layCard are found but tvName is not, the message reports tvName's resource name.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layCard;
      CardView layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemMyCardBotBinding((ConstraintLayout) rootView, ivImage, layCard, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
