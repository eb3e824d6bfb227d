/*
 * Binds the dialog_ref_last layout: three TextViews, one ImageView and two LinearLayouts. The
 * inflate overloads create the tree and pass it to bind, or bind can be called directly on a tree
 * inflated elsewhere. bind looks up each child by id, returns a fully populated binding, or throws
 * on the first id it cannot find.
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

public final class DialogRefLastBinding implements ViewBinding {
  /**
   * The private root, exposed through getRoot. bind produces it by casting the supplied view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout laySure;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private DialogRefLastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView ivImage, @NonNull LinearLayout layContent, @NonNull LinearLayout laySure,
      @NonNull TextView sure, @NonNull TextView tvContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivImage = ivImage;
    this.layContent = layContent;
    this.laySure = laySure;
    this.sure = sure;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, leaving the caller to add getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating unattached keeps root as the layout's own top view. Attaching by hand
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ref_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefLastBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // The lookups run in the order cancel, ivImage, layContent, laySure, sure, tvContent, tvPrice.
    // The first null breaks out with id still set to that view's id, so later views go unchecked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.laySure;
      LinearLayout laySure = ViewBindings.findChildViewById(rootView, id);
      if (laySure == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogRefLastBinding((ConstraintLayout) rootView, cancel, ivImage, layContent,
          laySure, sure, tvContent, tvPrice);
    }
    // getResourceName converts the id into a package:id/entry name. A layout missing tvPrice
    // therefore reports a name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
