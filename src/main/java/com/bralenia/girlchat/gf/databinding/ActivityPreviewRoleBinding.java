/*
 * Holds typed references to the views of the activity_preview_role layout so callers reach them as
 * fields instead of calling findViewById. Both inflate overloads build the view tree and pass its
 * root to bind. bind fetches every required child by ID in a fixed order and calls the private
 * constructor only once all of them are found. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so a returned binding never holds a null
 * field. The root ConstraintLayout is exposed through getRoot and again as the main field.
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

import com.bravonor.shape.widget.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

/**
 * Nothing changes after construction: every field is final and set once by the constructor, and
 * only bind calls the constructor.
 */
public final class ActivityPreviewRoleBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind also stores this same object in main, so both
   * fields refer to one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as RoundedImageView, so the layout must use that class under this ID, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layCharacterDescription;

  @NonNull
  public final LinearLayout layCheckResult;

  @NonNull
  public final LinearLayout layDialogueStyle;

  @NonNull
  public final LinearLayout layGender;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final LinearLayout layIntroduction;

  @NonNull
  public final LinearLayout layKeyWord;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final LinearLayout layNsfw;

  @NonNull
  public final LinearLayout layPhoto;

  @NonNull
  public final LinearLayout layPublic;

  @NonNull
  public final LinearLayout layType;

  @NonNull
  public final LinearLayout llCharacter;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llKeyWord;

  @NonNull
  public final LinearLayout llScOp;

  /**
   * Not looked up by ID: bind casts the root view itself to ConstraintLayout, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvKeys;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvScenario;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * VfTitle is a view class from this app's customview package; bind finds it by the ID title,
   * like any other child.
   */
  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvCharacterDescription;

  @NonNull
  public final TextView tvDialogueStyle;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNsfw;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvResult;

  /**
   * Declared as ShapeTextView rather than TextView, so the layout must declare that class for
   * tvSure, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view exists; the constructor only stores the references it receives.
   */
  private ActivityPreviewRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivResult,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout layCharacterDescription,
      @NonNull LinearLayout layCheckResult, @NonNull LinearLayout layDialogueStyle,
      @NonNull LinearLayout layGender, @NonNull LinearLayout layHeader,
      @NonNull LinearLayout layIntroduction, @NonNull LinearLayout layKeyWord,
      @NonNull LinearLayout layName, @NonNull LinearLayout layNsfw,
      @NonNull LinearLayout layPhoto, @NonNull LinearLayout layPublic,
      @NonNull LinearLayout layType, @NonNull LinearLayout llCharacter,
      @NonNull LinearLayout llIntroduction, @NonNull LinearLayout llKeyWord,
      @NonNull LinearLayout llScOp, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvKeys, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvScenario, @NonNull NestedScrollView scrollView,
      @NonNull VfTitle title, @NonNull TextView tvCharacterDescription,
      @NonNull TextView tvDialogueStyle, @NonNull TextView tvGender,
      @NonNull TextView tvIntroduction, @NonNull TextView tvName, @NonNull TextView tvNsfw,
      @NonNull TextView tvPublic, @NonNull TextView tvResult, @NonNull ShapeTextView tvSure,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivHeader = ivHeader;
    this.ivResult = ivResult;
    this.layBottom = layBottom;
    this.layCharacterDescription = layCharacterDescription;
    this.layCheckResult = layCheckResult;
    this.layDialogueStyle = layDialogueStyle;
    this.layGender = layGender;
    this.layHeader = layHeader;
    this.layIntroduction = layIntroduction;
    this.layKeyWord = layKeyWord;
    this.layName = layName;
    this.layNsfw = layNsfw;
    this.layPhoto = layPhoto;
    this.layPublic = layPublic;
    this.layType = layType;
    this.llCharacter = llCharacter;
    this.llIntroduction = llIntroduction;
    this.llKeyWord = llKeyWord;
    this.llScOp = llScOp;
    this.main = main;
    this.rvKeys = rvKeys;
    this.rvPhoto = rvPhoto;
    this.rvScenario = rvScenario;
    this.scrollView = scrollView;
    this.title = title;
    this.tvCharacterDescription = tvCharacterDescription;
    this.tvDialogueStyle = tvDialogueStyle;
    this.tvGender = tvGender;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvNsfw = tvNsfw;
    this.tvPublic = tvPublic;
    this.tvResult = tvResult;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root rather than
    // parent, while a non-null parent still supplies the root's layout params; bind therefore runs
    // its lookups on the layout's own root.
    View root = inflater.inflate(R.layout.activity_preview_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so after a break it still holds the ID that failed: if
    // ivDelete and ivHeader are found but ivResult is not, the block exits with id equal to
    // R.id.ivResult and no later lookups run.
    missingId: {
      id = R.id.ivDelete;
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself, and returns null when no view has the ID.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layCharacterDescription;
      LinearLayout layCharacterDescription = ViewBindings.findChildViewById(rootView, id);
      if (layCharacterDescription == null) {
        break missingId;
      }

      id = R.id.layCheckResult;
      LinearLayout layCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (layCheckResult == null) {
        break missingId;
      }

      id = R.id.layDialogueStyle;
      LinearLayout layDialogueStyle = ViewBindings.findChildViewById(rootView, id);
      if (layDialogueStyle == null) {
        break missingId;
      }

      id = R.id.layGender;
      LinearLayout layGender = ViewBindings.findChildViewById(rootView, id);
      if (layGender == null) {
        break missingId;
      }

      id = R.id.layHeader;
      LinearLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layIntroduction;
      LinearLayout layIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layIntroduction == null) {
        break missingId;
      }

      id = R.id.layKeyWord;
      LinearLayout layKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (layKeyWord == null) {
        break missingId;
      }

      id = R.id.layName;
      LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.layNsfw;
      LinearLayout layNsfw = ViewBindings.findChildViewById(rootView, id);
      if (layNsfw == null) {
        break missingId;
      }

      id = R.id.layPhoto;
      LinearLayout layPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layPhoto == null) {
        break missingId;
      }

      id = R.id.layPublic;
      LinearLayout layPublic = ViewBindings.findChildViewById(rootView, id);
      if (layPublic == null) {
        break missingId;
      }

      id = R.id.layType;
      LinearLayout layType = ViewBindings.findChildViewById(rootView, id);
      if (layType == null) {
        break missingId;
      }

      id = R.id.llCharacter;
      LinearLayout llCharacter = ViewBindings.findChildViewById(rootView, id);
      if (llCharacter == null) {
        break missingId;
      }

      id = R.id.llIntroduction;
      LinearLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.llKeyWord;
      LinearLayout llKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (llKeyWord == null) {
        break missingId;
      }

      id = R.id.llScOp;
      LinearLayout llScOp = ViewBindings.findChildViewById(rootView, id);
      if (llScOp == null) {
        break missingId;
      }

      // main is the root itself, which findChildViewById never returns, so it is cast directly
      // with no null check and id is left unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvKeys;
      RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
      if (rvKeys == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rvScenario;
      RecyclerView rvScenario = ViewBindings.findChildViewById(rootView, id);
      if (rvScenario == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCharacterDescription;
      TextView tvCharacterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogueStyle;
      TextView tvDialogueStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogueStyle == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNsfw;
      TextView tvNsfw = ViewBindings.findChildViewById(rootView, id);
      if (tvNsfw == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSure;
      ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the rootView field,
      // so rootView and main end up as the same object.
      return new ActivityPreviewRoleBinding((ConstraintLayout) rootView, ivDelete, ivHeader,
          ivResult, layBottom, layCharacterDescription, layCheckResult, layDialogueStyle, layGender,
          layHeader, layIntroduction, layKeyWord, layName, layNsfw, layPhoto, layPublic, layType,
          llCharacter, llIntroduction, llKeyWord, llScOp, main, rvKeys, rvPhoto, rvScenario,
          scrollView, title, tvCharacterDescription, tvDialogueStyle, tvGender, tvIntroduction,
          tvName, tvNsfw, tvPublic, tvResult, tvSure, tvType);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it means the layout and these
    // fields disagree, not that input was bad.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
