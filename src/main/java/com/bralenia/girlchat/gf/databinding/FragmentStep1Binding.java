/*
 * Gives typed access to the views of the fragment_step1 layout, so callers can reach each view
 * without repeated lookups. A FragmentStep1Binding comes from one of two paths. The inflate
 * methods build the layout from R.layout.fragment_step1 and then hand the root to bind, or bind
 * can be called directly on a view tree that was inflated elsewhere. bind resolves all
 * twenty-seven child views by ID and passes them, with the root, to the private constructor, so
 * every field is set once and never reassigned. If any ID is absent, no instance is created and a
 * NullPointerException naming that ID is thrown.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.ScrollEditText;

public final class FragmentStep1Binding implements ViewBinding {
  /**
   * Top-level view of the layout. It is kept private and exposed only through getRoot, and it is
   * typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this holds a view that bind found under the root. None of them
   * can be null in a constructed instance, because bind refuses to construct one while any lookup
   * has failed.
   */
  @NonNull
  public final ScrollEditText etIntroduction;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layDataList;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final LinearLayout layNsfw;

  @NonNull
  public final ShapeLinearLayout laySmart;

  @NonNull
  public final ShapeTextView layTypeF;

  @NonNull
  public final ShapeTextView layTypeR;

  @NonNull
  public final ShapeLinearLayout llGender;

  @NonNull
  public final RecyclerView rvFast;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHeadDesc;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNameNumber;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final ShapeTextView tvNsfwNo;

  @NonNull
  public final ShapeTextView tvNsfwYes;

  @NonNull
  public final ShapeTextView tvPublicNo;

  @NonNull
  public final ShapeTextView tvPublicYes;

  @NonNull
  public final TextView tvSmart;

  @NonNull
  public final ShapeTextView txtFemale;

  @NonNull
  public final ShapeTextView txtMale;

  @NonNull
  public final ShapeTextView txtUnnon;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The constructor only stores references and does no lookup of its own.
   */
  private FragmentStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollEditText etIntroduction, @NonNull EditText etName, @NonNull ImageView ivAdd,
      @NonNull RoundedImageView ivHeader, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout layDataList, @NonNull LinearLayout layList,
      @NonNull LinearLayout layNsfw, @NonNull ShapeLinearLayout laySmart,
      @NonNull ShapeTextView layTypeF, @NonNull ShapeTextView layTypeR,
      @NonNull ShapeLinearLayout llGender, @NonNull RecyclerView rvFast,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvHeadDesc,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvIntroduction,
      @NonNull TextView tvNameNumber, @NonNull ShapeTextView tvNext,
      @NonNull ShapeTextView tvNsfwNo, @NonNull ShapeTextView tvNsfwYes,
      @NonNull ShapeTextView tvPublicNo, @NonNull ShapeTextView tvPublicYes,
      @NonNull TextView tvSmart, @NonNull ShapeTextView txtFemale, @NonNull ShapeTextView txtMale,
      @NonNull ShapeTextView txtUnnon) {
    this.rootView = rootView;
    this.etIntroduction = etIntroduction;
    this.etName = etName;
    this.ivAdd = ivAdd;
    this.ivHeader = ivHeader;
    this.layBottom = layBottom;
    this.layDataList = layDataList;
    this.layList = layList;
    this.layNsfw = layNsfw;
    this.laySmart = laySmart;
    this.layTypeF = layTypeF;
    this.layTypeR = layTypeR;
    this.llGender = llGender;
    this.rvFast = rvFast;
    this.scrollView = scrollView;
    this.tvHeadDesc = tvHeadDesc;
    this.tvHeadTitle = tvHeadTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvNameNumber = tvNameNumber;
    this.tvNext = tvNext;
    this.tvNsfwNo = tvNsfwNo;
    this.tvNsfwYes = tvNsfwYes;
    this.tvPublicNo = tvPublicNo;
    this.tvPublicYes = tvPublicYes;
    this.tvSmart = tvSmart;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtUnnon = txtUnnon;
  }

  /**
   * Returns the same root object that bind received, typed as ConstraintLayout; repeated calls
   * return that one object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container. The caller must attach it.
   */
  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root receives layout parameters suited to it, and any attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_step1, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, bind throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up each expected view among rootView's descendants, in the same order as the fields, and
   * returns a binding only if every lookup succeeds. rootView must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentStep1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit. id is assigned before each
    // lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.etIntroduction;
      // The declared variable type fixes the expected view class. A view with this ID but a
      // different class causes a ClassCastException at this assignment instead of the missing-view
      // error.
      ScrollEditText etIntroduction = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first absent view. For example, if both etName and ivAdd are missing,
      // the block breaks at etName, and only that name appears in the message.
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layDataList;
      LinearLayout layDataList = ViewBindings.findChildViewById(rootView, id);
      if (layDataList == null) {
        break missingId;
      }

      id = R.id.layList;
      LinearLayout layList = ViewBindings.findChildViewById(rootView, id);
      if (layList == null) {
        break missingId;
      }

      id = R.id.layNsfw;
      LinearLayout layNsfw = ViewBindings.findChildViewById(rootView, id);
      if (layNsfw == null) {
        break missingId;
      }

      id = R.id.laySmart;
      ShapeLinearLayout laySmart = ViewBindings.findChildViewById(rootView, id);
      if (laySmart == null) {
        break missingId;
      }

      id = R.id.layTypeF;
      ShapeTextView layTypeF = ViewBindings.findChildViewById(rootView, id);
      if (layTypeF == null) {
        break missingId;
      }

      id = R.id.layTypeR;
      ShapeTextView layTypeR = ViewBindings.findChildViewById(rootView, id);
      if (layTypeR == null) {
        break missingId;
      }

      id = R.id.llGender;
      ShapeLinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.rvFast;
      RecyclerView rvFast = ViewBindings.findChildViewById(rootView, id);
      if (rvFast == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvHeadDesc;
      TextView tvHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDesc == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvNameNumber;
      TextView tvNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNumber == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNsfwNo;
      ShapeTextView tvNsfwNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNsfwNo == null) {
        break missingId;
      }

      id = R.id.tvNsfwYes;
      ShapeTextView tvNsfwYes = ViewBindings.findChildViewById(rootView, id);
      if (tvNsfwYes == null) {
        break missingId;
      }

      id = R.id.tvPublicNo;
      ShapeTextView tvPublicNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNo == null) {
        break missingId;
      }

      id = R.id.tvPublicYes;
      ShapeTextView tvPublicYes = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicYes == null) {
        break missingId;
      }

      id = R.id.tvSmart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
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

      id = R.id.txtUnnon;
      ShapeTextView txtUnnon = ViewBindings.findChildViewById(rootView, id);
      if (txtUnnon == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have returned non-null views.
      return new FragmentStep1Binding((ConstraintLayout) rootView, etIntroduction, etName, ivAdd,
          ivHeader, layBottom, layDataList, layList, layNsfw, laySmart, layTypeF, layTypeR,
          llGender, rvFast, scrollView, tvHeadDesc, tvHeadTitle, tvIntroduction, tvNameNumber,
          tvNext, tvNsfwNo, tvNsfwYes, tvPublicNo, tvPublicYes, tvSmart, txtFemale, txtMale,
          txtUnnon);
    }
    // Reached only through a break, so id names the first view that was not found. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
