/*
 * Binds an inflated item_key_big layout, whose LinearLayout root holds an EditText etKey, two
 * RecyclerViews (rvDefaultKeys and rvKeys), tvAdd, tvTitle and ivMust. The inflate overloads feed
 * the new root to bind, which resolves the six ids one after another and builds the instance from
 * them. Lookup stops at the first id with no matching view, and a NullPointerException reports
 * that id by resource name.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ItemKeyBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivMust;

  @NonNull
  public final RecyclerView rvDefaultKeys;

  @NonNull
  public final RecyclerView rvKeys;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  private ItemKeyBigBinding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull View ivMust, @NonNull RecyclerView rvDefaultKeys, @NonNull RecyclerView rvKeys,
      @NonNull ShapeTextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.ivMust = ivMust;
    this.rvDefaultKeys = rvDefaultKeys;
    this.rvKeys = rvKeys;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent by hand only when attachToParent is true,
    // so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.item_key_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in declaration order, and the first null result breaks out with id still
    // set. For example, when etKey and ivMust exist but rvDefaultKeys does not, id is
    // R.id.rvDefaultKeys and rvKeys is never searched.
    missingId: {
      id = R.id.etKey;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.ivMust;
      View ivMust = ViewBindings.findChildViewById(rootView, id);
      if (ivMust == null) {
        break missingId;
      }

      id = R.id.rvDefaultKeys;
      RecyclerView rvDefaultKeys = ViewBindings.findChildViewById(rootView, id);
      if (rvDefaultKeys == null) {
        break missingId;
      }

      id = R.id.rvKeys;
      RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
      if (rvKeys == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all children
      // were found.
      return new ItemKeyBigBinding((LinearLayout) rootView, etKey, ivMust, rvDefaultKeys, rvKeys,
          tvAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
