/*
 * Binds the dialog_set_pwd layout: three EditTexts, four ImageViews, two LinearLayouts and two
 * TextViews. Inflation and direct binding both pass through bind. bind resolves every child by id
 * before calling the private constructor, so a returned binding always has every field set. If any
 * id is absent, it throws a NullPointerException naming the first id that failed, in the order the
 * lookups run.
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

public final class DialogSetPwdBinding implements ViewBinding {
  /**
   * The layout root exposed by getRoot. bind casts its argument to ConstraintLayout, so a root of
   * any other type fails after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three EditTexts are looked up first, in the order etNewPwd, etOldPwd, etSurePwd. That
   * order only decides which missing input is reported first.
   */
  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etSurePwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNewEye;

  @NonNull
  public final ImageView ivOldEye;

  @NonNull
  public final ImageView ivSureEye;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout laySurePwd;

  /**
   * Kept under the name tvEmal because that is the id bind looks up, R.id.tvEmal. Renaming the
   * field alone would not change which view it binds.
   */
  @NonNull
  public final TextView tvEmal;

  @NonNull
  public final TextView tvSave;

  private DialogSetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etOldPwd, @NonNull EditText etSurePwd, @NonNull ImageView ivClose,
      @NonNull ImageView ivNewEye, @NonNull ImageView ivOldEye, @NonNull ImageView ivSureEye,
      @NonNull LinearLayout layContent, @NonNull LinearLayout laySurePwd, @NonNull TextView tvEmal,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.etSurePwd = etSurePwd;
    this.ivClose = ivClose;
    this.ivNewEye = ivNewEye;
    this.ivOldEye = ivOldEye;
    this.ivSureEye = ivSureEye;
    this.layContent = layContent;
    this.laySurePwd = laySurePwd;
    this.tvEmal = tvEmal;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's top view for bind.
    // attachToParent true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.dialog_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPwdBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // Eleven lookups share one id variable. A failure breaks out immediately with id naming the
    // missing view; for example, an absent ivNewEye leaves id at R.id.ivNewEye, and the views
    // after it are never checked.
    missingId: {
      id = R.id.etNewPwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.etSurePwd;
      EditText etSurePwd = ViewBindings.findChildViewById(rootView, id);
      if (etSurePwd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNewEye;
      ImageView ivNewEye = ViewBindings.findChildViewById(rootView, id);
      if (ivNewEye == null) {
        break missingId;
      }

      id = R.id.ivOldEye;
      ImageView ivOldEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOldEye == null) {
        break missingId;
      }

      id = R.id.ivSureEye;
      ImageView ivSureEye = ViewBindings.findChildViewById(rootView, id);
      if (ivSureEye == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.laySurePwd;
      LinearLayout laySurePwd = ViewBindings.findChildViewById(rootView, id);
      if (laySurePwd == null) {
        break missingId;
      }

      id = R.id.tvEmal;
      TextView tvEmal = ViewBindings.findChildViewById(rootView, id);
      if (tvEmal == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The constructor is reached only when all eleven lookups have returned views, then the root
      // is cast.
      return new DialogSetPwdBinding((ConstraintLayout) rootView, etNewPwd, etOldPwd, etSurePwd,
          ivClose, ivNewEye, ivOldEye, ivSureEye, layContent, laySurePwd, tvEmal, tvSave);
    }
    // Resolves the failing id to its package:id/entry name, so the exception text identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
