/*
 * Binds the views of the activity_lifetime_rights layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads end in bind, and bind can also take a
 * root that is already inflated. bind resolves every required child and builds the holder, or
 * throws if any of them is absent.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.vftools.MoreColorView;

public final class ActivityLifetimeRightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layPrice;

  /**
   * This is the same object that getRoot returns, because bind assigns the root itself here rather
   * than searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final MoreColorView tvColor;

  @NonNull
  public final TextView tvPrice;

  private ActivityLifetimeRightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layPrice, @NonNull ConstraintLayout main, @NonNull RecyclerView rvList,
      @NonNull TextView tvBuy, @NonNull MoreColorView tvColor, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layPrice = layPrice;
    this.main = main;
    this.rvList = rvList;
    this.tvBuy = tvBuy;
    this.tvColor = tvColor;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifetimeRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifetimeRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view itself, so the parent still
    // supplies the layout parameters. Passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_lifetime_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifetimeRightsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. For example, if layPrice is present but rvList is absent, the message ends in
    // id/rvList and the later lookups never run.
    missingId: {
      id = R.id.layPrice;
      LinearLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvColor;
      MoreColorView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityLifetimeRightsBinding((ConstraintLayout) rootView, layPrice, main, rvList,
          tvBuy, tvColor, tvPrice);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
