/*
 * Wraps the dialog_vf_sure layout, exposing four text views and two linear layouts as typed final
 * fields under a ConstraintLayout root. inflate builds the tree from the layout and passes its
 * root to bind. bind looks up each child by id in field order and builds the object only when all
 * six are found, so a bound instance never has an unset field. The first absent id ends binding
 * with an exception naming it.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class DialogVfSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found first in bind, so if it is missing none of the other five views are searched for.
   */
  @NonNull
  public final TextView cancel;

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

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all six
   * lookups succeed.
   */
  private DialogVfSureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout layContent, @NonNull LinearLayout laySure, @NonNull TextView sure,
      @NonNull TextView tvContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static DialogVfSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVfSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout params while the root stays
    // detached; attachToParent true with a null parent throws on addView below.
    View root = inflater.inflate(R.layout.dialog_vf_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVfSureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run cancel, layContent, laySure, sure, tvContent, tvPrice; if sure is absent, id
    // holds R.id.sure at the break and the message names that view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // Fails with ClassCastException if the bound root is not a ConstraintLayout, even after all
      // six children were found.
      return new DialogVfSureBinding((ConstraintLayout) rootView, cancel, layContent, laySure, sure,
          tvContent, tvPrice);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
