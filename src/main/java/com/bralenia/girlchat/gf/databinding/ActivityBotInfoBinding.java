/*
 * Wraps the views of the activity_bot_info layout so callers get each required child as a typed,
 * non-null field instead of looking it up by id. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every required child under the root in a fixed order and, only
 * when all are found, passes them to the private constructor. A missing child stops binding at
 * once with a NullPointerException naming that id, and the root must be a ConstraintLayout because
 * bind casts it.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

/**
 * Instances come only from inflate or bind, since the constructor is private, and each keeps the
 * same views for its whole life because every field is final.
 */
public final class ActivityBotInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very object bind received, cast to ConstraintLayout, so it is
   * the same reference as the public field main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View VPoint;

  @NonNull
  public final AppBarLayout abLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layAuth;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RelativeLayout layCards;

  @NonNull
  public final LinearLayout layIntro;

  @NonNull
  public final RelativeLayout layMoment;

  @NonNull
  public final LinearLayout layOther;

  @NonNull
  public final ConstraintLayout layTab;

  /**
   * Not looked up by id: bind fills it by casting the root, so main and getRoot() always return
   * one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvKeys;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvAllCard;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCollectNumber;

  @NonNull
  public final TextView tvHeartNumber;

  @NonNull
  public final TextView tvImageNumber;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceCut;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityBotInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View VPoint,
      @NonNull AppBarLayout abLayout, @NonNull ImageView ivCollect,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivSex, @NonNull LinearLayout layAuth,
      @NonNull LinearLayout layBottom, @NonNull RelativeLayout layCards,
      @NonNull LinearLayout layIntro, @NonNull RelativeLayout layMoment,
      @NonNull LinearLayout layOther, @NonNull ConstraintLayout layTab,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvKeys, @NonNull VfTitle title,
      @NonNull TextView tvAllCard, @NonNull TextView tvAuth, @NonNull TextView tvCards,
      @NonNull TextView tvChat, @NonNull TextView tvCollectNumber, @NonNull TextView tvHeartNumber,
      @NonNull TextView tvImageNumber, @NonNull TextView tvIntro, @NonNull TextView tvMoment,
      @NonNull TextView tvName, @NonNull TextView tvPriceCut, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.VPoint = VPoint;
    this.abLayout = abLayout;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.layAuth = layAuth;
    this.layBottom = layBottom;
    this.layCards = layCards;
    this.layIntro = layIntro;
    this.layMoment = layMoment;
    this.layOther = layOther;
    this.layTab = layTab;
    this.main = main;
    this.rvKeys = rvKeys;
    this.title = title;
    this.tvAllCard = tvAllCard;
    this.tvAuth = tvAuth;
    this.tvCards = tvCards;
    this.tvChat = tvChat;
    this.tvCollectNumber = tvCollectNumber;
    this.tvHeartNumber = tvHeartNumber;
    this.tvImageNumber = tvImageNumber;
    this.tvIntro = tvIntro;
    this.tvMoment = tvMoment;
    this.tvName = tvName;
    this.tvPriceCut = tvPriceCut;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root as a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent, such as an activity that sets the root as its content view: the
   * tree is inflated detached, with no layout params derived from a parent.
   */
  @NonNull
  public static ActivityBotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, yet always
    // passes false for attaching; attaching, when asked for, happens on the next line through
    // addView instead.
    View root = inflater.inflate(R.layout.activity_bot_info, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly;
    // with false, parent may be null and only feeds the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a ConstraintLayout holding every
   * required id; each id is searched beneath the root with ViewBindings.findChildViewById, and the
   * first null ends the block and goes to the throw.
   */
  @NonNull
  public static ActivityBotInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the error names when more than one is missing:
      // with both tvName and viewpager absent, bind stops at tvName, which is checked earlier, and
      // viewpager is never searched.
      id = R.id.VPoint;
      View VPoint = ViewBindings.findChildViewById(rootView, id);
      if (VPoint == null) {
        break missingId;
      }

      id = R.id.abLayout;
      AppBarLayout abLayout = ViewBindings.findChildViewById(rootView, id);
      if (abLayout == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layAuth;
      LinearLayout layAuth = ViewBindings.findChildViewById(rootView, id);
      if (layAuth == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layCards;
      RelativeLayout layCards = ViewBindings.findChildViewById(rootView, id);
      if (layCards == null) {
        break missingId;
      }

      id = R.id.layIntro;
      LinearLayout layIntro = ViewBindings.findChildViewById(rootView, id);
      if (layIntro == null) {
        break missingId;
      }

      id = R.id.layMoment;
      RelativeLayout layMoment = ViewBindings.findChildViewById(rootView, id);
      if (layMoment == null) {
        break missingId;
      }

      id = R.id.layOther;
      LinearLayout layOther = ViewBindings.findChildViewById(rootView, id);
      if (layOther == null) {
        break missingId;
      }

      id = R.id.layTab;
      ConstraintLayout layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }

      // main needs no lookup and no null check because it is the root itself; if the root is not a
      // ConstraintLayout this cast throws ClassCastException before rvKeys and the later children
      // are searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvKeys;
      RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
      if (rvKeys == null) {
        break missingId;
      }

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAllCard;
      TextView tvAllCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCard == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvCards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCollectNumber;
      TextView tvCollectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNumber == null) {
        break missingId;
      }

      id = R.id.tvHeartNumber;
      TextView tvHeartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNumber == null) {
        break missingId;
      }

      id = R.id.tvImageNumber;
      TextView tvImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNumber == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvMoment;
      TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceCut;
      TextView tvPriceCut = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCut == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root is cast again here for the
      // private rootView field, giving the same object as main.
      return new ActivityBotInfoBinding((ConstraintLayout) rootView, VPoint, abLayout, ivCollect,
          ivHead, ivSex, layAuth, layBottom, layCards, layIntro, layMoment, layOther, layTab, main,
          rvKeys, title, tvAllCard, tvAuth, tvCards, tvChat, tvCollectNumber, tvHeartNumber,
          tvImageNumber, tvIntro, tvMoment, tvName, tvPriceCut, viewpager);
    }
    // Turns the numeric id into its resource name, such as com.bralenia.girlchat.gf:id/tvName,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
