/*
 * Binds the view_custom_notify layout, whose root is a RelativeLayout holding a LinearLayout and a
 * text view. Both inflate overloads build the tree and call bind, which finds the two children by
 * id or throws a NullPointerException naming the one it could not find.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ViewCustomNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layNoticeTip;

  @NonNull
  public final TextView tvContent;

  private ViewCustomNotifyBinding(@NonNull RelativeLayout rootView,
                                  @NonNull LinearLayout layNoticeTip, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layNoticeTip = layNoticeTip;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_custom_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // layNoticeTip is searched first; if it is missing, tvContent is never looked up.
    missingId: {
      id = R.id.layNoticeTip;
      LinearLayout layNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (layNoticeTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root, unlike the ConstraintLayout roots elsewhere;
      // another root type throws ClassCastException.
      return new ViewCustomNotifyBinding((RelativeLayout) rootView, layNoticeTip, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
