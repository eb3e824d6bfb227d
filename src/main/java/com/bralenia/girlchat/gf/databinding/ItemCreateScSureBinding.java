/*
 * Binds the four text views of the item_create_sc_sure layout and its ShapeLinearLayout root.
 * inflate creates the layout and passes it to bind, which checks tvOpener, tvScenario, tvTip1 and
 * tvTip2 in that order. An instance is built only if all four are found.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bralenia.girlchat.gf.R;

public final class ItemCreateScSureBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvOpener;

  @NonNull
  public final TextView tvScenario;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Reached only from bind, after all four lookups are non-null.
   */
  private ItemCreateScSureBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvOpener,
      @NonNull TextView tvScenario, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.tvOpener = tvOpener;
    this.tvScenario = tvScenario;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateScSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateScSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the result is the layout's root; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_create_sc_sure, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateScSureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A break leaves id holding the first missing view: with tvTip1 and tvTip2 both absent, tvTip1
    // is the one named.
    missingId: {
      id = R.id.tvOpener;
      TextView tvOpener = ViewBindings.findChildViewById(rootView, id);
      if (tvOpener == null) {
        break missingId;
      }

      id = R.id.tvScenario;
      TextView tvScenario = ViewBindings.findChildViewById(rootView, id);
      if (tvScenario == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ShapeLinearLayout.
      return new ItemCreateScSureBinding((ShapeLinearLayout) rootView, tvOpener, tvScenario, tvTip1,
          tvTip2);
    }
    // Resolves the failing id to its resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
