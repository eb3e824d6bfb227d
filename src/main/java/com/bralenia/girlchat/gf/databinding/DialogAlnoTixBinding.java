/*
 * Wraps the dialog_smart_create layout so callers reach seven child views through typed final
 * fields instead of repeated lookups. inflate builds the view tree and hands its root to bind, or
 * bind can be called alone on a tree inflated elsewhere. bind finds each child by id, and only
 * when all are present does it call the private constructor, so every instance comes out of bind
 * with every field set. A missing child stops binding with an exception that names its id.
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

import com.bravonor.shape.widget.ShapeConstraintLayout;
import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class DialogAlnoTixBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ShapeLinearLayout layRight;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final ShapeTextView txtContent;

  @NonNull
  public final ShapeTextView txtLeft;

  @NonNull
  public final ShapeTextView txtRight;

  /**
   * Private, so the only caller is bind, after every lookup has returned a view.
   */
  private DialogAlnoTixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull ImageView imgHead,
      @NonNull ShapeLinearLayout layRight, @NonNull TextView tvCoins,
      @NonNull ShapeTextView txtContent, @NonNull ShapeTextView txtLeft,
      @NonNull ShapeTextView txtRight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgHead = imgHead;
    this.layRight = layRight;
    this.tvCoins = tvCoins;
    this.txtContent = txtContent;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlnoTixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlnoTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching the root; the
    // root is added by hand just below only when asked, so attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.dialog_smart_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlnoTixBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Views are checked in field order, for example if clContent is found but imgHead is not, id
    // still holds R.id.imgHead when the break happens and nothing after it is looked up.
    missingId: {
      id = R.id.clContent;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layRight;
      ShapeLinearLayout layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.txtContent;
      ShapeTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      ShapeTextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtRight;
      ShapeTextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      return new DialogAlnoTixBinding((ConstraintLayout) rootView, clContent, imgHead, layRight,
          tvCoins, txtContent, txtLeft, txtRight);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
