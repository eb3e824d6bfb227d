/*
 * Wraps the activity_style layout in a holder that exposes its required child views as typed
 * public fields beside the ConstraintLayout root. The inflate overloads build the view tree and
 * pass it to bind, which searches the tree once per id in the same order as the fields, stops at
 * the first id that finds nothing, and otherwise hands every view to the private constructor. The
 * outcome is either a binding whose fields are all non-null or a NullPointerException naming the
 * first absent id.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

/**
 * Once bind returns, the set of views is fixed because the class and its fields are final; adding,
 * removing or retyping an id in the layout means changing the fields, the constructor and bind
 * together.
 */
public final class ActivityStyleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgReceive and bgSend are held as plain View, so a view of any class satisfies their lookup,
   * and callers get only View methods without a cast.
   */
  @NonNull
  public final View bgReceive;

  @NonNull
  public final View bgSend;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundedImageView ivRoleSan;

  @NonNull
  public final RoundedImageView ivUserSan;

  /**
   * layA, layChat, layReceive, laySend and laySet are ConstraintLayout while layBottom, layRole
   * and layUser are LinearLayout; bind assigns each lookup to a local of that type, so the layout
   * must declare matching classes or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layA;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final ConstraintLayout layChat;

  @NonNull
  public final ConstraintLayout layReceive;

  @NonNull
  public final LinearLayout layRole;

  @NonNull
  public final ConstraintLayout laySend;

  @NonNull
  public final ConstraintLayout laySet;

  @NonNull
  public final LinearLayout layUser;

  /**
   * main is the root, not a child, so it always refers to the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RoundedImageView point1;

  @NonNull
  public final RoundedImageView point2;

  @NonNull
  public final RoundedImageView point3;

  @NonNull
  public final RoundedImageView point4;

  @NonNull
  public final RoundedImageView point5;

  /**
   * This class sets nothing on rvColor1 to rvColor4; it only hands out the instances found in the
   * tree.
   */
  @NonNull
  public final RecyclerView rvColor1;

  @NonNull
  public final RecyclerView rvColor2;

  @NonNull
  public final RecyclerView rvColor3;

  @NonNull
  public final RecyclerView rvColor4;

  /**
   * The view under R.id.seekBar must be an AppCompatSeekBar or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final VfTitle title;

  /**
   * tv1 to tv5 are RoundedImageView, each followed by a TextView field tv12 to tv52 bound from ids
   * tv1_2 to tv5_2; the field names drop the underscore.
   */
  @NonNull
  public final RoundedImageView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final RoundedImageView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final RoundedImageView tv3;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final RoundedImageView tv4;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final RoundedImageView tv5;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tvBgAlpha;

  /**
   * The six tvItalic views are looked up one by one, so bind fails if any single one of them is
   * absent.
   */
  @NonNull
  public final TextView tvItalic1No;

  @NonNull
  public final TextView tvItalic1Yes;

  @NonNull
  public final TextView tvItalic2No;

  @NonNull
  public final TextView tvItalic2Yes;

  @NonNull
  public final TextView tvItalic3No;

  @NonNull
  public final TextView tvItalic3Yes;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUser;

  /**
   * All arguments after rootView are passed by position and many share a type, so two TextView
   * arguments given in swapped order would still compile and bind the wrong views; this order must
   * match the call at the end of bind.
   */
  private ActivityStyleBinding(@NonNull ConstraintLayout rootView, @NonNull View bgReceive,
      @NonNull View bgSend, @NonNull ImageView ivBg, @NonNull RoundedImageView ivRoleSan,
      @NonNull RoundedImageView ivUserSan, @NonNull ConstraintLayout layA,
      @NonNull LinearLayout layBottom, @NonNull ConstraintLayout layChat,
      @NonNull ConstraintLayout layReceive, @NonNull LinearLayout layRole,
      @NonNull ConstraintLayout laySend, @NonNull ConstraintLayout laySet,
      @NonNull LinearLayout layUser, @NonNull ConstraintLayout main,
      @NonNull RoundedImageView point1, @NonNull RoundedImageView point2,
      @NonNull RoundedImageView point3, @NonNull RoundedImageView point4,
      @NonNull RoundedImageView point5, @NonNull RecyclerView rvColor1,
      @NonNull RecyclerView rvColor2, @NonNull RecyclerView rvColor3,
      @NonNull RecyclerView rvColor4, @NonNull AppCompatSeekBar seekBar, @NonNull VfTitle title,
      @NonNull RoundedImageView tv1, @NonNull TextView tv12, @NonNull RoundedImageView tv2,
      @NonNull TextView tv22, @NonNull RoundedImageView tv3, @NonNull TextView tv32,
      @NonNull RoundedImageView tv4, @NonNull TextView tv42, @NonNull RoundedImageView tv5,
      @NonNull TextView tv52, @NonNull TextView tvBgAlpha, @NonNull TextView tvItalic1No,
      @NonNull TextView tvItalic1Yes, @NonNull TextView tvItalic2No, @NonNull TextView tvItalic2Yes,
      @NonNull TextView tvItalic3No, @NonNull TextView tvItalic3Yes, @NonNull TextView tvReceive,
      @NonNull TextView tvReset, @NonNull TextView tvRole, @NonNull TextView tvSave,
      @NonNull TextView tvSend, @NonNull TextView tvUser) {
    // Plain assignment with no checks, since bind has already rejected a null result for every
    // lookup.
    this.rootView = rootView;
    this.bgReceive = bgReceive;
    this.bgSend = bgSend;
    this.ivBg = ivBg;
    this.ivRoleSan = ivRoleSan;
    this.ivUserSan = ivUserSan;
    this.layA = layA;
    this.layBottom = layBottom;
    this.layChat = layChat;
    this.layReceive = layReceive;
    this.layRole = layRole;
    this.laySend = laySend;
    this.laySet = laySet;
    this.layUser = layUser;
    this.main = main;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.rvColor1 = rvColor1;
    this.rvColor2 = rvColor2;
    this.rvColor3 = rvColor3;
    this.rvColor4 = rvColor4;
    this.seekBar = seekBar;
    this.title = title;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv32 = tv32;
    this.tv4 = tv4;
    this.tv42 = tv42;
    this.tv5 = tv5;
    this.tv52 = tv52;
    this.tvBgAlpha = tvBgAlpha;
    this.tvItalic1No = tvItalic1No;
    this.tvItalic1Yes = tvItalic1Yes;
    this.tvItalic2No = tvItalic2No;
    this.tvItalic2Yes = tvItalic2Yes;
    this.tvItalic3No = tvItalic3No;
    this.tvItalic3Yes = tvItalic3Yes;
    this.tvReceive = tvReceive;
    this.tvReset = tvReset;
    this.tvRole = tvRole;
    this.tvSave = tvSave;
    this.tvSend = tvSend;
    this.tvUser = tvUser;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so its layout params are used without attaching; the add happens
    // next, so parent must be non-null whenever attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the view stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStyleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Every break leaves id holding the lookup that just failed; the block ends in a return, so
    // only a break reaches the code after it.
    missingId: {
      id = R.id.bgReceive;
      // findChildViewById returns null when no descendant of the root has the id; a view of
      // another class under the id comes back non-null and throws ClassCastException at this
      // assignment instead.
      View bgReceive = ViewBindings.findChildViewById(rootView, id);
      if (bgReceive == null) {
        break missingId;
      }

      id = R.id.bgSend;
      View bgSend = ViewBindings.findChildViewById(rootView, id);
      if (bgSend == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivRoleSan;
      RoundedImageView ivRoleSan = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleSan == null) {
        break missingId;
      }

      id = R.id.ivUserSan;
      RoundedImageView ivUserSan = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSan == null) {
        break missingId;
      }

      id = R.id.layA;
      ConstraintLayout layA = ViewBindings.findChildViewById(rootView, id);
      if (layA == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layChat;
      ConstraintLayout layChat = ViewBindings.findChildViewById(rootView, id);
      if (layChat == null) {
        break missingId;
      }

      id = R.id.layReceive;
      ConstraintLayout layReceive = ViewBindings.findChildViewById(rootView, id);
      if (layReceive == null) {
        break missingId;
      }

      id = R.id.layRole;
      LinearLayout layRole = ViewBindings.findChildViewById(rootView, id);
      if (layRole == null) {
        break missingId;
      }

      id = R.id.laySend;
      ConstraintLayout laySend = ViewBindings.findChildViewById(rootView, id);
      if (laySend == null) {
        break missingId;
      }

      id = R.id.laySet;
      ConstraintLayout laySet = ViewBindings.findChildViewById(rootView, id);
      if (laySet == null) {
        break missingId;
      }

      id = R.id.layUser;
      LinearLayout layUser = ViewBindings.findChildViewById(rootView, id);
      if (layUser == null) {
        break missingId;
      }

      // main is taken between layUser and point1 to keep field order; it has no id and no lookup,
      // so it never reaches the missing-id path, and a root that is not a ConstraintLayout fails
      // here only after the thirteen lookups above have run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.point1;
      RoundedImageView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundedImageView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundedImageView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      RoundedImageView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point5;
      RoundedImageView point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      // A view with GONE visibility is still found by id, so hiding one of these in the layout
      // does not trip this check; only removing the id does.
      id = R.id.rvColor1;
      RecyclerView rvColor1 = ViewBindings.findChildViewById(rootView, id);
      if (rvColor1 == null) {
        break missingId;
      }

      id = R.id.rvColor2;
      RecyclerView rvColor2 = ViewBindings.findChildViewById(rootView, id);
      if (rvColor2 == null) {
        break missingId;
      }

      id = R.id.rvColor3;
      RecyclerView rvColor3 = ViewBindings.findChildViewById(rootView, id);
      if (rvColor3 == null) {
        break missingId;
      }

      id = R.id.rvColor4;
      RecyclerView rvColor4 = ViewBindings.findChildViewById(rootView, id);
      if (rvColor4 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundedImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The id is tv1_2 while the local and field are tv12; tv1 and tv1_2 are separate views found
      // by separate lookups.
      id = R.id.tv1_2;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundedImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundedImageView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv3_2;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundedImageView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv4_2;
      TextView tv42 = ViewBindings.findChildViewById(rootView, id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv5;
      RoundedImageView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv5_2;
      TextView tv52 = ViewBindings.findChildViewById(rootView, id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tvBgAlpha;
      TextView tvBgAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvBgAlpha == null) {
        break missingId;
      }

      id = R.id.tvItalic1No;
      TextView tvItalic1No = ViewBindings.findChildViewById(rootView, id);
      if (tvItalic1No == null) {
        break missingId;
      }

      id = R.id.tvItalic1Yes;
      TextView tvItalic1Yes = ViewBindings.findChildViewById(rootView, id);
      if (tvItalic1Yes == null) {
        break missingId;
      }

      id = R.id.tvItalic2No;
      TextView tvItalic2No = ViewBindings.findChildViewById(rootView, id);
      if (tvItalic2No == null) {
        break missingId;
      }

      id = R.id.tvItalic2Yes;
      TextView tvItalic2Yes = ViewBindings.findChildViewById(rootView, id);
      if (tvItalic2Yes == null) {
        break missingId;
      }

      id = R.id.tvItalic3No;
      TextView tvItalic3No = ViewBindings.findChildViewById(rootView, id);
      if (tvItalic3No == null) {
        break missingId;
      }

      id = R.id.tvItalic3Yes;
      TextView tvItalic3Yes = ViewBindings.findChildViewById(rootView, id);
      if (tvItalic3Yes == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Lookups stop at the first absent id, so if both tvSave and tvUser were absent only tvSave
      // would be reported, and one run never names more than one view.
      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and main arguments both reference the one view.
      return new ActivityStyleBinding((ConstraintLayout) rootView, bgReceive, bgSend, ivBg,
          ivRoleSan, ivUserSan, layA, layBottom, layChat, layReceive, layRole, laySend, laySet,
          layUser, main, point1, point2, point3, point4, point5, rvColor1, rvColor2, rvColor3,
          rvColor4, seekBar, title, tv1, tv12, tv2, tv22, tv3, tv32, tv4, tv42, tv5, tv52, tvBgAlpha,
          tvItalic1No, tvItalic1Yes, tvItalic2No, tvItalic2Yes, tvItalic3No, tvItalic3Yes,
          tvReceive, tvReset, tvRole, tvSave, tvSend, tvUser);
    }
    // Reached only through a break. getResourceName gives the full name of the id, for example
    // "com.bralenia.girlchat.gf:id/tvSave" if tvSave were missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it and
    // it passes straight to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
