/*
 * Wraps an inflated item_m_and_s layout with a LinearLayout root. bind resolves flTag, the
 * RoundedImageView ivImage and tvName by id and uses the root itself as layParent. The private
 * constructor stores these with the root. The inflate overloads only create the layout and
 * delegate to bind, which throws NullPointerException naming the first of the three searched ids
 * that it cannot find.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;

public final class ItemMAndSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout flTag;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Refers to the same object as getRoot, since bind fills it by casting rootView rather than by
   * searching.
   */
  @NonNull
  public final LinearLayout layParent;

  @NonNull
  public final TextView tvName;

  private ItemMAndSBinding(@NonNull LinearLayout rootView, @NonNull ShapeFrameLayout flTag,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout layParent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivImage = ivImage;
    this.layParent = layParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMAndSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMAndSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_m_and_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the item's own root whether or not it was attached, because inflation above
    // never attaches.
    return bind(root);
  }

  @NonNull
  public static ItemMAndSBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.flTag;
      ShapeFrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup or null check happens here, so this step cannot trigger the missing-view
      // exception; the root only has to be a LinearLayout.
      LinearLayout layParent = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layParent, so both fields hold the
      // same view.
      return new ItemMAndSBinding((LinearLayout) rootView, flTag, ivImage, layParent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
