/*
 * Binds the activity_set layout, keeping its image, row containers and two text views as final
 * typed fields. inflate creates the tree with the parent used only for layout params, optionally
 * adds it to that parent, then passes it to bind. bind looks up each required child in declaration
 * order and builds the binding only if none is missing. A missing child stops the lookups and
 * raises a NullPointerException with that view's resource name. The LinearLayout root is available
 * from getRoot and as main, which are the same object.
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

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Top-level view of activity_set; the same instance is stored in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layAds;

  @NonNull
  public final LinearLayout layDeleteAccount;

  @NonNull
  public final LinearLayout layEmail;

  @NonNull
  public final LinearLayout layImage;

  @NonNull
  public final LinearLayout layPrivacyPolicy;

  @NonNull
  public final LinearLayout layPwd;

  @NonNull
  public final LinearLayout layReport;

  @NonNull
  public final LinearLayout laySex;

  @NonNull
  public final LinearLayout layTermsOfUs;

  @NonNull
  public final LinearLayout layVersion;

  /**
   * Taken from the root itself rather than found by ID, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Declared as ShapeTextView, so the layout must use that class for tvLoginOut, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvLoginOut;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance comes from bind, after all fourteen child views have been found
   * non-null.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout layAds, @NonNull LinearLayout layDeleteAccount,
      @NonNull LinearLayout layEmail, @NonNull LinearLayout layImage,
      @NonNull LinearLayout layPrivacyPolicy, @NonNull LinearLayout layPwd,
      @NonNull LinearLayout layReport, @NonNull LinearLayout laySex,
      @NonNull LinearLayout layTermsOfUs, @NonNull LinearLayout layVersion,
      @NonNull LinearLayout main, @NonNull ShapeTextView tvLoginOut, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layAds = layAds;
    this.layDeleteAccount = layDeleteAccount;
    this.layEmail = layEmail;
    this.layImage = layImage;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layPwd = layPwd;
    this.layReport = layReport;
    this.laySex = laySex;
    this.layTermsOfUs = layTermsOfUs;
    this.layVersion = layVersion;
    this.main = main;
    this.tvLoginOut = tvLoginOut;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; inflating straight into the
    // parent would return parent and make bind search the wrong view.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break reports the first gap: if every row up to
    // laySex is found but layTermsOfUs is not, the exception names layTermsOfUs and tvLoginOut and
    // tvVersion are never searched.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layAds;
      LinearLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
        break missingId;
      }

      id = R.id.layDeleteAccount;
      LinearLayout layDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (layDeleteAccount == null) {
        break missingId;
      }

      id = R.id.layEmail;
      LinearLayout layEmail = ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
        break missingId;
      }

      id = R.id.layImage;
      LinearLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.layPrivacyPolicy;
      LinearLayout layPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layPwd;
      LinearLayout layPwd = ViewBindings.findChildViewById(rootView, id);
      if (layPwd == null) {
        break missingId;
      }

      id = R.id.layReport;
      LinearLayout layReport = ViewBindings.findChildViewById(rootView, id);
      if (layReport == null) {
        break missingId;
      }

      id = R.id.laySex;
      LinearLayout laySex = ViewBindings.findChildViewById(rootView, id);
      if (laySex == null) {
        break missingId;
      }

      id = R.id.layTermsOfUs;
      LinearLayout layTermsOfUs = ViewBindings.findChildViewById(rootView, id);
      if (layTermsOfUs == null) {
        break missingId;
      }

      id = R.id.layVersion;
      LinearLayout layVersion = ViewBindings.findChildViewById(rootView, id);
      if (layVersion == null) {
        break missingId;
      }

      // Root view cast in place, with no lookup or null check, because findChildViewById does not
      // match the view it is called on.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvLoginOut;
      ShapeTextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySetBinding((LinearLayout) rootView, ivImage, layAds, layDeleteAccount,
          layEmail, layImage, layPrivacyPolicy, layPwd, layReport, laySex, layTermsOfUs, layVersion,
          main, tvLoginOut, tvVersion);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which makes the
    // thrown message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
