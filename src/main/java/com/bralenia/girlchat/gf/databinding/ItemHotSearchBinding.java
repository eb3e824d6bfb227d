/*
 * Holds the LinearLayout root of an inflated item_hot_search layout and its three required
 * children, tvKey, tvNo and tvTop. Both inflate overloads pass the new root to bind, which
 * searches for the children in that order. It builds the instance only when all three are present
 * and otherwise throws NullPointerException naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  /**
   * Declared as an ImageView, so bind accepts only an ImageView-compatible view under R.id.tvNo,
   * and callers get image methods rather than text ones.
   */
  @NonNull
  public final ImageView tvNo;

  @NonNull
  public final TextView tvTop;

  private ItemHotSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull ImageView tvNo, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvNo = tvNo;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters cannot come from a container, and the returned
    // root is unattached until the caller adds getRoot to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvNo;
      ImageView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ItemHotSearchBinding((LinearLayout) rootView, tvKey, tvNo, tvTop);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its
    // package:type/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
