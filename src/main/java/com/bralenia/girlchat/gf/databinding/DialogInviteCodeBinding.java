/*
 * Holds the views of dialog_invite_code: the root ConstraintLayout plus etCode, ivClose,
 * layContent, tvSave and tvTip, several of which are shape widget types. inflate builds the layout
 * and gives its root to bind. bind resolves the five children in a fixed order and builds the
 * instance only when all of them are present. Otherwise it throws a NullPointerException with the
 * missing id's resource name.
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

import com.bravonor.shape.widget.ShapeEditText;
import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view behind this id must be a ShapeEditText or a subclass; any other type throws
   * ClassCastException in bind when the lookup result is assigned.
   */
  @NonNull
  public final ShapeEditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout layContent;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is the only caller, so all fields are known to be non-null.
   */
  private DialogInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etCode, @NonNull ImageView ivClose,
      @NonNull ShapeLinearLayout layContent, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.layContent = layContent;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break reports the view that was being looked
      // for.
      id = R.id.etCode;
      ShapeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layContent;
      ShapeLinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogInviteCodeBinding((ConstraintLayout) rootView, etCode, ivClose, layContent,
          tvSave, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
