/*
 * Gives typed access to the views of the activity_edit_user_info layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the tree from that layout and pass it to bind;
 * bind can also be called on an existing tree. bind resolves twenty-one children by ID in a fixed
 * order and passes them, together with the root, to the private constructor. If any child is
 * missing, bind throws and returns no object. Every field is final and set once in the
 * constructor.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeFrameLayout;
import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeFrameLayout flFemale;

  @NonNull
  public final ShapeFrameLayout flMale;

  @NonNull
  public final ShapeFrameLayout flNo;

  @NonNull
  public final FrameLayout flayTitle;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgRandom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditHead;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout layName;

  /**
   * Set from a cast of the root view, not from an ID lookup, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeLinearLayout rlFemale;

  @NonNull
  public final ShapeLinearLayout rlMale;

  @NonNull
  public final ShapeLinearLayout rlNo;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView txtFemale;

  @NonNull
  public final ShapeTextView txtMale;

  @NonNull
  public final ShapeTextView txtNo;

  @NonNull
  public final TextView txtUserId;

  /**
   * Only bind calls this, after all twenty-one lookups have returned non-null views.
   */
  private ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etName,
      @NonNull ShapeFrameLayout flFemale, @NonNull ShapeFrameLayout flMale,
      @NonNull ShapeFrameLayout flNo, @NonNull FrameLayout flayTitle, @NonNull ImageView imgCopy,
      @NonNull ImageView imgRandom, @NonNull ImageView ivBack, @NonNull ImageView ivEditHead,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout layName,
      @NonNull ConstraintLayout main, @NonNull ShapeLinearLayout rlFemale,
      @NonNull ShapeLinearLayout rlMale, @NonNull ShapeLinearLayout rlNo,
      @NonNull ShapeTextView tvSave, @NonNull TextView tvTitle, @NonNull ShapeTextView txtFemale,
      @NonNull ShapeTextView txtMale, @NonNull ShapeTextView txtNo, @NonNull TextView txtUserId) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etName = etName;
    this.flFemale = flFemale;
    this.flMale = flMale;
    this.flNo = flNo;
    this.flayTitle = flayTitle;
    this.imgCopy = imgCopy;
    this.imgRandom = imgRandom;
    this.ivBack = ivBack;
    this.ivEditHead = ivEditHead;
    this.ivHead = ivHead;
    this.layName = layName;
    this.main = main;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.rlNo = rlNo;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtNo = txtNo;
    this.txtUserId = txtUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's own root, which bind requires. A
    // non-null parent is used only to generate layout params.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    // The caller must supply a parent when asking to attach; a null parent here throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the most recent lookup, so when a break runs it names the view
    // that failed. For example, if every lookup through layName succeeds and rlFemale is missing,
    // id is reassigned from R.id.layName to R.id.rlFemale before the break, and that name goes
    // into the message.
    missingId: {
      id = R.id.clContent;
      // The lookup is typed by the target variable. A child of another class under this ID throws
      // ClassCastException at this assignment and never reaches the null check.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flFemale;
      ShapeFrameLayout flFemale = ViewBindings.findChildViewById(rootView, id);
      if (flFemale == null) {
        break missingId;
      }

      id = R.id.flMale;
      ShapeFrameLayout flMale = ViewBindings.findChildViewById(rootView, id);
      if (flMale == null) {
        break missingId;
      }

      id = R.id.flNo;
      ShapeFrameLayout flNo = ViewBindings.findChildViewById(rootView, id);
      if (flNo == null) {
        break missingId;
      }

      id = R.id.flayTitle;
      FrameLayout flayTitle = ViewBindings.findChildViewById(rootView, id);
      if (flayTitle == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgRandom;
      ImageView imgRandom = ViewBindings.findChildViewById(rootView, id);
      if (imgRandom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // No lookup happens here, so id still holds R.id.layName. A root that is not a
      // ConstraintLayout fails with ClassCastException here rather than the missing-view
      // exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlFemale;
      ShapeLinearLayout rlFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.rlMale;
      ShapeLinearLayout rlMale = ViewBindings.findChildViewById(rootView, id);
      if (rlMale == null) {
        break missingId;
      }

      id = R.id.rlNo;
      ShapeLinearLayout rlNo = ViewBindings.findChildViewById(rootView, id);
      if (rlNo == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtFemale;
      ShapeTextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.txtMale;
      ShapeTextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.id.txtNo;
      ShapeTextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtUserId;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, clContent, etName, flFemale,
          flMale, flNo, flayTitle, imgCopy, imgRandom, ivBack, ivEditHead, ivHead, layName, main,
          rlFemale, rlMale, rlNo, tvSave, tvTitle, txtFemale, txtMale, txtNo, txtUserId);
    }
    // Reached only through a break. getResourceName gives the package-qualified name of the failed
    // ID, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor inflate declares it, and a layout
    // without the expected views fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
