/*
 * Holds typed references to the nine required child views of the item_planet layout, all under a
 * ConstraintLayout root. The two inflate overloads create the view tree and delegate to bind. bind
 * fetches the children in a fixed order, throws on the first one absent, and otherwise calls the
 * private constructor. Because of that order of checks, every public field of a returned binding
 * is non-null, and the binding keeps no other state.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemPlanetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clNum;

  @NonNull
  public final ImageFilterView imgBg;

  @NonNull
  public final ImageView imgCC;

  @NonNull
  public final ImageView imgCard1;

  @NonNull
  public final ShapeTextView imgNsfw;

  @NonNull
  public final TextView txtCC;

  @NonNull
  public final TextView txtCard1;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances exist only through bind, after all nine lookups have succeeded.
   */
  private ItemPlanetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clNum,
      @NonNull ImageFilterView imgBg, @NonNull ImageView imgCC, @NonNull ImageView imgCard1,
      @NonNull ShapeTextView imgNsfw, @NonNull TextView txtCC, @NonNull TextView txtCard1,
      @NonNull TextView txtDesc, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.clNum = clNum;
    this.imgBg = imgBg;
    this.imgCC = imgCC;
    this.imgCard1 = imgCard1;
    this.imgNsfw = imgNsfw;
    this.txtCC = txtCC;
    this.txtCard1 = txtCard1;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; any attaching is done just below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break carries control past the return with id set to the view last sought; only then is
    // the resource name looked up.
    missingId: {
      id = R.id.clNum;
      // findChildViewById returns null rather than throwing when the id is absent, which lets each
      // check below break out.
      LinearLayout clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageFilterView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCC;
      ImageView imgCC = ViewBindings.findChildViewById(rootView, id);
      if (imgCC == null) {
        break missingId;
      }

      id = R.id.imgCard1;
      ImageView imgCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard1 == null) {
        break missingId;
      }

      id = R.id.imgNsfw;
      // imgNsfw is declared as ShapeTextView, so the view with this id must be of that class or
      // the assignment fails with ClassCastException.
      ShapeTextView imgNsfw = ViewBindings.findChildViewById(rootView, id);
      if (imgNsfw == null) {
        break missingId;
      }

      id = R.id.txtCC;
      TextView txtCC = ViewBindings.findChildViewById(rootView, id);
      if (txtCC == null) {
        break missingId;
      }

      id = R.id.txtCard1;
      TextView txtCard1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCard1 == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view other than a
      // ConstraintLayout.
      return new ItemPlanetBinding((ConstraintLayout) rootView, clNum, imgBg, imgCC, imgCard1,
          imgNsfw, txtCC, txtCard1, txtDesc, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
