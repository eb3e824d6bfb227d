/*
 * Wraps the dialog_sex_filter layout, exposing eleven child views (a close image, five linear
 * layouts and five text views) as typed final fields. inflate builds the view tree from the layout
 * and passes its root to bind. bind looks up each child by id in field order and builds the object
 * only once all eleven are found. The first id that is absent ends binding with an exception
 * naming it. Callers either inflate a fresh tree or bind a root that has already been inflated,
 * and then read the fields directly.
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

import com.bralenia.girlchat.gf.R;

public final class DialogSexFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view passed to bind, so the layout's root has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps pointing at the same
   * child view for the life of this object.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layFemale;

  @NonNull
  public final LinearLayout layMale;

  @NonNull
  public final LinearLayout layNon;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNon;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind calls it only after all eleven lookups succeed, which is why every parameter can
   * be marked non-null.
   */
  private DialogSexFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layAll, @NonNull LinearLayout layContent,
      @NonNull LinearLayout layFemale, @NonNull LinearLayout layMale, @NonNull LinearLayout layNon,
      @NonNull TextView tvAll, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvNon, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layAll = layAll;
    this.layContent = layContent;
    this.layFemale = layFemale;
    this.layMale = layMale;
    this.layNon = layNon;
    this.tvAll = tvAll;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNon = tvNon;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout params while the root stays
    // detached; attaching is done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sex_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // A failed lookup breaks out of the labeled block with id still set to that view, for example
    // if tvNon is absent the message names tvNon and tvSure is never searched for.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layAll;
      LinearLayout layAll = ViewBindings.findChildViewById(rootView, id);
      if (layAll == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layFemale;
      LinearLayout layFemale = ViewBindings.findChildViewById(rootView, id);
      if (layFemale == null) {
        break missingId;
      }

      id = R.id.layMale;
      LinearLayout layMale = ViewBindings.findChildViewById(rootView, id);
      if (layMale == null) {
        break missingId;
      }

      id = R.id.layNon;
      LinearLayout layNon = ViewBindings.findChildViewById(rootView, id);
      if (layNon == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvNon;
      TextView tvNon = ViewBindings.findChildViewById(rootView, id);
      if (tvNon == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new DialogSexFilterBinding((ConstraintLayout) rootView, ivClose, layAll, layContent,
          layFemale, layMale, layNon, tvAll, tvFemale, tvMale, tvNon, tvSure);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
