/*
 * Maps the views of the fragment_home layout onto typed, non-null fields, with a ConstraintLayout
 * as the root. Inflation and binding follow one path. The short inflate overload delegates to the
 * long one, which inflates the layout, optionally attaches it to a parent, and hands the root to
 * bind. bind checks fourteen ids in a fixed order and constructs the binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bralenia.girlchat.gf.R;

/**
 * Not constructible from outside, because the constructor is private. Every instance therefore
 * went through the full set of checks in bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the root it receives to this type, so a layout whose top element is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abLayout;

  @NonNull
  public final CoordinatorLayout clTop;

  @NonNull
  public final FrameLayout fl0;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView imgDailyWa;

  @NonNull
  public final ImageView imgMyCreations;

  @NonNull
  public final ImageView imgNsChoose;

  /**
   * Despite its prefix, this field holds a ShapeLinearLayout, not an ImageView. Code that treats
   * it as an image view will not compile against this field.
   */
  @NonNull
  public final ShapeLinearLayout imgSearch;

  @NonNull
  public final ImageView imgSysNotify;

  @NonNull
  public final FrameLayout layVip;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ViewPager2 vpMainList;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout abLayout,
      @NonNull CoordinatorLayout clTop, @NonNull FrameLayout fl0, @NonNull FrameLayout fl1,
      @NonNull ImageView imgDailyWa, @NonNull ImageView imgMyCreations, @NonNull ImageView imgNsChoose,
      @NonNull ShapeLinearLayout imgSearch, @NonNull ImageView imgSysNotify,
      @NonNull FrameLayout layVip, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull RecyclerView rvTab, @NonNull ViewPager2 vpMainList) {
    this.rootView = rootView;
    this.abLayout = abLayout;
    this.clTop = clTop;
    this.fl0 = fl0;
    this.fl1 = fl1;
    this.imgDailyWa = imgDailyWa;
    this.imgMyCreations = imgMyCreations;
    this.imgNsChoose = imgNsChoose;
    this.imgSearch = imgSearch;
    this.imgSysNotify = imgSysNotify;
    this.layVip = layVip;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rvTab = rvTab;
    this.vpMainList = vpMainList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by the explicit addView below. A true
    // attachToParent therefore requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups stop at the first null view found. If abLayout and clTop exist but fl0 does not, id
    // stays R.id.fl0 when the block is left, and fl0 is the view the exception reports.
    missingId: {
      id = R.id.abLayout;
      AppBarLayout abLayout = ViewBindings.findChildViewById(rootView, id);
      if (abLayout == null) {
        break missingId;
      }

      id = R.id.clTop;
      CoordinatorLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl0;
      FrameLayout fl0 = ViewBindings.findChildViewById(rootView, id);
      if (fl0 == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.imgDailyWa;
      ImageView imgDailyWa = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyWa == null) {
        break missingId;
      }

      id = R.id.imgMyCreations;
      ImageView imgMyCreations = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCreations == null) {
        break missingId;
      }

      id = R.id.imgNsChoose;
      ImageView imgNsChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgNsChoose == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ShapeLinearLayout imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSysNotify;
      ImageView imgSysNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgSysNotify == null) {
        break missingId;
      }

      id = R.id.layVip;
      FrameLayout layVip = ViewBindings.findChildViewById(rootView, id);
      if (layVip == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.vpMainList;
      ViewPager2 vpMainList = ViewBindings.findChildViewById(rootView, id);
      if (vpMainList == null) {
        break missingId;
      }

      // Reached only when every one of the fourteen lookups found its view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, abLayout, clTop, fl0, fl1,
          imgDailyWa, imgMyCreations, imgNsChoose, imgSearch, imgSysNotify, layVip, ll2, ll3, rvTab,
          vpMainList);
    }
    // Reached only through a break. Converting the numeric id to its resource name makes the
    // message identify the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
