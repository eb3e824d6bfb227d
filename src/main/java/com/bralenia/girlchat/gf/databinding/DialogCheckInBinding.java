/*
 * Wraps the views of the dialog_check_in layout so callers reach each one through a typed final
 * field instead of looking it up by ID. Control enters through either inflate overload, which
 * builds the view tree and hands it to bind, or directly through bind on an existing tree. bind
 * resolves every required ID in a fixed order and only then calls the private constructor, so an
 * instance exists only when all 39 child views were found. The layout is organised as seven
 * numbered day slots, each with a container, two images and two texts, plus close, title, double
 * and sign views shared by the dialog.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; binding another tree needs another call to bind or inflate.
 */
public final class DialogCheckInBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Day-slot containers for days 1 to 7; the numeric suffix pairs each with the image and text
   * fields that carry the same day number.
   */
  @NonNull
  public final ConstraintLayout clDay1;

  @NonNull
  public final ConstraintLayout clDay2;

  @NonNull
  public final ConstraintLayout clDay3;

  @NonNull
  public final ConstraintLayout clDay4;

  @NonNull
  public final ConstraintLayout clDay5;

  @NonNull
  public final ConstraintLayout clDay6;

  @NonNull
  public final ConstraintLayout clDay7;

  @NonNull
  public final ImageView imgClose;

  /**
   * Each day has two image views, a Bg and a BgStatue; bind resolves them in that order for day 1
   * through day 7.
   */
  @NonNull
  public final ImageView imgDay1Bg;

  @NonNull
  public final ImageView imgDay1BgStatue;

  @NonNull
  public final ImageView imgDay2Bg;

  @NonNull
  public final ImageView imgDay2BgStatue;

  @NonNull
  public final ImageView imgDay3Bg;

  @NonNull
  public final ImageView imgDay3BgStatue;

  @NonNull
  public final ImageView imgDay4Bg;

  @NonNull
  public final ImageView imgDay4BgStatue;

  @NonNull
  public final ImageView imgDay5Bg;

  @NonNull
  public final ImageView imgDay5BgStatue;

  @NonNull
  public final ImageView imgDay6Bg;

  @NonNull
  public final ImageView imgDay6BgStatue;

  @NonNull
  public final ImageView imgDay7Bg;

  @NonNull
  public final ImageView imgDay7BgStatue;

  @NonNull
  public final ImageView imgTitle;

  /**
   * Each day has a Date and a Num text, both ShapeTextView; bind requires views of that class,
   * since the lookup result is cast to the declared type when it is assigned.
   */
  @NonNull
  public final ShapeTextView txtDay1Date;

  @NonNull
  public final ShapeTextView txtDay1Num;

  @NonNull
  public final ShapeTextView txtDay2Date;

  @NonNull
  public final ShapeTextView txtDay2Num;

  @NonNull
  public final ShapeTextView txtDay3Date;

  @NonNull
  public final ShapeTextView txtDay3Num;

  @NonNull
  public final ShapeTextView txtDay4Date;

  @NonNull
  public final ShapeTextView txtDay4Num;

  @NonNull
  public final ShapeTextView txtDay5Date;

  @NonNull
  public final ShapeTextView txtDay5Num;

  @NonNull
  public final ShapeTextView txtDay6Date;

  @NonNull
  public final ShapeTextView txtDay6Num;

  @NonNull
  public final ShapeTextView txtDay7Date;

  @NonNull
  public final ShapeTextView txtDay7Num;

  /**
   * Not tied to any day number; like every other field they are required, so a layout without
   * either of them makes bind throw.
   */
  @NonNull
  public final ShapeTextView txtDouble;

  @NonNull
  public final ShapeTextView txtSign;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; it stores each
   * reference without checks and relies on bind having rejected nulls.
   */
  private DialogCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDay1,
      @NonNull ConstraintLayout clDay2, @NonNull ConstraintLayout clDay3,
      @NonNull ConstraintLayout clDay4, @NonNull ConstraintLayout clDay5,
      @NonNull ConstraintLayout clDay6, @NonNull ConstraintLayout clDay7,
      @NonNull ImageView imgClose, @NonNull ImageView imgDay1Bg, @NonNull ImageView imgDay1BgStatue,
      @NonNull ImageView imgDay2Bg, @NonNull ImageView imgDay2BgStatue,
      @NonNull ImageView imgDay3Bg, @NonNull ImageView imgDay3BgStatue,
      @NonNull ImageView imgDay4Bg, @NonNull ImageView imgDay4BgStatue,
      @NonNull ImageView imgDay5Bg, @NonNull ImageView imgDay5BgStatue,
      @NonNull ImageView imgDay6Bg, @NonNull ImageView imgDay6BgStatue,
      @NonNull ImageView imgDay7Bg, @NonNull ImageView imgDay7BgStatue,
      @NonNull ImageView imgTitle, @NonNull ShapeTextView txtDay1Date,
      @NonNull ShapeTextView txtDay1Num, @NonNull ShapeTextView txtDay2Date,
      @NonNull ShapeTextView txtDay2Num, @NonNull ShapeTextView txtDay3Date,
      @NonNull ShapeTextView txtDay3Num, @NonNull ShapeTextView txtDay4Date,
      @NonNull ShapeTextView txtDay4Num, @NonNull ShapeTextView txtDay5Date,
      @NonNull ShapeTextView txtDay5Num, @NonNull ShapeTextView txtDay6Date,
      @NonNull ShapeTextView txtDay6Num, @NonNull ShapeTextView txtDay7Date,
      @NonNull ShapeTextView txtDay7Num, @NonNull ShapeTextView txtDouble,
      @NonNull ShapeTextView txtSign) {
    this.rootView = rootView;
    this.clDay1 = clDay1;
    this.clDay2 = clDay2;
    this.clDay3 = clDay3;
    this.clDay4 = clDay4;
    this.clDay5 = clDay5;
    this.clDay6 = clDay6;
    this.clDay7 = clDay7;
    this.imgClose = imgClose;
    this.imgDay1Bg = imgDay1Bg;
    this.imgDay1BgStatue = imgDay1BgStatue;
    this.imgDay2Bg = imgDay2Bg;
    this.imgDay2BgStatue = imgDay2BgStatue;
    this.imgDay3Bg = imgDay3Bg;
    this.imgDay3BgStatue = imgDay3BgStatue;
    this.imgDay4Bg = imgDay4Bg;
    this.imgDay4BgStatue = imgDay4BgStatue;
    this.imgDay5Bg = imgDay5Bg;
    this.imgDay5BgStatue = imgDay5BgStatue;
    this.imgDay6Bg = imgDay6Bg;
    this.imgDay6BgStatue = imgDay6BgStatue;
    this.imgDay7Bg = imgDay7Bg;
    this.imgDay7BgStatue = imgDay7BgStatue;
    this.imgTitle = imgTitle;
    this.txtDay1Date = txtDay1Date;
    this.txtDay1Num = txtDay1Num;
    this.txtDay2Date = txtDay2Date;
    this.txtDay2Num = txtDay2Num;
    this.txtDay3Date = txtDay3Date;
    this.txtDay3Num = txtDay3Num;
    this.txtDay4Date = txtDay4Date;
    this.txtDay4Num = txtDay4Num;
    this.txtDay5Date = txtDay5Date;
    this.txtDay5Num = txtDay5Num;
    this.txtDay6Date = txtDay6Date;
    this.txtDay6Num = txtDay6Num;
    this.txtDay7Date = txtDay7Date;
    this.txtDay7Num = txtDay7Num;
    this.txtDouble = txtDouble;
    this.txtSign = txtSign;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to ConstraintLayout; every public
   * field refers to a view beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent is used only to
   * build the root's layout params and attaching is done here by addView. When attachToParent is
   * true, parent must be non-null, otherwise addView is called on null and a NullPointerException
   * is thrown.
   */
  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout lacking any required ID fails here with the exception bind
    // throws.
    return bind(root);
  }

  /**
   * Looks up each child in declaration order and stops at the first absent one; the shared id
   * variable always holds the ID being searched, which lets the code after the labelled block
   * report which view was missing. Example: if imgClose were absent, the seven clDay lookups
   * succeed, id becomes R.id.imgClose, the lookup returns null, and control jumps past the return
   * to the throw.
   */
  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break missingId skips the constructor call; reaching the return means all 39 lookups
    // were non-null.
    missingId: {
      id = R.id.clDay1;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID; a view that has the ID but is of another class fails with ClassCastException at
      // this assignment rather than yielding null.
      ConstraintLayout clDay1 = ViewBindings.findChildViewById(rootView, id);
      if (clDay1 == null) {
        break missingId;
      }

      id = R.id.clDay2;
      ConstraintLayout clDay2 = ViewBindings.findChildViewById(rootView, id);
      if (clDay2 == null) {
        break missingId;
      }

      id = R.id.clDay3;
      ConstraintLayout clDay3 = ViewBindings.findChildViewById(rootView, id);
      if (clDay3 == null) {
        break missingId;
      }

      id = R.id.clDay4;
      ConstraintLayout clDay4 = ViewBindings.findChildViewById(rootView, id);
      if (clDay4 == null) {
        break missingId;
      }

      id = R.id.clDay5;
      ConstraintLayout clDay5 = ViewBindings.findChildViewById(rootView, id);
      if (clDay5 == null) {
        break missingId;
      }

      id = R.id.clDay6;
      ConstraintLayout clDay6 = ViewBindings.findChildViewById(rootView, id);
      if (clDay6 == null) {
        break missingId;
      }

      id = R.id.clDay7;
      ConstraintLayout clDay7 = ViewBindings.findChildViewById(rootView, id);
      if (clDay7 == null) {
        break missingId;
      }

      // First lookup after the containers; reaching it means all seven day containers were found.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDay1Bg;
      ImageView imgDay1Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgDay1Bg == null) {
        break missingId;
      }

      id = R.id.imgDay1BgStatue;
      ImageView imgDay1BgStatue = ViewBindings.findChildViewById(rootView, id);
      if (imgDay1BgStatue == null) {
        break missingId;
      }

      id = R.id.imgDay2Bg;
      ImageView imgDay2Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgDay2Bg == null) {
        break missingId;
      }

      id = R.id.imgDay2BgStatue;
      ImageView imgDay2BgStatue = ViewBindings.findChildViewById(rootView, id);
      if (imgDay2BgStatue == null) {
        break missingId;
      }

      id = R.id.imgDay3Bg;
      ImageView imgDay3Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgDay3Bg == null) {
        break missingId;
      }

      id = R.id.imgDay3BgStatue;
      ImageView imgDay3BgStatue = ViewBindings.findChildViewById(rootView, id);
      if (imgDay3BgStatue == null) {
        break missingId;
      }

      id = R.id.imgDay4Bg;
      ImageView imgDay4Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgDay4Bg == null) {
        break missingId;
      }

      id = R.id.imgDay4BgStatue;
      ImageView imgDay4BgStatue = ViewBindings.findChildViewById(rootView, id);
      if (imgDay4BgStatue == null) {
        break missingId;
      }

      id = R.id.imgDay5Bg;
      ImageView imgDay5Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgDay5Bg == null) {
        break missingId;
      }

      id = R.id.imgDay5BgStatue;
      ImageView imgDay5BgStatue = ViewBindings.findChildViewById(rootView, id);
      if (imgDay5BgStatue == null) {
        break missingId;
      }

      id = R.id.imgDay6Bg;
      ImageView imgDay6Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgDay6Bg == null) {
        break missingId;
      }

      id = R.id.imgDay6BgStatue;
      ImageView imgDay6BgStatue = ViewBindings.findChildViewById(rootView, id);
      if (imgDay6BgStatue == null) {
        break missingId;
      }

      id = R.id.imgDay7Bg;
      ImageView imgDay7Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgDay7Bg == null) {
        break missingId;
      }

      id = R.id.imgDay7BgStatue;
      ImageView imgDay7BgStatue = ViewBindings.findChildViewById(rootView, id);
      if (imgDay7BgStatue == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.txtDay1Date;
      ShapeTextView txtDay1Date = ViewBindings.findChildViewById(rootView, id);
      if (txtDay1Date == null) {
        break missingId;
      }

      id = R.id.txtDay1Num;
      ShapeTextView txtDay1Num = ViewBindings.findChildViewById(rootView, id);
      if (txtDay1Num == null) {
        break missingId;
      }

      id = R.id.txtDay2Date;
      ShapeTextView txtDay2Date = ViewBindings.findChildViewById(rootView, id);
      if (txtDay2Date == null) {
        break missingId;
      }

      id = R.id.txtDay2Num;
      ShapeTextView txtDay2Num = ViewBindings.findChildViewById(rootView, id);
      if (txtDay2Num == null) {
        break missingId;
      }

      id = R.id.txtDay3Date;
      ShapeTextView txtDay3Date = ViewBindings.findChildViewById(rootView, id);
      if (txtDay3Date == null) {
        break missingId;
      }

      id = R.id.txtDay3Num;
      ShapeTextView txtDay3Num = ViewBindings.findChildViewById(rootView, id);
      if (txtDay3Num == null) {
        break missingId;
      }

      id = R.id.txtDay4Date;
      ShapeTextView txtDay4Date = ViewBindings.findChildViewById(rootView, id);
      if (txtDay4Date == null) {
        break missingId;
      }

      id = R.id.txtDay4Num;
      ShapeTextView txtDay4Num = ViewBindings.findChildViewById(rootView, id);
      if (txtDay4Num == null) {
        break missingId;
      }

      id = R.id.txtDay5Date;
      ShapeTextView txtDay5Date = ViewBindings.findChildViewById(rootView, id);
      if (txtDay5Date == null) {
        break missingId;
      }

      id = R.id.txtDay5Num;
      ShapeTextView txtDay5Num = ViewBindings.findChildViewById(rootView, id);
      if (txtDay5Num == null) {
        break missingId;
      }

      id = R.id.txtDay6Date;
      ShapeTextView txtDay6Date = ViewBindings.findChildViewById(rootView, id);
      if (txtDay6Date == null) {
        break missingId;
      }

      id = R.id.txtDay6Num;
      ShapeTextView txtDay6Num = ViewBindings.findChildViewById(rootView, id);
      if (txtDay6Num == null) {
        break missingId;
      }

      id = R.id.txtDay7Date;
      ShapeTextView txtDay7Date = ViewBindings.findChildViewById(rootView, id);
      if (txtDay7Date == null) {
        break missingId;
      }

      id = R.id.txtDay7Num;
      ShapeTextView txtDay7Num = ViewBindings.findChildViewById(rootView, id);
      if (txtDay7Num == null) {
        break missingId;
      }

      id = R.id.txtDouble;
      ShapeTextView txtDouble = ViewBindings.findChildViewById(rootView, id);
      if (txtDouble == null) {
        break missingId;
      }

      // Last lookup; if it finds a view, the constructor call below runs with every reference
      // non-null.
      id = R.id.txtSign;
      ShapeTextView txtSign = ViewBindings.findChildViewById(rootView, id);
      if (txtSign == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException for a root whose class
      // is not ConstraintLayout, even when every child was found.
      return new DialogCheckInBinding((ConstraintLayout) rootView, clDay1, clDay2, clDay3, clDay4,
          clDay5, clDay6, clDay7, imgClose, imgDay1Bg, imgDay1BgStatue, imgDay2Bg, imgDay2BgStatue,
          imgDay3Bg, imgDay3BgStatue, imgDay4Bg, imgDay4BgStatue, imgDay5Bg, imgDay5BgStatue,
          imgDay6Bg, imgDay6BgStatue, imgDay7Bg, imgDay7BgStatue, imgTitle, txtDay1Date, txtDay1Num,
          txtDay2Date, txtDay2Num, txtDay3Date, txtDay3Num, txtDay4Date, txtDay4Num, txtDay5Date,
          txtDay5Num, txtDay6Date, txtDay6Num, txtDay7Date, txtDay7Num, txtDouble, txtSign);
    }
    // Reached only through a break, with id still holding the ID that was not found;
    // getResourceName turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name instead of a
    // null return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
