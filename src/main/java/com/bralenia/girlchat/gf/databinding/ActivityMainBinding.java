/*
 * Binds the views of the activity_main layout, which has 22 required children, to typed final
 * fields on a ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing root to bind. bind searches the children one by one in the
 * alphabetical order of their ids and then passes them to the private constructor in that same
 * order. The first child it cannot find ends the search with an exception that names that child's
 * id. Unlike the other two layouts, there is no field for the root here, so the root is reached
 * only through getRoot.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeConstraintLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.NoScViewPager;

/**
 * Instances exist only after all 22 lookups have succeeded, so no field is ever null once the
 * holder has been built.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAiImg;

  @NonNull
  public final ShapeConstraintLayout clCreateRole;

  @NonNull
  public final ShapeConstraintLayout clDownload;

  @NonNull
  public final ShapeConstraintLayout clMyCard;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img31;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final ConstraintLayout layCreatePanel;

  @NonNull
  public final ShapeTextView txtAiImg;

  @NonNull
  public final ShapeTextView txtCard;

  @NonNull
  public final ShapeTextView txtCreateRole;

  @NonNull
  public final ShapeTextView txtStartDownload;

  /**
   * Declared as a plain View, so a view of any class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View vCreateMask;

  /**
   * Typed as NoScViewPager, so the view inflated under this id must be that class. A view of
   * another class would fail the assignment in bind rather than being reported as missing.
   */
  @NonNull
  public final NoScViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the fields. The call in bind must list its
   * arguments in exactly this order, because many of the parameters share a type, such as the four
   * ShapeConstraintLayout values and the ten ImageView values. Swapped arguments would compile but
   * would bind the wrong views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clAiImg, @NonNull ShapeConstraintLayout clCreateRole,
      @NonNull ShapeConstraintLayout clDownload, @NonNull ShapeConstraintLayout clMyCard,
      @NonNull ImageView img11, @NonNull ImageView img21, @NonNull ImageView img31,
      @NonNull ImageView img41, @NonNull ImageView ivAge, @NonNull ImageView ivChat,
      @NonNull ImageView ivCreate, @NonNull ImageView ivFind, @NonNull ImageView ivHome,
      @NonNull ImageView ivMine, @NonNull ConstraintLayout layBottom,
      @NonNull ConstraintLayout layCreatePanel, @NonNull ShapeTextView txtAiImg,
      @NonNull ShapeTextView txtCard, @NonNull ShapeTextView txtCreateRole,
      @NonNull ShapeTextView txtStartDownload, @NonNull View vCreateMask,
      @NonNull NoScViewPager viewPager) {
    this.rootView = rootView;
    this.clAiImg = clAiImg;
    this.clCreateRole = clCreateRole;
    this.clDownload = clDownload;
    this.clMyCard = clMyCard;
    this.img11 = img11;
    this.img21 = img21;
    this.img31 = img31;
    this.img41 = img41;
    this.ivAge = ivAge;
    this.ivChat = ivChat;
    this.ivCreate = ivCreate;
    this.ivFind = ivFind;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.layBottom = layBottom;
    this.layCreatePanel = layCreatePanel;
    this.txtAiImg = txtAiImg;
    this.txtCard = txtCard;
    this.txtCreateRole = txtCreateRole;
    this.txtStartDownload = txtStartDownload;
    this.vCreateMask = vCreateMask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the resulting root has no layout parameters
    // from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches the view separately afterwards. When
    // attachToParent is true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id that is currently being searched for. For example, if every view up
    // to txtAiImg exists but txtCard does not, the first 17 lookups succeed and the 18th breaks
    // out of the block. The four lookups after it are skipped, and the message ends in id/txtCard.
    missingId: {
      id = R.id.clAiImg;
      ShapeConstraintLayout clAiImg = ViewBindings.findChildViewById(rootView, id);
      if (clAiImg == null) {
        break missingId;
      }

      id = R.id.clCreateRole;
      ShapeConstraintLayout clCreateRole = ViewBindings.findChildViewById(rootView, id);
      if (clCreateRole == null) {
        break missingId;
      }

      id = R.id.clDownload;
      ShapeConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.clMyCard;
      ShapeConstraintLayout clMyCard = ViewBindings.findChildViewById(rootView, id);
      if (clMyCard == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img31;
      ImageView img31 = ViewBindings.findChildViewById(rootView, id);
      if (img31 == null) {
        break missingId;
      }

      id = R.id.img41;
      ImageView img41 = ViewBindings.findChildViewById(rootView, id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.ivAge;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivCreate;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.ivFind;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      // layBottom and layCreatePanel are typed as plain ConstraintLayout, while the four cl views
      // above use ShapeConstraintLayout. Each declared type has to match the class that the layout
      // inflates under that id.
      id = R.id.layBottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layCreatePanel;
      ConstraintLayout layCreatePanel = ViewBindings.findChildViewById(rootView, id);
      if (layCreatePanel == null) {
        break missingId;
      }

      id = R.id.txtAiImg;
      ShapeTextView txtAiImg = ViewBindings.findChildViewById(rootView, id);
      if (txtAiImg == null) {
        break missingId;
      }

      id = R.id.txtCard;
      ShapeTextView txtCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCard == null) {
        break missingId;
      }

      id = R.id.txtCreateRole;
      ShapeTextView txtCreateRole = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateRole == null) {
        break missingId;
      }

      id = R.id.txtStartDownload;
      ShapeTextView txtStartDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDownload == null) {
        break missingId;
      }

      id = R.id.vCreateMask;
      View vCreateMask = ViewBindings.findChildViewById(rootView, id);
      if (vCreateMask == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here as well. A root of another class throws
      // ClassCastException only after all 22 children have been found.
      return new ActivityMainBinding((ConstraintLayout) rootView, clAiImg, clCreateRole, clDownload,
          clMyCard, img11, img21, img31, img41, ivAge, ivChat, ivCreate, ivFind, ivHome, ivMine,
          layBottom, layCreatePanel, txtAiImg, txtCard, txtCreateRole, txtStartDownload,
          vCreateMask, viewPager);
    }
    // Only the id of the first missing view is reported, so a layout that lacks several of these
    // views surfaces them one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
