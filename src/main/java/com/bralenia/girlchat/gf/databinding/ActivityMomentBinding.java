/*
 * Binds the activity_moment layout, whose root is a ConstraintLayout, to typed fields. inflate
 * creates the tree and always finishes in bind. bind finds the seven required children under the
 * root and only then calls the private constructor. A missing child stops construction with a
 * NullPointerException naming that ID, so code holding a binding can use any field without null
 * checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout laySubmit;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPrice;

  private ActivityMomentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout laySubmit,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvList, @NonNull VfTitle title,
      @NonNull TextView tvEdit, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layBottom = layBottom;
    this.laySubmit = laySubmit;
    this.main = main;
    this.rvList = rvList;
    this.title = title;
    this.tvEdit = tvEdit;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for LayoutParams here. With attachToParent true, a null parent
    // would reach addView below, so that combination needs a real parent.
    View root = inflater.inflate(R.layout.activity_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.laySubmit;
      LinearLayout laySubmit = ViewBindings.findChildViewById(rootView, id);
      if (laySubmit == null) {
        break missingId;
      }

      // ivBg, layBottom and laySubmit have already been checked by this point. The cast has no ID,
      // so a wrong root type fails as ClassCastException rather than through missingId.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityMomentBinding((ConstraintLayout) rootView, ivBg, layBottom, laySubmit,
          main, rvList, title, tvEdit, tvPrice);
    }
    // id still holds the value assigned just before the failed lookup. For example, a layout with
    // neither rvList nor tvEdit reports rvList, because tvEdit is checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
