/*
 * Holds final references to the sixteen child views of the item_botchat_text layout and to its
 * ConstraintLayout root, so callers can reach them without repeated id searches. Either inflate
 * overload builds the view tree and passes it to bind, which looks up each child by id in a fixed
 * order. bind calls the private constructor only when every lookup succeeds, so a constructed
 * binding never holds a null field. bind can also be called directly on a view tree that is
 * already inflated. Nothing changes after construction: the object is only a set of references
 * assigned once.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralenia.girlchat.gf.R;

public final class ItemBotchatTextBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the declared return type of
   * ViewBinding.getRoot to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final LinearLayout layMenu;

  @NonNull
  public final LinearLayout layReceive;

  @NonNull
  public final LinearLayout layRegenerate;

  /**
   * Unlike the other lay fields, this one is a ConstraintLayout; bind assigns the lookup result to
   * a ConstraintLayout local, so the view with this id in the layout must be of that class or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout laySend;

  @NonNull
  public final LinearLayout layTrans;

  @NonNull
  public final LottieAnimationView lotLoading;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vReceiveBg;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vSendBg;

  @NonNull
  public final View vTranslate;

  /**
   * Private so that instances come only from bind, after each of the sixteen lookups has returned
   * a non-null view.
   */
  private ItemBotchatTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivResend,
      @NonNull LinearLayout layEdit, @NonNull LinearLayout layMenu,
      @NonNull LinearLayout layReceive, @NonNull LinearLayout layRegenerate,
      @NonNull ConstraintLayout laySend, @NonNull LinearLayout layTrans,
      @NonNull LottieAnimationView lotLoading, @NonNull TextView tvReceive, @NonNull TextView tvSend,
      @NonNull TextView tvTranslate, @NonNull View vLeft, @NonNull View vReceiveBg,
      @NonNull View vRight, @NonNull View vSendBg, @NonNull View vTranslate) {
    this.rootView = rootView;
    this.ivResend = ivResend;
    this.layEdit = layEdit;
    this.layMenu = layMenu;
    this.layReceive = layReceive;
    this.layRegenerate = layRegenerate;
    this.laySend = laySend;
    this.layTrans = layTrans;
    this.lotLoading = lotLoading;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
    this.tvTranslate = tvTranslate;
    this.vLeft = vLeft;
    this.vReceiveBg = vReceiveBg;
    this.vRight = vRight;
    this.vSendBg = vSendBg;
    this.vTranslate = vTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotchatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotchatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asked to attach; the parent still
    // supplies layout params, and attaching is done by hand below so that bind receives the
    // inflated item root and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_botchat_text, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotchatTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The last statement inside the block returns, so the code after the block runs only when a
    // break fired. For example, if ivResend and layEdit are found but layMenu is not, id holds
    // R.id.layMenu at the break and the thirteen later lookups never run.
    missingId: {
      id = R.id.ivResend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.layEdit;
      LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.layMenu;
      LinearLayout layMenu = ViewBindings.findChildViewById(rootView, id);
      if (layMenu == null) {
        break missingId;
      }

      id = R.id.layReceive;
      LinearLayout layReceive = ViewBindings.findChildViewById(rootView, id);
      if (layReceive == null) {
        break missingId;
      }

      id = R.id.layRegenerate;
      LinearLayout layRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (layRegenerate == null) {
        break missingId;
      }

      id = R.id.laySend;
      ConstraintLayout laySend = ViewBindings.findChildViewById(rootView, id);
      if (laySend == null) {
        break missingId;
      }

      id = R.id.layTrans;
      LinearLayout layTrans = ViewBindings.findChildViewById(rootView, id);
      if (layTrans == null) {
        break missingId;
      }

      id = R.id.lotLoading;
      LottieAnimationView lotLoading = ViewBindings.findChildViewById(rootView, id);
      if (lotLoading == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vReceiveBg;
      View vReceiveBg = ViewBindings.findChildViewById(rootView, id);
      if (vReceiveBg == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.vSendBg;
      View vSendBg = ViewBindings.findChildViewById(rootView, id);
      if (vSendBg == null) {
        break missingId;
      }

      id = R.id.vTranslate;
      View vTranslate = ViewBindings.findChildViewById(rootView, id);
      if (vTranslate == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is a ViewGroup of another class passes all sixteen
      // lookups and then fails here with ClassCastException.
      return new ItemBotchatTextBinding((ConstraintLayout) rootView, ivResend, layEdit, layMenu,
          layReceive, layRegenerate, laySend, layTrans, lotLoading, tvReceive, tvSend, tvTranslate,
          vLeft, vReceiveBg, vRight, vSendBg, vTranslate);
    }
    // getResourceName turns the numeric id held at the break into its resource name for the
    // message; in the trace above it would name layMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
