/*
 * Wraps the dialog_edit_user layout: inflate builds the view tree and hands its root to bind,
 * which looks up each required child by id and keeps it in a public final field. Callers then
 * reach etName, ivHead, tvSave and the tvFemale, tvMale and tvUnKnow text views without further
 * lookups. bind is the only path to the private constructor, so an instance exists only when every
 * listed view was found. Otherwise bind throws a NullPointerException naming the first absent id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;

public final class DialogEditUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ALlContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivEditHead;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final LinearLayout laySex;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnKnow;

  /**
   * Private, so instances come only from bind and every field is non-null.
   */
  private DialogEditUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ALlContent, @NonNull EditText etName,
      @NonNull ImageView ivEditHead, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout layName, @NonNull LinearLayout laySex, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView tvUnKnow) {
    this.rootView = rootView;
    this.ALlContent = ALlContent;
    this.etName = etName;
    this.ivEditHead = ivEditHead;
    this.ivHead = ivHead;
    this.layName = layName;
    this.laySex = laySex;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUnKnow = tvUnKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_edit_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogEditUserBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // before any child is checked.
      ConstraintLayout ALlContent = (ConstraintLayout) rootView;

      // id is set before each lookup so the break carries the right value; if etName and
      // ivEditHead exist but ivHead does not, the error names ivHead.
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivEditHead;
      ImageView ivEditHead = ViewBindings.findChildViewById(rootView, id);
      if (ivEditHead == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layName;
      LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.laySex;
      LinearLayout laySex = ViewBindings.findChildViewById(rootView, id);
      if (laySex == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnKnow;
      TextView tvUnKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnKnow == null) {
        break missingId;
      }

      return new DialogEditUserBinding((ConstraintLayout) rootView, ALlContent, etName, ivEditHead,
          ivHead, layName, laySex, tvFemale, tvMale, tvSave, tvTitle, tvUnKnow);
    }
    // getResourceName gives the id's full package:type/entry name, so the message shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
