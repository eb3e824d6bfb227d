/*
 * Wraps the dialog_unlock_all layout, whose only bound child is the tvClose text view under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind, which either finds
 * tvClose and builds the object or throws with the id's resource name.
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

public final class DialogUnlockAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  private DialogUnlockAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockAllBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain null check takes the place of the labeled block the
    // other bindings use.
    int id = R.id.tvClose;
    TextView tvClose = ViewBindings.findChildViewById(rootView, id);
    if (tvClose == null) {
      // getResourceName gives the package:type/entry form of the id for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new DialogUnlockAllBinding((ConstraintLayout) rootView, tvClose);
  }
}
