/*
 * Gives typed access to the thirteen views of the fragment_step2 layout. inflate builds
 * R.layout.fragment_step2 and passes the root to bind, and bind can also be called directly on an
 * already inflated tree. bind looks up each view by ID in field order and constructs the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.ScrollEditText;

public final class FragmentStep2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is typed as ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other public fields are final and assigned only by the private constructor, which
   * receives nothing but views that bind has already checked for null.
   */
  @NonNull
  public final ScrollEditText etCharacterDescription;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layDataList;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final RecyclerView rvFast;

  @NonNull
  public final RecyclerView rvKeys;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final TextView tvCharacterDescription;

  @NonNull
  public final TextView tvKeySize;

  @NonNull
  public final ShapeTextView tvNext;

  /**
   * Private, so instances come only from bind; it stores the references and performs no lookups.
   */
  private FragmentStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollEditText etCharacterDescription, @NonNull EditText etKey,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout layDataList,
      @NonNull LinearLayout layList, @NonNull RecyclerView rvFast, @NonNull RecyclerView rvKeys,
      @NonNull NestedScrollView scrollView, @NonNull ShapeTextView tvAdd,
      @NonNull ShapeTextView tvBack, @NonNull TextView tvCharacterDescription,
      @NonNull TextView tvKeySize, @NonNull ShapeTextView tvNext) {
    this.rootView = rootView;
    this.etCharacterDescription = etCharacterDescription;
    this.etKey = etKey;
    this.layBottom = layBottom;
    this.layDataList = layDataList;
    this.layList = layList;
    this.rvFast = rvFast;
    this.rvKeys = rvKeys;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvCharacterDescription = tvCharacterDescription;
    this.tvKeySize = tvKeySize;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent only supplies layout parameters here,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_step2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below. Because id is
    // set before each lookup, it always names the view that failed.
    missingId: {
      id = R.id.etCharacterDescription;
      // A view found with this ID but of another class fails with ClassCastException here, not
      // with the missing-view message.
      ScrollEditText etCharacterDescription = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null. If etKey and rvKeys were both absent, only etKey would be
      // reported.
      if (etCharacterDescription == null) {
        break missingId;
      }

      id = R.id.etKey;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layDataList;
      LinearLayout layDataList = ViewBindings.findChildViewById(rootView, id);
      if (layDataList == null) {
        break missingId;
      }

      id = R.id.layList;
      LinearLayout layList = ViewBindings.findChildViewById(rootView, id);
      if (layList == null) {
        break missingId;
      }

      id = R.id.rvFast;
      RecyclerView rvFast = ViewBindings.findChildViewById(rootView, id);
      if (rvFast == null) {
        break missingId;
      }

      id = R.id.rvKeys;
      RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
      if (rvKeys == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCharacterDescription;
      TextView tvCharacterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterDescription == null) {
        break missingId;
      }

      id = R.id.tvKeySize;
      TextView tvKeySize = ViewBindings.findChildViewById(rootView, id);
      if (tvKeySize == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all 13 views were found. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentStep2Binding((ConstraintLayout) rootView, etCharacterDescription, etKey,
          layBottom, layDataList, layList, rvFast, rvKeys, scrollView, tvAdd, tvBack,
          tvCharacterDescription, tvKeySize, tvNext);
    }
    // Converts the failing ID into its package:type/entry resource name so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding is either complete or never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
