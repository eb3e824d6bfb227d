/*
 * Binds the dialog_lifetime layout. The two inflate overloads build the tree and call bind. bind
 * looks up seven children, ivClose, layContent, layPrice, rvList, tvBuy, tvColor and tvPrice, and
 * keeps them with the ConstraintLayout root in final fields. If any lookup returns null, bind
 * throws a NullPointerException that names that id instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.vftools.MoreColorView;

public final class DialogLifetimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final LinearLayout layPrice;

  /**
   * Only looked up here; no adapter or layout manager is set, so the caller must supply them
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBuy;

  /**
   * Typed as MoreColorView: the view with this id must be that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MoreColorView tvColor;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance passes bind's null checks.
   */
  private DialogLifetimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layContent, @NonNull LinearLayout layPrice,
      @NonNull RecyclerView rvList, @NonNull TextView tvBuy, @NonNull MoreColorView tvColor,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layContent = layContent;
    this.layPrice = layPrice;
    this.rvList = rvList;
    this.tvBuy = tvBuy;
    this.tvColor = tvColor;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.dialog_lifetime, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLifetimeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // If ivClose is missing, the scan stops here and the error names ivClose; later views are
      // not looked at.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layContent;
      ConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layPrice;
      LinearLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvColor;
      MoreColorView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast needs a ConstraintLayout root.
      return new DialogLifetimeBinding((ConstraintLayout) rootView, ivClose, layContent, layPrice,
          rvList, tvBuy, tvColor, tvPrice);
    }
    // Builds the error text from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
