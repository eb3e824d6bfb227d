/*
 * Inflates or wraps the item_botchat_head layout and keeps typed references to its
 * ConstraintLayout root and three child views: layDesc, tvAi and tvDesc. The inflate overloads
 * delegate to bind, which builds the object only when all three ids are found and otherwise throws
 * with the name of the first missing one.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ItemBotchatHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layDesc;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so the only instances are the ones bind builds after all three lookups succeed.
   */
  private ItemBotchatHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layDesc, @NonNull TextView tvAi, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.layDesc = layDesc;
    this.tvAi = tvAi;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotchatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotchatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. The explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_botchat_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotchatHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layDesc;
      ConstraintLayout layDesc = ViewBindings.findChildViewById(rootView, id);
      if (layDesc == null) {
        break missingId;
      }

      id = R.id.tvAi;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBotchatHeadBinding((ConstraintLayout) rootView, layDesc, tvAi, tvDesc);
    }
    // For example, if layDesc exists but tvAi does not, the message names tvAi and tvDesc is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
