/*
 * Gives typed access to the fragment_big_moment layout: a LinearLayout root holding a
 * RoundedImageView and a RecyclerView. inflate builds the view tree and passes it to bind. bind
 * can also wrap a tree that already exists: it looks up each child by id and throws with the
 * resource name of the first missing id. Each reference is set once in the constructor.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;

public final class FragmentBigMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final RecyclerView rvList;

  private FragmentBigMomentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent is used only to build LayoutParams, and attaching
    // is done separately. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_big_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigMomentBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivImage;
      // Children are checked in field order, so if both are absent the error names ivImage.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBigMomentBinding((LinearLayout) rootView, ivImage, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
