/*
 * Binds the views of the activity_bot_chat layout to typed fields: text inputs, image and
 * animation views, nested containers, two RecyclerViews, a VfTitle and many TextViews. Both
 * inflate overloads end in bind, which is also the entry point for a root view that has already
 * been inflated. bind tries 34 child IDs in field order and jumps to a single error exit at the
 * first one it cannot find. The root itself fills both rootView and main. The private constructor
 * runs only after every lookup has returned a view, so no public field of a returned instance is
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

/**
 * Holds 35 public view fields plus the private root. All are final, so a new binding from bind is
 * needed whenever the layout is inflated again.
 */
public final class ActivityBotChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout fLayout;

  @NonNull
  public final FrameLayout flayPay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChatOpen;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInput;

  /**
   * Typed as a Lottie animation view, so the view with this ID in the layout must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivMoment;

  @NonNull
  public final RoundedImageView ivNotice;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final ConstraintLayout layEdit;

  @NonNull
  public final LinearLayout layEditSure;

  @NonNull
  public final ConstraintLayout layInfo;

  @NonNull
  public final ConstraintLayout layInput;

  @NonNull
  public final ConstraintLayout layNotice;

  /**
   * Is the root itself, not a child: bind fills it by casting rootView, so main and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFreeMsg;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSure;

  /**
   * Declared as plain View, so any view type placed under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Stores the references without checks. The constructor is private and is called only from bind
   * after every lookup succeeded, which is what makes the NonNull annotations hold.
   */
  private ActivityBotChatBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEdit,
      @NonNull EditText etInput, @NonNull FrameLayout fLayout, @NonNull FrameLayout flayPay,
      @NonNull ImageView ivBg, @NonNull ImageView ivChatOpen, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivImage, @NonNull ImageView ivInput,
      @NonNull LottieAnimationView ivMoment, @NonNull RoundedImageView ivNotice,
      @NonNull ImageView ivSend, @NonNull ImageView ivSet, @NonNull ConstraintLayout layBottom,
      @NonNull ConstraintLayout layEdit, @NonNull LinearLayout layEditSure,
      @NonNull ConstraintLayout layInfo, @NonNull ConstraintLayout layInput,
      @NonNull ConstraintLayout layNotice, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTag, @NonNull VfTitle title,
      @NonNull TextView tvCancel, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvDesc, @NonNull TextView tvFreeMsg, @NonNull TextView tvHeartValue,
      @NonNull TextView tvMoment, @NonNull TextView tvOpen, @NonNull TextView tvPrice,
      @NonNull TextView tvRoleName, @NonNull TextView tvSure, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.etInput = etInput;
    this.fLayout = fLayout;
    this.flayPay = flayPay;
    this.ivBg = ivBg;
    this.ivChatOpen = ivChatOpen;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivInput = ivInput;
    this.ivMoment = ivMoment;
    this.ivNotice = ivNotice;
    this.ivSend = ivSend;
    this.ivSet = ivSet;
    this.layBottom = layBottom;
    this.layEdit = layEdit;
    this.layEditSure = layEditSure;
    this.layInfo = layInfo;
    this.layInput = layInput;
    this.layNotice = layNotice;
    this.main = main;
    this.rvList = rvList;
    this.rvTag = rvTag;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvFreeMsg = tvFreeMsg;
    this.tvHeartValue = tvHeartValue;
    this.tvMoment = tvMoment;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvRoleName = tvRoleName;
    this.tvSure = tvSure;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; inflate's caller uses it as the content
    // view or attaches it.
    return rootView;
  }

  @NonNull
  public static ActivityBotChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for putting the
    // returned root into a window or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBotChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so a given parent only supplies layout parameters.
    // Attaching happens through addView below, so a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_bot_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just attached, so a layout missing any required ID fails
    // here with the named ID rather than later at a field access.
    return bind(root);
  }

  @NonNull
  public static ActivityBotChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after any break id names the view that was not
    // found; views looked up earlier are dropped along with the block's locals.
    missingId: {
      id = R.id.etEdit;
      // findChildViewById searches beneath the root and returns null when no descendant has the
      // ID. The generic result is cast to EditText at this assignment, so a view of another type
      // fails with ClassCastException instead of a null.
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fLayout;
      FrameLayout fLayout = ViewBindings.findChildViewById(rootView, id);
      if (fLayout == null) {
        break missingId;
      }

      id = R.id.flayPay;
      FrameLayout flayPay = ViewBindings.findChildViewById(rootView, id);
      if (flayPay == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivChatOpen;
      ImageView ivChatOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivChatOpen == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // RoundedImageView comes from a third-party library; the layout must declare this exact
      // class, or a subclass, under ivHead.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivInput;
      ImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.ivMoment;
      LottieAnimationView ivMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivMoment == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      RoundedImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      // A ConstraintLayout found under this ID; the bottom container in the other binding is a
      // LinearLayout, so the two layouts' IDs do not promise the same type.
      id = R.id.layBottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layEdit;
      ConstraintLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.layEditSure;
      LinearLayout layEditSure = ViewBindings.findChildViewById(rootView, id);
      if (layEditSure == null) {
        break missingId;
      }

      id = R.id.layInfo;
      ConstraintLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.layInput;
      ConstraintLayout layInput = ViewBindings.findChildViewById(rootView, id);
      if (layInput == null) {
        break missingId;
      }

      id = R.id.layNotice;
      ConstraintLayout layNotice = ViewBindings.findChildViewById(rootView, id);
      if (layNotice == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the earlier 18 lookups have all succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.title;
      // The VfTitle custom view must be present under R.id.title; a missing title is reported by
      // name like any other view.
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFreeMsg;
      TextView tvFreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsg == null) {
        break missingId;
      }

      id = R.id.tvHeartValue;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tvMoment;
      TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // The last of the 34 lookups; only when it also succeeds does control reach the constructor
      // call.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // neighbouring parameters share a type, such as the eleven TextViews, so swapping two of
      // them would still compile but would wire the wrong views.
      return new ActivityBotChatBinding((ConstraintLayout) rootView, etEdit, etInput, fLayout,
          flayPay, ivBg, ivChatOpen, ivHead, ivImage, ivInput, ivMoment, ivNotice, ivSend, ivSet,
          layBottom, layEdit, layEditSure, layInfo, layInput, layNotice, main, rvList, rvTag, title,
          tvCancel, tvClose, tvContent, tvDesc, tvFreeMsg, tvHeartValue, tvMoment, tvOpen, tvPrice,
          tvRoleName, tvSure, viewBg);
    }
    // Reached only through a break. getResourceName turns the stored ID into a readable resource
    // name; for example, if every view up to tvPrice is found but tvRoleName is missing, the
    // message names the tvRoleName entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
