/*
 * Maps the views of the fragment_mine layout onto typed, non-null fields, with a ConstraintLayout
 * as the root. Either inflate overload inflates the layout, attaches it to a parent only on
 * request, and passes the root to bind. bind resolves twenty-three ids one after another and stops
 * at the first one it cannot find. The private constructor then stores the found views, so the
 * public final fields never change after creation.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeConstraintLayout;
import com.bravonor.shape.widget.ShapeFrameLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

/**
 * Created only by bind after all twenty-three lookups succeed. A binding therefore never carries a
 * null view field.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so a layout with a different top element
   * fails with ClassCastException rather than producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter because it follows the resource id
   * R.id.MyTaskCenter exactly.
   */
  @NonNull
  public final ConstraintLayout MyTaskCenter;

  @NonNull
  public final ConstraintLayout clMyCoins;

  @NonNull
  public final ShapeConstraintLayout clVip;

  /**
   * Here fl1 is a ShapeFrameLayout, while the home-screen binding types a view with the same id
   * name as a plain FrameLayout. R.id.fl1 is a single resource id, and each binding looks it up
   * only in its own inflated tree.
   */
  @NonNull
  public final ShapeFrameLayout fl1;

  @NonNull
  public final FrameLayout flayWeb;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * This is an ImageFilterView from the ConstraintLayout utilities, not a plain ImageView. Callers
   * get that subclass's extra methods directly, without a cast.
   */
  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageView imgLifeTime;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final ShapeTextView txtContactUs;

  @NonNull
  public final ShapeTextView txtInvite;

  @NonNull
  public final ShapeTextView txtMessage;

  @NonNull
  public final TextView txtMyCoinNum;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ShapeTextView txtRateUs;

  @NonNull
  public final ShapeTextView txtSetting;

  @NonNull
  public final ShapeTextView txtStartTask;

  @NonNull
  public final ShapeTextView txtTransactions;

  @NonNull
  public final TextView txtUserId;

  /**
   * Only assigns references and performs no checks of its own. Correctness rests on bind having
   * verified every argument first.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MyTaskCenter, @NonNull ConstraintLayout clMyCoins,
      @NonNull ShapeConstraintLayout clVip, @NonNull ShapeFrameLayout fl1,
      @NonNull FrameLayout flayWeb, @NonNull ImageView img0, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageFilterView imgHead, @NonNull ImageView imgLifeTime,
      @NonNull ConstraintLayout layTop, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull ShapeTextView txtContactUs, @NonNull ShapeTextView txtInvite,
      @NonNull ShapeTextView txtMessage, @NonNull TextView txtMyCoinNum, @NonNull TextView txtName,
      @NonNull ShapeTextView txtRateUs, @NonNull ShapeTextView txtSetting,
      @NonNull ShapeTextView txtStartTask, @NonNull ShapeTextView txtTransactions,
      @NonNull TextView txtUserId) {
    this.rootView = rootView;
    this.MyTaskCenter = MyTaskCenter;
    this.clMyCoins = clMyCoins;
    this.clVip = clVip;
    this.fl1 = fl1;
    this.flayWeb = flayWeb;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.imgHead = imgHead;
    this.imgLifeTime = imgLifeTime;
    this.layTop = layTop;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtContactUs = txtContactUs;
    this.txtInvite = txtInvite;
    this.txtMessage = txtMessage;
    this.txtMyCoinNum = txtMyCoinNum;
    this.txtName = txtName;
    this.txtRateUs = txtRateUs;
    this.txtSetting = txtSetting;
    this.txtStartTask = txtStartTask;
    this.txtTransactions = txtTransactions;
    this.txtUserId = txtUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachment is always false in this call. The
    // addView below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree with a ConstraintLayout root that contains all twenty-three ids below,
   * including a tree inflated by other code.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break leaves the labeled block at the first missing view. The lookup order therefore
    // decides which id is reported when several are absent. For example, if both img1 and txtName
    // are missing, id stays R.id.img1, because img1 is checked before txtName.
    missingId: {
      id = R.id.MyTaskCenter;
      ConstraintLayout MyTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (MyTaskCenter == null) {
        break missingId;
      }

      id = R.id.clMyCoins;
      ConstraintLayout clMyCoins = ViewBindings.findChildViewById(rootView, id);
      if (clMyCoins == null) {
        break missingId;
      }

      id = R.id.clVip;
      ShapeConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.fl1;
      ShapeFrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.flayWeb;
      FrameLayout flayWeb = ViewBindings.findChildViewById(rootView, id);
      if (flayWeb == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLifeTime;
      ImageView imgLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (imgLifeTime == null) {
        break missingId;
      }

      id = R.id.layTop;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtContactUs;
      ShapeTextView txtContactUs = ViewBindings.findChildViewById(rootView, id);
      if (txtContactUs == null) {
        break missingId;
      }

      id = R.id.txtInvite;
      ShapeTextView txtInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtInvite == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ShapeTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMyCoinNum;
      TextView txtMyCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCoinNum == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRateUs;
      ShapeTextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      ShapeTextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txtStartTask;
      ShapeTextView txtStartTask = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTask == null) {
        break missingId;
      }

      id = R.id.txtTransactions;
      ShapeTextView txtTransactions = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactions == null) {
        break missingId;
      }

      id = R.id.txtUserId;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned a view. The cast is the last point at
      // which binding can fail.
      return new FragmentMineBinding((ConstraintLayout) rootView, MyTaskCenter, clMyCoins, clVip,
          fl1, flayWeb, img0, img1, img2, imgHead, imgLifeTime, layTop, txt1, txt2, txtContactUs,
          txtInvite, txtMessage, txtMyCoinNum, txtName, txtRateUs, txtSetting, txtStartTask,
          txtTransactions, txtUserId);
    }
    // Runs only after a break, with id holding the first id that was not found. Its resource name
    // goes into the NullPointerException message, so the failure points at the layout element
    // instead of at a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
