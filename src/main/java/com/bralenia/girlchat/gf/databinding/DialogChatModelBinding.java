/*
 * Binds the eleven required child views of the chat-model dialog layout to public final fields:
 * three numbered image and layout pairs, a close button, a title and a tvGet text. The inflate
 * overloads inflate R.layout.dialog_chat_model and pass its root to bind. bind looks up each id in
 * a fixed order and builds the instance only when every one is found; a missing view ends the
 * lookup and raises an exception that names it. The root must be a ConstraintLayout because it is
 * cast before the constructor is called.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class DialogChatModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivModel1;

  @NonNull
  public final ImageView ivModel2;

  @NonNull
  public final ImageView ivModel3;

  @NonNull
  public final LinearLayout layCenter;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final LinearLayout layModel1;

  @NonNull
  public final LinearLayout layModel2;

  @NonNull
  public final LinearLayout layModel3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGet;

  private DialogChatModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivModel1, @NonNull ImageView ivModel2, @NonNull ImageView ivModel3,
      @NonNull LinearLayout layCenter, @NonNull ConstraintLayout layContent,
      @NonNull LinearLayout layModel1, @NonNull LinearLayout layModel2,
      @NonNull LinearLayout layModel3, @NonNull TextView title, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivModel1 = ivModel1;
    this.ivModel2 = ivModel2;
    this.ivModel3 = ivModel3;
    this.layCenter = layCenter;
    this.layContent = layContent;
    this.layModel1 = layModel1;
    this.layModel2 = layModel2;
    this.layModel3 = layModel3;
    this.title = title;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so a dialog can use it directly as its
    // content view.
    return rootView;
  }

  @NonNull
  public static DialogChatModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no container layout params; callers
    // that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attachment, when requested, is done by hand next, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in this order: ivClose, ivModel1 to ivModel3, layCenter, layContent,
    // layModel1 to layModel3, title, tvGet. Because id is set before each search, a layout missing
    // both ivModel2 and tvGet is reported as missing ivModel2 only.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivModel1;
      ImageView ivModel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel1 == null) {
        break missingId;
      }

      id = R.id.ivModel2;
      ImageView ivModel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel2 == null) {
        break missingId;
      }

      id = R.id.ivModel3;
      ImageView ivModel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel3 == null) {
        break missingId;
      }

      id = R.id.layCenter;
      LinearLayout layCenter = ViewBindings.findChildViewById(rootView, id);
      if (layCenter == null) {
        break missingId;
      }

      id = R.id.layContent;
      ConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layModel1;
      LinearLayout layModel1 = ViewBindings.findChildViewById(rootView, id);
      if (layModel1 == null) {
        break missingId;
      }

      id = R.id.layModel2;
      LinearLayout layModel2 = ViewBindings.findChildViewById(rootView, id);
      if (layModel2 == null) {
        break missingId;
      }

      id = R.id.layModel3;
      LinearLayout layModel3 = ViewBindings.findChildViewById(rootView, id);
      if (layModel3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // Reached only when all eleven views exist. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new DialogChatModelBinding((ConstraintLayout) rootView, ivClose, ivModel1, ivModel2,
          ivModel3, layCenter, layContent, layModel1, layModel2, layModel3, title, tvGet);
    }
    // Converts the id left by the failed lookup into its resource name so the message identifies
    // the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
