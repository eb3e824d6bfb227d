/*
 * Holds direct references to the views of the listitem_scene layout: two images, a bottom bar,
 * three text views and the root container. Both inflate methods build the view tree and hand it to
 * bind, which is also the way in for a tree that already exists. bind resolves each child by id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. Every field
 * is set once in the private constructor, so an instance stays tied to the one tree it was bound
 * to.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ListitemSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final ConstraintLayout layParent;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvText;

  private ListitemSceneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
                               @NonNull ImageView ivMore, @NonNull LinearLayout layBottom,
                               @NonNull ConstraintLayout layParent, @NonNull TextView tvCoins,
                               @NonNull TextView tvContent, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.layBottom = layBottom;
    this.layParent = layParent;
    this.tvCoins = tvCoins;
    this.tvContent = tvContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is done by
    // hand just below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSceneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view; for
    // example, if ivBg is found but ivMore is not, the message ends in "id/ivMore" and the later
    // views are never searched.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      // layParent is the root itself, taken by cast rather than searched for, so it and getRoot()
      // are the same object; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout layParent = (ConstraintLayout) rootView;

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ListitemSceneBinding((ConstraintLayout) rootView, ivBg, ivMore, layBottom,
          layParent, tvCoins, tvContent, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
