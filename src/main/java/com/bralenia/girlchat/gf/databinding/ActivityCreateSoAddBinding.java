package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;
import com.bravonor.shape.widget.ShapeTextView;

/**
 * Holds the views of R.layout.activity_create_so_add. Every public field is non-null, because bind throws
 * rather than returning a partial binding.
 */
public final class ActivityCreateSoAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFirstMessage;

  @NonNull
  public final EditText etScenario;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VfTitle title;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvScenario;

  private ActivityCreateSoAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFirstMessage, @NonNull EditText etScenario, @NonNull ConstraintLayout main, @NonNull VfTitle title, @NonNull ShapeTextView tvSave, @NonNull TextView tvScenario) {
    this.rootView = rootView;
    this.etFirstMessage = etFirstMessage;
    this.etScenario = etScenario;
    this.main = main;
    this.title = title;
    this.tvSave = tvSave;
    this.tvScenario = tvScenario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_so_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSoAddBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etFirstMessage;
      EditText etFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (etFirstMessage == null) {
        break missingId;
      }

      id = R.id.etScenario;
      EditText etScenario = ViewBindings.findChildViewById(rootView, id);
      if (etScenario == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      VfTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvScenario;
      TextView tvScenario = ViewBindings.findChildViewById(rootView, id);
      if (tvScenario == null) {
        break missingId;
      }

      return new ActivityCreateSoAddBinding((ConstraintLayout) rootView, etFirstMessage, etScenario, main, title, tvSave, tvScenario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
