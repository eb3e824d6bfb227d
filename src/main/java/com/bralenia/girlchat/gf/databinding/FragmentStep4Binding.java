/*
 * Inflates or wraps the fragment_step4 layout and keeps typed references to eight of its views
 * plus its ConstraintLayout root. Both inflate overloads inflate the layout and pass the result to
 * bind, and callers who already have the view tree can call bind directly. bind looks up every
 * required id in a fixed order and calls the private constructor only after all of them are found,
 * so a returned instance never holds a null field. A layout that lacks any of the ids makes bind
 * throw instead of returning.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class FragmentStep4Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout layAImage;

  @NonNull
  public final ShapeLinearLayout layAdd;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final ShapeLinearLayout layCreate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final ShapeTextView tvNext;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field points into the same
   * view tree as rootView.
   */
  private FragmentStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout layAImage, @NonNull ShapeLinearLayout layAdd,
      @NonNull LinearLayout layBottom, @NonNull ShapeLinearLayout layCreate,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollView,
      @NonNull ShapeTextView tvBack, @NonNull ShapeTextView tvNext) {
    this.rootView = rootView;
    this.layAImage = layAImage;
    this.layAdd = layAdd;
    this.layBottom = layBottom;
    this.layCreate = layCreate;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the root gets no layout
    // params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens through addView below, and attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layAImage;
      ShapeLinearLayout layAImage = ViewBindings.findChildViewById(rootView, id);
      if (layAImage == null) {
        break missingId;
      }

      id = R.id.layAdd;
      ShapeLinearLayout layAdd = ViewBindings.findChildViewById(rootView, id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layCreate;
      ShapeLinearLayout layCreate = ViewBindings.findChildViewById(rootView, id);
      if (layCreate == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all eight children were found.
      return new FragmentStep4Binding((ConstraintLayout) rootView, layAImage, layAdd, layBottom,
          layCreate, rvList, scrollView, tvBack, tvNext);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // tvBack yields a message naming tvBack, and tvNext is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
