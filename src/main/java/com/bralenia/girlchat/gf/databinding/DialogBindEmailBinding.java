/*
 * Binds the child views of the bind-email dialog layout to typed fields, so callers reach them
 * without their own id lookups. Both inflate overloads build the view tree from
 * R.layout.dialog_bind_email and pass its root to bind. bind resolves every required child by id
 * and calls the private constructor only after all of them are found, so a returned instance never
 * holds a null view. Callers that already have the inflated tree call bind directly, and that root
 * must be a ConstraintLayout because bind casts it.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class DialogBindEmailBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final TextView tvSave;

  private DialogBindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPwd, @NonNull ImageView ivClose, @NonNull ImageView ivEye,
      @NonNull LinearLayout layContent, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.layContent = layContent;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent. Attaching is done by hand
    // below, and when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break the variable names the first
    // missing view in this order; if both etPwd and tvSave are absent, only etPwd is reported.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogBindEmailBinding((ConstraintLayout) rootView, etEmail, etPwd, ivClose, ivEye,
          layContent, tvSave);
    }
    // getResourceName turns the numeric id into its full name, such as
    // "com.bralenia.girlchat.gf:id/etEmail", so the message shows the layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
