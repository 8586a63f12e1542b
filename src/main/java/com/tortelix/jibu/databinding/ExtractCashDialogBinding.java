/*
 * Binds the extract_cash_dialog layout's two text views, four images and the two texts named as
 * values to typed fields under a ConstraintLayout root. inflate builds the layout and passes its
 * root to bind. bind looks each child up by id in a fixed order and either constructs the binding
 * or throws, naming the first missing id. Several field names do not match the ids they are bound
 * to, so check the lookups in bind before relying on a field's name.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.R;

public final class ExtractCashDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id action_text, not title_text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * firstImage and secondImage come from extract_first_image and extract_second_image. thirdImage
   * is bound to icon_image, and fourthImage to extract_third_image.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * Bound to R.id.first_value_text.
   */
  @NonNull
  public final TextView firstValueText;

  /**
   * Holds the view with id title_text, looked up last in bind.
   */
  @NonNull
  public final TextView secondValueText;

  private ExtractCashDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull TextView firstValueText, @NonNull TextView secondValueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractCashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractCashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so the layout root is returned; attaching it to parent
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.extract_cash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractCashDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is action_text, extract_first_image, extract_second_image, icon_image,
    // extract_third_image, first_value_text, title_text. Each step sets id first, so a break
    // reports the earliest missing one.
    missingId: {
      id = R.id.action_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.extract_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.extract_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The icon_image view fills the thirdImage slot, which is why extract_third_image lands in
      // fourthImage below.
      id = R.id.icon_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.extract_third_image;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.first_value_text;
      TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the tree has another root type.
      // The arguments follow the lookup order, not the id names.
      return new ExtractCashDialogBinding((ConstraintLayout) rootView, titleText, firstImage,
          secondImage, thirdImage, fourthImage, firstValueText, secondValueText);
    }
    // Only reached through a break, so id names a layout view, and getResourceName renders it as
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
