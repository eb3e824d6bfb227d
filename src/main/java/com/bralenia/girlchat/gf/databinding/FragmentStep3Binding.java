/*
 * Gives typed access to the fourteen views of the fragment_step3 layout. A binding is created
 * either by inflate, which builds R.layout.fragment_step3 and forwards the root to bind, or by
 * calling bind on a tree inflated elsewhere. bind resolves every view by ID in field order and
 * only then calls the private constructor. If any view is absent, it throws a NullPointerException
 * naming the first missing ID, and no binding exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.ScrollEditText;

public final class FragmentStep3Binding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot. Its ConstraintLayout type matches the cast that
   * bind applies to the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and filled once by the constructor with a view that bind has
   * already confirmed is non-null.
   */
  @NonNull
  public final ScrollEditText etDialogueStyle;

  @NonNull
  public final ShapeLinearLayout layAddRound;

  @NonNull
  public final ShapeLinearLayout layAddSc;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layDataList;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final RecyclerView rvFast;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final TextView tvDialogueStyle;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvScNumber;

  @NonNull
  public final TextView tvScenarioAndOpenersNumber;

  /**
   * Private, so bind is the only source of instances; the constructor just stores the references
   * it is given.
   */
  private FragmentStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollEditText etDialogueStyle, @NonNull ShapeLinearLayout layAddRound,
      @NonNull ShapeLinearLayout layAddSc, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout layDataList, @NonNull LinearLayout layList, @NonNull RecyclerView rvFast,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollView,
      @NonNull ShapeTextView tvBack, @NonNull TextView tvDialogueStyle,
      @NonNull ShapeTextView tvNext, @NonNull TextView tvScNumber,
      @NonNull TextView tvScenarioAndOpenersNumber) {
    this.rootView = rootView;
    this.etDialogueStyle = etDialogueStyle;
    this.layAddRound = layAddRound;
    this.layAddSc = layAddSc;
    this.layBottom = layBottom;
    this.layDataList = layDataList;
    this.layList = layList;
    this.rvFast = rvFast;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvDialogueStyle = tvDialogueStyle;
    this.tvNext = tvNext;
    this.tvScNumber = tvScNumber;
    this.tvScenarioAndOpenersNumber = tvScenarioAndOpenersNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent is passed only so the root gets matching
    // layout parameters, and the attach happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_step3, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView above, so a failed lookup throws with the root already placed in
    // parent.
    return bind(root);
  }

  /**
   * Finds each view below rootView and returns a complete binding, or throws on the first view
   * that is absent. rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentStep3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One labeled block collects every failure path. id is updated before each lookup, so at the
    // break it holds the ID of the view that was not found.
    missingId: {
      id = R.id.etDialogueStyle;
      // The local's type is the class the view must have. A view with this ID but another class
      // throws ClassCastException here rather than taking the missing-view path.
      ScrollEditText etDialogueStyle = ViewBindings.findChildViewById(rootView, id);
      // The first absent view ends the search. For example, with both layAddSc and rvList missing,
      // the block breaks at layAddSc, and only that ID is reported.
      if (etDialogueStyle == null) {
        break missingId;
      }

      id = R.id.layAddRound;
      ShapeLinearLayout layAddRound = ViewBindings.findChildViewById(rootView, id);
      if (layAddRound == null) {
        break missingId;
      }

      id = R.id.layAddSc;
      ShapeLinearLayout layAddSc = ViewBindings.findChildViewById(rootView, id);
      if (layAddSc == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layDataList;
      LinearLayout layDataList = ViewBindings.findChildViewById(rootView, id);
      if (layDataList == null) {
        break missingId;
      }

      id = R.id.layList;
      LinearLayout layList = ViewBindings.findChildViewById(rootView, id);
      if (layList == null) {
        break missingId;
      }

      id = R.id.rvFast;
      RecyclerView rvFast = ViewBindings.findChildViewById(rootView, id);
      if (rvFast == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDialogueStyle;
      TextView tvDialogueStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogueStyle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvScNumber;
      TextView tvScNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScNumber == null) {
        break missingId;
      }

      id = R.id.tvScenarioAndOpenersNumber;
      TextView tvScenarioAndOpenersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScenarioAndOpenersNumber == null) {
        break missingId;
      }

      // Reached only after all 14 lookups returned views; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentStep3Binding((ConstraintLayout) rootView, etDialogueStyle, layAddRound,
          layAddSc, layBottom, layDataList, layList, rvFast, rvList, scrollView, tvBack,
          tvDialogueStyle, tvNext, tvScNumber, tvScenarioAndOpenersNumber);
    }
    // Only a break reaches this line, so id is the failing lookup. getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException ends construction here, so no caller of bind or inflate ever holds a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
