/*
 * Binds the child views of the chat-settings dialog layout to public final fields: a header image,
 * a close button, several row containers, a scroll view and the name, value and reset texts. The
 * inflate overloads inflate R.layout.dialog_chat_set and hand the root to bind. bind looks up each
 * child by id in a fixed order and fails on the first one that is missing. layRoot is not looked
 * up at all; it is the root itself after a cast, so layRoot and getRoot return the same object. An
 * instance is built only when every lookup succeeds, and bind must receive a ConstraintLayout
 * root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;

public final class DialogChatSetBinding implements ViewBinding {
  /**
   * The top view of the layout; layRoot refers to this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RelativeLayout layDownLoad;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final RelativeLayout layInfo;

  @NonNull
  public final RelativeLayout layLanguage;

  @NonNull
  public final RelativeLayout layModel;

  @NonNull
  public final RelativeLayout layMoment;

  @NonNull
  public final RelativeLayout layReport;

  /**
   * Taken from the root passed to bind rather than found among its children, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final RelativeLayout layScene;

  @NonNull
  public final ConstraintLayout laySetContent;

  @NonNull
  public final RelativeLayout layStyle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBotName;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final ShapeTextView tvReset;

  /**
   * Called only from bind, which passes the same view as both rootView and layRoot and calls it
   * only after all sixteen child lookups succeed.
   */
  private DialogChatSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivHead, @NonNull RelativeLayout layDownLoad,
      @NonNull RelativeLayout layHeader, @NonNull RelativeLayout layInfo,
      @NonNull RelativeLayout layLanguage, @NonNull RelativeLayout layModel,
      @NonNull RelativeLayout layMoment, @NonNull RelativeLayout layReport,
      @NonNull ConstraintLayout layRoot, @NonNull RelativeLayout layScene,
      @NonNull ConstraintLayout laySetContent, @NonNull RelativeLayout layStyle,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBotName,
      @NonNull TextView tvHeartValue, @NonNull ShapeTextView tvReset) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.layDownLoad = layDownLoad;
    this.layHeader = layHeader;
    this.layInfo = layInfo;
    this.layLanguage = layLanguage;
    this.layModel = layModel;
    this.layMoment = layMoment;
    this.layReport = layReport;
    this.layRoot = layRoot;
    this.layScene = layScene;
    this.laySetContent = laySetContent;
    this.layStyle = layStyle;
    this.scrollView = scrollView;
    this.tvBotName = tvBotName;
    this.tvHeartValue = tvHeartValue;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs instead of the
    // parent. Attachment is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so the first missing child in this order is the one
    // reported. For example, with layHeader and tvReset both absent, the message names layHeader.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layDownLoad;
      RelativeLayout layDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (layDownLoad == null) {
        break missingId;
      }

      id = R.id.layHeader;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layInfo;
      RelativeLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.layLanguage;
      RelativeLayout layLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layLanguage == null) {
        break missingId;
      }

      id = R.id.layModel;
      RelativeLayout layModel = ViewBindings.findChildViewById(rootView, id);
      if (layModel == null) {
        break missingId;
      }

      id = R.id.layMoment;
      RelativeLayout layMoment = ViewBindings.findChildViewById(rootView, id);
      if (layMoment == null) {
        break missingId;
      }

      id = R.id.layReport;
      RelativeLayout layReport = ViewBindings.findChildViewById(rootView, id);
      if (layReport == null) {
        break missingId;
      }

      // No id is assigned and there is no null check, because the root itself is used here. A root
      // of another type fails here with ClassCastException, after the first eight lookups have
      // already succeeded.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.layScene;
      RelativeLayout layScene = ViewBindings.findChildViewById(rootView, id);
      if (layScene == null) {
        break missingId;
      }

      id = R.id.laySetContent;
      ConstraintLayout laySetContent = ViewBindings.findChildViewById(rootView, id);
      if (laySetContent == null) {
        break missingId;
      }

      id = R.id.layStyle;
      RelativeLayout layStyle = ViewBindings.findChildViewById(rootView, id);
      if (layStyle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBotName;
      TextView tvBotName = ViewBindings.findChildViewById(rootView, id);
      if (tvBotName == null) {
        break missingId;
      }

      id = R.id.tvHeartValue;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tvReset;
      ShapeTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when every child is found. rootView is cast again and passed alongside
      // layRoot, which is the same object.
      return new DialogChatSetBinding((ConstraintLayout) rootView, ivClose, ivHead, layDownLoad,
          layHeader, layInfo, layLanguage, layModel, layMoment, layReport, layRoot, layScene,
          laySetContent, layStyle, scrollView, tvBotName, tvHeartValue, tvReset);
    }
    // Turns the id left by the failed lookup into its resource name, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
