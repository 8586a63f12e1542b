/*
 * Binds the dialog_bonus_tip layout's two images and inner content layout to typed fields, with a
 * ConstraintLayout root returned by getRoot. inflate builds the layout and passes its root to
 * bind. bind finds each child by id and either constructs the binding or throws naming the first
 * id it could not find.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.R;

public final class DialogBonusTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.bonus_image in bind.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * Bound to R.id.icon_image, the same id name used by the icon fields of other dialog bindings.
   */
  @NonNull
  public final ImageView secondImage;

  /**
   * Found by content_layout, a descendant of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  private DialogBonusTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so it returns the layout root; the manual addView below then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bonus_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. The order is
    // bonus_image, then icon_image, then content_layout.
    missingId: {
      id = R.id.bonus_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBonusTipBinding((ConstraintLayout) rootView, firstImage, secondImage,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
