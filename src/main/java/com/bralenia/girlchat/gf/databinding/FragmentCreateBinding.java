/*
 * Binds the fragment_create layout, whose ConstraintLayout root has one required child,
 * layCreateContent. The inflate overloads inflate the layout and pass its root to bind, which
 * throws when that child is absent and otherwise returns an object holding both views.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class FragmentCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layCreateContent;

  private FragmentCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layCreateContent) {
    this.rootView = rootView;
    this.layCreateContent = layCreateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block: a failed lookup throws at once,
    // naming the id, for example package:id/layCreateContent.
    int id = R.id.layCreateContent;
    ConstraintLayout layCreateContent = ViewBindings.findChildViewById(rootView, id);
    if (layCreateContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the view passed to bind to be a ConstraintLayout.
    return new FragmentCreateBinding((ConstraintLayout) rootView, layCreateContent);
  }
}
