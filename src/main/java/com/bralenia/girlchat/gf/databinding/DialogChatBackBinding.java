/*
 * Binds the ten required child views of the chat-back dialog layout, including a banner pager and
 * its indicator from the zhpan library, to public final fields. inflate builds the tree from
 * R.layout.dialog_chat_back and hands the root to bind. bind checks each id in a fixed order and
 * constructs the binding only when all ten are found; otherwise it throws, naming the first view
 * that is absent. The root is cast to ConstraintLayout, so bind must receive the top view of this
 * layout and not one of its children.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class DialogChatBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookups in bind start with this view, so a missing indicator is reported before any other
   * missing view.
   */
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final TextView tvChat;

  /**
   * Looked up as a plain View, so any widget carrying this id satisfies bind; a caller that needs
   * a specific widget type must cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final BannerViewPager vpBanner;

  private DialogChatBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicator, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout layContent, @NonNull RelativeLayout layImage,
      @NonNull TextView tvChat, @NonNull View view, @NonNull BannerViewPager vpBanner) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.ivTitle = ivTitle;
    this.layContent = layContent;
    this.layImage = layImage;
    this.tvChat = tvChat;
    this.view = view;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, which keeps the returned view the layout
    // root that bind expects; the parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_chat_back, parent, false);
    if (attachToParent) {
      // This runs only on request, and a null parent here makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is updated before every search, so when a lookup fails and the block is
    // left, it still holds the id that was not found.
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layContent;
      ConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layImage;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. A root of any other layout type
      // fails at the cast with ClassCastException instead of the NullPointerException below.
      return new DialogChatBackBinding((ConstraintLayout) rootView, indicator, ivBg, ivClose,
          ivRefresh, ivTitle, layContent, layImage, tvChat, view, vpBanner);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view, for example the entry for vpBanner when only the banner pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
