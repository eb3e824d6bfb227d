/*
 * Binds the activity_make_role_center layout to typed fields. Both inflate overloads build the
 * view tree and end in bind. bind finds each required child by ID under the root and passes them
 * to the private constructor, so a binding never exists with a child missing. A layout that lacks
 * any listed ID makes bind throw instead. The root must be a ConstraintLayout, and it is held
 * twice: privately as rootView and publicly as main.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityMakeRoleCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layDraft;

  @NonNull
  public final LinearLayout layPrivate;

  @NonNull
  public final LinearLayout layPublic;

  @NonNull
  public final LinearLayout layTab;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final ShapeTextView tvDraft;

  @NonNull
  public final ShapeTextView tvPrivate;

  @NonNull
  public final ShapeTextView tvPublic;

  @NonNull
  public final ViewPager vPager;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActivityMakeRoleCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layDraft, @NonNull LinearLayout layPrivate,
      @NonNull LinearLayout layPublic, @NonNull LinearLayout layTab,
      @NonNull ConstraintLayout main, @NonNull VfTitle title, @NonNull ShapeTextView tvDraft,
      @NonNull ShapeTextView tvPrivate, @NonNull ShapeTextView tvPublic,
      @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.layDraft = layDraft;
    this.layPrivate = layPrivate;
    this.layPublic = layPublic;
    this.layTab = layTab;
    this.main = main;
    this.title = title;
    this.tvDraft = tvDraft;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeRoleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent from which to build
    // LayoutParams, and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeRoleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent,
    // while the actual add happens in the next step. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_make_role_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeRoleCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.layDraft;
      LinearLayout layDraft = ViewBindings.findChildViewById(rootView, id);
      if (layDraft == null) {
        break missingId;
      }

      id = R.id.layPrivate;
      LinearLayout layPrivate = ViewBindings.findChildViewById(rootView, id);
      if (layPrivate == null) {
        break missingId;
      }

      id = R.id.layPublic;
      LinearLayout layPublic = ViewBindings.findChildViewById(rootView, id);
      if (layPublic == null) {
        break missingId;
      }

      id = R.id.layTab;
      LinearLayout layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }

      // The root is cast, not searched, so this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-ID error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      ShapeTextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      ShapeTextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      ShapeTextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      return new ActivityMakeRoleCenterBinding((ConstraintLayout) rootView, layDraft, layPrivate,
          layPublic, layTab, main, title, tvDraft, tvPrivate, tvPublic, vPager);
    }
    // Reached only through a break, so id holds the first absent ID in lookup order. For example,
    // if both layDraft and vPager are absent, only layDraft is named, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
