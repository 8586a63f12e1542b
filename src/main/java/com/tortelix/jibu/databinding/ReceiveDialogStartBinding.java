/*
 * Binds the start part of the receive dialog: an action button, two images, a content layout and a
 * message text. It offers only bind, called on an already-inflated view such as the
 * receive_dialog_start include found by ReceiveDialogBinding. The five ids are checked in a fixed
 * order, and the binding is built only if all exist; the first missing one is named in a
 * NullPointerException.
 */
package com.tortelix.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.R;
import com.utils.library.widget.GradientButton;

public final class ReceiveDialogStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final GradientButton actionButton;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView messageText;

  private ReceiveDialogStartBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull GradientButton actionButton, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView messageText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * This binding shares the action_button, content_layout and message_text ids with
   * ReceiveDialogFailBinding. Each bind searches only below the view it is given, so the two
   * includes resolve to their own views.
   */
  @NonNull
  public static ReceiveDialogStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_button;
      GradientButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.first_image;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // firstImage and secondImage are both AppCompatImageView, so swapping them here or in the
      // constructor call would still compile. Keep them matched to first_image and second_image.
      id = R.id.second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when all five views are found. rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ReceiveDialogStartBinding((ConstraintLayout) rootView, actionButton, firstImage,
          secondImage, contentLayout, messageText);
    }
    // Only reached by break. id holds the last id assigned, which is the first one not found, and
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
