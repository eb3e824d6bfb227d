/*
 * Binds the activity_chat_info layout, whose required children include two EditText fields and
 * three RoundedImageView fields, to one typed object. Both inflate overloads end in bind, which
 * looks up 16 children under the root in a fixed order and takes main from the root itself. It
 * builds the binding only if none is missing; otherwise it throws a NullPointerException naming
 * the first absent id. The root must be a ConstraintLayout, or the cast in bind fails.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

/**
 * The constructor is private and every field final, so a binding comes only from inflate or bind
 * and never changes which views it holds.
 */
public final class ActivityChatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundedImageView ivFemale;

  @NonNull
  public final RoundedImageView ivMale;

  @NonNull
  public final RoundedImageView ivUnKnow;

  @NonNull
  public final LinearLayout layFemale;

  @NonNull
  public final LinearLayout layMale;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final LinearLayout laySex;

  @NonNull
  public final LinearLayout layUnKnow;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNameNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnKnow;

  /**
   * bind calls this only once all 16 children were found, so none of the stored views can be null.
   */
  private ActivityChatInfoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etName, @NonNull RoundedImageView ivFemale,
      @NonNull RoundedImageView ivMale, @NonNull RoundedImageView ivUnKnow,
      @NonNull LinearLayout layFemale, @NonNull LinearLayout layMale, @NonNull LinearLayout layName,
      @NonNull LinearLayout laySex, @NonNull LinearLayout layUnKnow,
      @NonNull ConstraintLayout main, @NonNull VfTitle title, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvNameNumber, @NonNull TextView tvSubmit,
      @NonNull TextView tvUnKnow) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etName = etName;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivUnKnow = ivUnKnow;
    this.layFemale = layFemale;
    this.layMale = layMale;
    this.layName = layName;
    this.laySex = laySex;
    this.layUnKnow = layUnKnow;
    this.main = main;
    this.title = title;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNameNumber = tvNameNumber;
    this.tvSubmit = tvSubmit;
    this.tvUnKnow = tvUnKnow;
  }

  /**
   * Returns the root as a ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the inflater as false; parent is passed only so the root's
    // layout params can be made from it.
    View root = inflater.inflate(R.layout.activity_chat_info, parent, false);
    // When attachToParent is true, addView runs on parent directly, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws even though the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any root holding the required ids, whether inflated here or elsewhere, as long as it
   * is a ConstraintLayout; each id is searched beneath the root with
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityChatInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom and the first null leaves the block: with etName and tvSubmit
      // both absent, the error names etName and tvSubmit is never searched.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivFemale;
      RoundedImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivMale;
      RoundedImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ivUnKnow;
      RoundedImageView ivUnKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivUnKnow == null) {
        break missingId;
      }

      id = R.id.layFemale;
      LinearLayout layFemale = ViewBindings.findChildViewById(rootView, id);
      if (layFemale == null) {
        break missingId;
      }

      id = R.id.layMale;
      LinearLayout layMale = ViewBindings.findChildViewById(rootView, id);
      if (layMale == null) {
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

      id = R.id.layUnKnow;
      LinearLayout layUnKnow = ViewBindings.findChildViewById(rootView, id);
      if (layUnKnow == null) {
        break missingId;
      }

      // No null check is needed since this is the root itself; a root of another type throws
      // ClassCastException here, before title is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tvNameNumber;
      TextView tvNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUnKnow;
      TextView tvUnKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnKnow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for rootView,
      // giving the same object as main.
      return new ActivityChatInfoBinding((ConstraintLayout) rootView, etContent, etName, ivFemale,
          ivMale, ivUnKnow, layFemale, layMale, layName, laySex, layUnKnow, main, title, tvFemale,
          tvMale, tvNameNumber, tvSubmit, tvUnKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
