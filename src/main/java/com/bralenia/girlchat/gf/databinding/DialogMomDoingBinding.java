/*
 * Binds dialog_mom_doing, the largest layout in this group, with nineteen required children under
 * a ConstraintLayout root. inflate creates the tree and calls bind. bind checks each child in a
 * fixed order, from galleryPager through tvSave to v0 and v1, and stops at the first null. A
 * complete set goes through the private constructor into public final fields, which callers use to
 * drive the pager, the list, the Lottie view and the various text and layout views. A missing view
 * ends in a NullPointerException with that id's resource name, so no partly filled binding
 * escapes.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bravonor.shape.widget.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;

public final class DialogMomDoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id only; the pager shows nothing until the caller gives it an adapter.
   */
  @NonNull
  public final ViewPager2 galleryPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivNotice;

  @NonNull
  public final ImageView ivReport;

  /**
   * Lookup only; no composition is loaded and nothing is played here.
   */
  @NonNull
  public final LottieAnimationView latView;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final ConstraintLayout layNotice;

  /**
   * Typed NestedScrollView, so the layout may give it only one direct child, as that widget
   * requires.
   */
  @NonNull
  public final NestedScrollView layProgress;

  @NonNull
  public final LinearLayout layResult;

  @NonNull
  public final LinearLayout layTop;

  /**
   * No adapter or layout manager is set here; the caller must attach them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ShapeView v0;

  @NonNull
  public final ShapeView v1;

  /**
   * Arguments follow the field order; bind is the only caller, so each one has already been
   * checked for null.
   */
  private DialogMomDoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 galleryPager, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivNotice, @NonNull ImageView ivReport,
      @NonNull LottieAnimationView latView, @NonNull LinearLayout layBottom,
      @NonNull ConstraintLayout layNotice, @NonNull NestedScrollView layProgress,
      @NonNull LinearLayout layResult, @NonNull LinearLayout layTop,
      @NonNull RecyclerView rvList, @NonNull TextView tvBack, @NonNull TextView tvClose,
      @NonNull TextView tvContent, @NonNull TextView tvNext, @NonNull TextView tvOpen,
      @NonNull TextView tvSave, @NonNull ShapeView v0, @NonNull ShapeView v1) {
    this.rootView = rootView;
    this.galleryPager = galleryPager;
    this.ivBack = ivBack;
    this.ivNotice = ivNotice;
    this.ivReport = ivReport;
    this.latView = latView;
    this.layBottom = layBottom;
    this.layNotice = layNotice;
    this.layProgress = layProgress;
    this.layResult = layResult;
    this.layTop = layTop;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvOpen = tvOpen;
    this.tvSave = tvSave;
    this.v0 = v0;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only to supply layout params.
    View root = inflater.inflate(R.layout.dialog_mom_doing, parent, false);
    // parent must not be null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomDoingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides the report: if galleryPager and tvSave are both absent, the error
      // names galleryPager.
      id = R.id.galleryPager;
      ViewPager2 galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      RoundedImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.latView;
      LottieAnimationView latView = ViewBindings.findChildViewById(rootView, id);
      if (latView == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layNotice;
      ConstraintLayout layNotice = ViewBindings.findChildViewById(rootView, id);
      if (layNotice == null) {
        break missingId;
      }

      id = R.id.layProgress;
      NestedScrollView layProgress = ViewBindings.findChildViewById(rootView, id);
      if (layProgress == null) {
        break missingId;
      }

      id = R.id.layResult;
      LinearLayout layResult = ViewBindings.findChildViewById(rootView, id);
      if (layResult == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // These two are checked last, so the error names one of them only after all seventeen
      // earlier lookups have succeeded.
      id = R.id.v0;
      ShapeView v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      ShapeView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // All nineteen children are non-null at this point; the root cast still needs a
      // ConstraintLayout root.
      return new DialogMomDoingBinding((ConstraintLayout) rootView, galleryPager, ivBack, ivNotice,
          ivReport, latView, layBottom, layNotice, layProgress, layResult, layTop, rvList, tvBack,
          tvClose, tvContent, tvNext, tvOpen, tvSave, v0, v1);
    }
    // The int id is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
