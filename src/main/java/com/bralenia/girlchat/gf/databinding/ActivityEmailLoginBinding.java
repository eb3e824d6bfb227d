/*
 * Binds the activity_email_login layout to typed fields: two AppCompatEditText inputs, two images
 * and four LinearLayout containers under a ConstraintLayout root. The inflate overloads inflate
 * that layout and hand the tree to bind, which looks up all eight children by ID. bind constructs
 * the object only when all eight lookups succeed and otherwise throws, naming the first ID it
 * could not find.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ActivityEmailLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout layInputEmail;

  @NonNull
  public final LinearLayout layInputPwd;

  @NonNull
  public final LinearLayout layLogin;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final ConstraintLayout main;

  private ActivityEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etPwd,
      @NonNull ImageView ivBack, @NonNull ImageView ivEye, @NonNull LinearLayout layInputEmail,
      @NonNull LinearLayout layInputPwd, @NonNull LinearLayout layLogin,
      @NonNull LinearLayout layTop, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.layInputEmail = layInputEmail;
    this.layInputPwd = layInputPwd;
    this.layLogin = layLogin;
    this.layTop = layTop;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root. Attaching, if
    // requested, happens on the next lines, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves with id set
    // to the failed lookup. For example, a missing ivEye stops the search with id equal to
    // R.id.ivEye, and the layInput and layout lookups are skipped.
    missingId: {
      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.layInputEmail;
      LinearLayout layInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (layInputEmail == null) {
        break missingId;
      }

      id = R.id.layInputPwd;
      LinearLayout layInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (layInputPwd == null) {
        break missingId;
      }

      id = R.id.layLogin;
      LinearLayout layLogin = ViewBindings.findChildViewById(rootView, id);
      if (layLogin == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException. id is
      // not changed here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityEmailLoginBinding((ConstraintLayout) rootView, etEmail, etPwd, ivBack, ivEye,
          layInputEmail, layInputPwd, layLogin, layTop, main);
    }
    // Builds a message with the full resource name of the ID that failed, then throws it as an
    // unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
