/*
 * Holds references to the twelve named child views of the item_create_sc layout and to its
 * ShapeLinearLayout root. inflate creates the layout and passes its root to bind, or callers give
 * bind an existing view. bind finds each child by id in a fixed order and constructs the instance
 * only once all twelve are found. Otherwise it throws with the name of the first missing id.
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

import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.ScrollEditText;

public final class ItemCreateScBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it has the same class as layFirstMsg and layScenario but is a
   * separate view above them.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Declared with the ScrollEditText type from the customview package; if the layout declares
   * another view class for this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollEditText etFirstMessage;

  @NonNull
  public final ScrollEditText etScenario;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ShapeLinearLayout layFirstMsg;

  @NonNull
  public final ShapeLinearLayout layScenario;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final TextView tvFirstMessage;

  @NonNull
  public final TextView tvScenario;

  @NonNull
  public final TextView tvScenarioTitle;

  @NonNull
  public final TextView txtOpNum;

  @NonNull
  public final TextView txtScNum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given.
   */
  private ItemCreateScBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ScrollEditText etFirstMessage, @NonNull ScrollEditText etScenario,
      @NonNull ImageView ivDelete, @NonNull ImageView ivOpen, @NonNull ShapeLinearLayout layFirstMsg,
      @NonNull ShapeLinearLayout layScenario, @NonNull LinearLayout layTop,
      @NonNull TextView tvFirstMessage, @NonNull TextView tvScenario,
      @NonNull TextView tvScenarioTitle, @NonNull TextView txtOpNum, @NonNull TextView txtScNum) {
    this.rootView = rootView;
    this.etFirstMessage = etFirstMessage;
    this.etScenario = etScenario;
    this.ivDelete = ivDelete;
    this.ivOpen = ivOpen;
    this.layFirstMsg = layFirstMsg;
    this.layScenario = layScenario;
    this.layTop = layTop;
    this.tvFirstMessage = tvFirstMessage;
    this.tvScenario = tvScenario;
    this.tvScenarioTitle = tvScenarioTitle;
    this.txtOpNum = txtOpNum;
    this.txtScNum = txtScNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent, the root's layout params from the XML cannot be built against a container.
   */
  @NonNull
  public static ItemCreateScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root; the parent
    // only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_create_sc, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateScBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Every path through this block either returns a binding or breaks to the code below with id
    // naming the view that was not found.
    missingId: {
      // Order matters for the message: if both etFirstMessage and txtScNum are absent, the first
      // check breaks at once and only etFirstMessage is reported.
      id = R.id.etFirstMessage;
      ScrollEditText etFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (etFirstMessage == null) {
        break missingId;
      }

      id = R.id.etScenario;
      ScrollEditText etScenario = ViewBindings.findChildViewById(rootView, id);
      if (etScenario == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.layFirstMsg;
      ShapeLinearLayout layFirstMsg = ViewBindings.findChildViewById(rootView, id);
      if (layFirstMsg == null) {
        break missingId;
      }

      id = R.id.layScenario;
      ShapeLinearLayout layScenario = ViewBindings.findChildViewById(rootView, id);
      if (layScenario == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.tvFirstMessage;
      TextView tvFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMessage == null) {
        break missingId;
      }

      id = R.id.tvScenario;
      TextView tvScenario = ViewBindings.findChildViewById(rootView, id);
      if (tvScenario == null) {
        break missingId;
      }

      id = R.id.tvScenarioTitle;
      TextView tvScenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScenarioTitle == null) {
        break missingId;
      }

      id = R.id.txtOpNum;
      TextView txtOpNum = ViewBindings.findChildViewById(rootView, id);
      if (txtOpNum == null) {
        break missingId;
      }

      id = R.id.txtScNum;
      TextView txtScNum = ViewBindings.findChildViewById(rootView, id);
      if (txtScNum == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ShapeLinearLayout; any other root throws
      // ClassCastException here.
      return new ItemCreateScBinding((ShapeLinearLayout) rootView, etFirstMessage, etScenario,
          ivDelete, ivOpen, layFirstMsg, layScenario, layTop, tvFirstMessage, tvScenario,
          tvScenarioTitle, txtOpNum, txtScNum);
    }
    // Turns the id left by the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning null, so a returned binding
    // always has all fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
