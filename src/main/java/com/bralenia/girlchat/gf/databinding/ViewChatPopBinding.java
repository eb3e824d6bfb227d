/*
 * Exposes the views of the view_chat_pop layout: an inner content container, six clickable rows
 * and a divider, all under a ConstraintLayout root. Inflating and binding share one path, since
 * both inflate methods end in bind. bind searches the root's descendants for each of the eight ids
 * in turn and stops at the first that is absent, throwing a NullPointerException that names it, so
 * a successful bind guarantees every field is non-null.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class ViewChatPopBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from layContent, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final LinearLayout layCopy;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layDownLoad;

  @NonNull
  public final LinearLayout layMenu;

  @NonNull
  public final LinearLayout layMoment;

  @NonNull
  public final LinearLayout layReport;

  @NonNull
  public final View line1;

  private ViewChatPopBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout layContent, @NonNull LinearLayout layCopy,
                             @NonNull LinearLayout layDelete, @NonNull LinearLayout layDownLoad,
                             @NonNull LinearLayout layMenu, @NonNull LinearLayout layMoment,
                             @NonNull LinearLayout layReport, @NonNull View line1) {
    this.rootView = rootView;
    this.layContent = layContent;
    this.layCopy = layCopy;
    this.layDelete = layDelete;
    this.layDownLoad = layDownLoad;
    this.layMenu = layMenu;
    this.layMoment = layMoment;
    this.layReport = layReport;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only sets up layout params; the explicit addView below is what attaches,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id names the view that was missing; for
    // instance, a layout lacking layMoment reports "id/layMoment" even if layReport and line1 are
    // also absent.
    missingId: {
      id = R.id.layContent;
      ConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layCopy;
      LinearLayout layCopy = ViewBindings.findChildViewById(rootView, id);
      if (layCopy == null) {
        break missingId;
      }

      id = R.id.layDelete;
      LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.layDownLoad;
      LinearLayout layDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (layDownLoad == null) {
        break missingId;
      }

      id = R.id.layMenu;
      LinearLayout layMenu = ViewBindings.findChildViewById(rootView, id);
      if (layMenu == null) {
        break missingId;
      }

      id = R.id.layMoment;
      LinearLayout layMoment = ViewBindings.findChildViewById(rootView, id);
      if (layMoment == null) {
        break missingId;
      }

      id = R.id.layReport;
      LinearLayout layReport = ViewBindings.findChildViewById(rootView, id);
      if (layReport == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast still requires the layout's top
      // element to be a ConstraintLayout, or ClassCastException is thrown here.
      return new ViewChatPopBinding((ConstraintLayout) rootView, layContent, layCopy, layDelete,
          layDownLoad, layMenu, layMoment, layReport, line1);
    }
    // getResourceName gives the "package:type/entry" form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
