/*
 * Binds the dialog_rate_us layout: two ShapeConstraintLayout containers, a delete image, a title
 * image, five star images, a LinearLayout and a confirm TextView. The two inflate overloads create
 * the view tree and hand it to bind, and bind can also take a tree that was inflated elsewhere.
 * Every public field is final and set once in the private constructor, so a binding always
 * reflects a single view tree. bind succeeds only if every listed id resolves to a view, and it
 * throws on the first one that does not.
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

import com.bravonor.shape.widget.ShapeConstraintLayout;
import com.bralenia.girlchat.gf.R;

public final class DialogRateUsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It comes from casting the view passed to bind, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAllLayout;

  @NonNull
  public final ShapeConstraintLayout clBg;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgTitle;

  /**
   * The five stars are separate fields, not an array. Code that handles them as a row has to
   * collect ivStar1 to ivStar5 itself, in the order it needs.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout layRateUs;

  @NonNull
  public final TextView tvSure;

  private DialogRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clAllLayout, @NonNull ShapeConstraintLayout clBg,
      @NonNull ImageView imgDelete, @NonNull ImageView imgTitle, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull LinearLayout layRateUs, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.clAllLayout = clAllLayout;
    this.clBg = clBg;
    this.imgDelete = imgDelete;
    this.imgTitle = imgTitle;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.layRateUs = layRateUs;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives a detached root whose layout parameters come
    // only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so the View it returns is always the layout root that bind
    // expects. When attachToParent is true, the manual addView below needs a non-null parent or it
    // throws.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // Each check that finds null breaks to the code after this block. The shared id variable then
    // still holds the id that failed. For example, a layout without ivStar3 reaches the throw with
    // id equal to R.id.ivStar3, and ivStar4 and later are never checked.
    missingId: {
      id = R.id.clAllLayout;
      ShapeConstraintLayout clAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAllLayout == null) {
        break missingId;
      }

      id = R.id.clBg;
      ShapeConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.ivStar5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.layRateUs;
      LinearLayout layRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layRateUs == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The constructor runs only after all eleven lookups have returned views, so no field of the
      // binding is ever null.
      return new DialogRateUsBinding((ConstraintLayout) rootView, clAllLayout, clBg, imgDelete,
          imgTitle, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, layRateUs, tvSure);
    }
    // Turns the failing numeric id into its readable resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
