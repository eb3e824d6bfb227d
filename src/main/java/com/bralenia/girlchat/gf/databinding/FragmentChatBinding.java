/*
 * Collects the views of the fragment_chat layout into one object, so callers reach them through
 * typed final fields instead of repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind. Bind looks up all thirteen child ids in a fixed order and builds the
 * object only when every lookup succeeds. The root must be a FrameLayout because bind casts it to
 * one. The fields are final, so a binding keeps the same view references for its whole life.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravonor.shape.widget.ShapeConstraintLayout;
import com.bravonor.shape.widget.ShapeRelativeLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Reached only through getRoot, so callers see the layout root through the ViewBinding
   * interface; it is the same view that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ShapeConstraintLayout clServiceNotify;

  /**
   * Typed as plain View, so whatever view class sits under this id is accepted; the other fields
   * would throw ClassCastException if their id held a different class.
   */
  @NonNull
  public final View clTop;

  @NonNull
  public final FrameLayout flayAd;

  @NonNull
  public final ImageView imgCloseOrOpen;

  @NonNull
  public final ImageView imgDeleteNotice;

  @NonNull
  public final ShapeRelativeLayout imgIcon;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ShapeTextView txtChat;

  @NonNull
  public final ShapeTextView txtCollect;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentChatBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRecommend,
      @NonNull ShapeConstraintLayout clServiceNotify, @NonNull View clTop,
      @NonNull FrameLayout flayAd, @NonNull ImageView imgCloseOrOpen,
      @NonNull ImageView imgDeleteNotice, @NonNull ShapeRelativeLayout imgIcon,
      @NonNull RecyclerView rvRecommend, @NonNull ShapeTextView txtChat,
      @NonNull ShapeTextView txtCollect, @NonNull TextView txtSubTitle, @NonNull TextView txtTips,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clRecommend = clRecommend;
    this.clServiceNotify = clServiceNotify;
    this.clTop = clTop;
    this.flayAd = flayAd;
    this.imgCloseOrOpen = imgCloseOrOpen;
    this.imgDeleteNotice = imgDeleteNotice;
    this.imgIcon = imgIcon;
    this.rvRecommend = rvRecommend;
    this.txtChat = txtChat;
    this.txtCollect = txtCollect;
    this.txtSubTitle = txtSubTitle;
    this.txtTips = txtTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a container; the
   * caller must add getRoot() to its hierarchy itself.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params from the parent without adding it; attaching is done separately below. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Checks run top to bottom, so only the first absent view is reported: if clServiceNotify
      // and viewPager were both missing, the error would name clServiceNotify and viewPager would
      // never be looked up.
      id = R.id.clRecommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.clServiceNotify;
      ShapeConstraintLayout clServiceNotify = ViewBindings.findChildViewById(rootView, id);
      if (clServiceNotify == null) {
        break missingId;
      }

      id = R.id.clTop;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flayAd;
      FrameLayout flayAd = ViewBindings.findChildViewById(rootView, id);
      if (flayAd == null) {
        break missingId;
      }

      id = R.id.imgCloseOrOpen;
      ImageView imgCloseOrOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOrOpen == null) {
        break missingId;
      }

      id = R.id.imgDeleteNotice;
      ImageView imgDeleteNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteNotice == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeRelativeLayout imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.txtChat;
      ShapeTextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txtCollect;
      ShapeTextView txtCollect = ViewBindings.findChildViewById(rootView, id);
      if (txtCollect == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the view given to bind is not a FrameLayout.
      return new FragmentChatBinding((FrameLayout) rootView, clRecommend, clServiceNotify, clTop,
          flayAd, imgCloseOrOpen, imgDeleteNotice, imgIcon, rvRecommend, txtChat, txtCollect,
          txtSubTitle, txtTips, viewPager);
    }
    // getResourceName turns the integer id into its qualified name, such as package:id/txtTips, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
