/*
 * Binds the activity_card_and_moment layout to typed fields. inflate builds the tree and calls
 * bind, which looks up six required children under the root and reuses the root as main. On the
 * first missing id it throws, naming that id, instead of returning a partial binding.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

/**
 * Every field is final and set once by the private constructor, so only inflate and bind create
 * instances.
 */
public final class ActivityCardAndMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layCards;

  @NonNull
  public final RelativeLayout layMoment;

  /**
   * The same object as rootView and getRoot(); bind takes it from the root by a cast rather than
   * by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityCardAndMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layCards, @NonNull RelativeLayout layMoment,
      @NonNull ConstraintLayout main, @NonNull VfTitle title, @NonNull TextView tvCards,
      @NonNull TextView tvMoment, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.layCards = layCards;
    this.layMoment = layMoment;
    this.main = main;
    this.title = title;
    this.tvCards = tvCards;
    this.tvMoment = tvMoment;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardAndMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAndMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below with addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_and_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardAndMomentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If layCards and vpContent are both absent, the error names layCards, since it is checked
    // first and the block is left before vpContent is searched.
    missingId: {
      id = R.id.layCards;
      RelativeLayout layCards = ViewBindings.findChildViewById(rootView, id);
      if (layCards == null) {
        break missingId;
      }

      id = R.id.layMoment;
      RelativeLayout layMoment = ViewBindings.findChildViewById(rootView, id);
      if (layMoment == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, before title and the
      // later children are looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }

      id = R.id.tvMoment;
      TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; main and the cast root go in as two
      // arguments but are one object.
      return new ActivityCardAndMomentBinding((ConstraintLayout) rootView, layCards, layMoment,
          main, title, tvCards, tvMoment, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
