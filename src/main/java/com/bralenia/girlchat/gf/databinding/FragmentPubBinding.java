/*
 * Wraps the views of the fragment_pub layout under a LinearLayout root. The thirteen required
 * children form four LinearLayouts, four ShapeTextViews and four ShapeFrameLayouts, each set
 * sharing the suffixes All, InReview, Passed and Rejected, plus one ViewPager. The inflate
 * overloads create the tree and delegate to bind, which resolves every child by id before building
 * the object. A layout missing any of them produces a NullPointerException naming the first one
 * missing rather than a partly filled binding.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravonor.shape.widget.ShapeFrameLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

/**
 * Immutable once built: every field is final, and bind guarantees each one refers to a view found
 * under the root.
 */
public final class FragmentPubBinding implements ViewBinding {
  /**
   * The root is the view to return from a fragment's onCreateView or to add to a container;
   * getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final LinearLayout layInReview;

  @NonNull
  public final LinearLayout layPassed;

  @NonNull
  public final LinearLayout layRejected;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final ShapeTextView tvInReview;

  @NonNull
  public final ShapeTextView tvPassed;

  @NonNull
  public final ShapeTextView tvRejected;

  @NonNull
  public final ShapeFrameLayout vLineAll;

  @NonNull
  public final ShapeFrameLayout vLineInReview;

  @NonNull
  public final ShapeFrameLayout vLinePassed;

  @NonNull
  public final ShapeFrameLayout vLineRejected;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes the root plus thirteen children in the same order bind looks them up; it is private, so
   * arguments are only ever non-null.
   */
  private FragmentPubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layAll,
      @NonNull LinearLayout layInReview, @NonNull LinearLayout layPassed,
      @NonNull LinearLayout layRejected, @NonNull ShapeTextView tvAll,
      @NonNull ShapeTextView tvInReview, @NonNull ShapeTextView tvPassed,
      @NonNull ShapeTextView tvRejected, @NonNull ShapeFrameLayout vLineAll,
      @NonNull ShapeFrameLayout vLineInReview, @NonNull ShapeFrameLayout vLinePassed,
      @NonNull ShapeFrameLayout vLineRejected, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layAll = layAll;
    this.layInReview = layInReview;
    this.layPassed = layPassed;
    this.layRejected = layRejected;
    this.tvAll = tvAll;
    this.tvInReview = tvInReview;
    this.tvPassed = tvPassed;
    this.tvRejected = tvRejected;
    this.vLineAll = vLineAll;
    this.vLineInReview = vLineInReview;
    this.vLinePassed = vLinePassed;
    this.vLineRejected = vLineRejected;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater never attaches; the parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_pub, parent, false);
    if (attachToParent) {
      // Attaching here instead of in the inflater keeps the return value the root rather than the
      // parent; a true flag with a null parent would fail on this call.
      parent.addView(root);
    }
    // Whether or not the root was attached, the same lookups and error handling in bind apply.
    return bind(root);
  }

  @NonNull
  public static FragmentPubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id still holding the id being searched; checks follow field order, so if layAll and
    // layInReview exist but layPassed does not, the error names layPassed.
    missingId: {
      id = R.id.layAll;
      // ViewBindings.findChildViewById searches the root's descendants by id and returns null when
      // none matches.
      LinearLayout layAll = ViewBindings.findChildViewById(rootView, id);
      if (layAll == null) {
        break missingId;
      }

      id = R.id.layInReview;
      LinearLayout layInReview = ViewBindings.findChildViewById(rootView, id);
      if (layInReview == null) {
        break missingId;
      }

      id = R.id.layPassed;
      LinearLayout layPassed = ViewBindings.findChildViewById(rootView, id);
      if (layPassed == null) {
        break missingId;
      }

      id = R.id.layRejected;
      LinearLayout layRejected = ViewBindings.findChildViewById(rootView, id);
      if (layRejected == null) {
        break missingId;
      }

      id = R.id.tvAll;
      ShapeTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvInReview;
      ShapeTextView tvInReview = ViewBindings.findChildViewById(rootView, id);
      if (tvInReview == null) {
        break missingId;
      }

      id = R.id.tvPassed;
      ShapeTextView tvPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvPassed == null) {
        break missingId;
      }

      id = R.id.tvRejected;
      ShapeTextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.vLineAll;
      ShapeFrameLayout vLineAll = ViewBindings.findChildViewById(rootView, id);
      if (vLineAll == null) {
        break missingId;
      }

      id = R.id.vLineInReview;
      ShapeFrameLayout vLineInReview = ViewBindings.findChildViewById(rootView, id);
      if (vLineInReview == null) {
        break missingId;
      }

      id = R.id.vLinePassed;
      ShapeFrameLayout vLinePassed = ViewBindings.findChildViewById(rootView, id);
      if (vLinePassed == null) {
        break missingId;
      }

      id = R.id.vLineRejected;
      ShapeFrameLayout vLineRejected = ViewBindings.findChildViewById(rootView, id);
      if (vLineRejected == null) {
        break missingId;
      }

      // Last required lookup; only after it succeeds can the constructor run.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and throws ClassCastException
      // otherwise.
      return new FragmentPubBinding((LinearLayout) rootView, layAll, layInReview, layPassed,
          layRejected, tvAll, tvInReview, tvPassed, tvRejected, vLineAll, vLineInReview,
          vLinePassed, vLineRejected, viewpager);
    }
    // Only a break reaches here, so id is always a real resource id from R and can be resolved to
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
