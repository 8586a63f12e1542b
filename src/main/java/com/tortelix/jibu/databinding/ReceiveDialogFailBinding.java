/*
 * Binds the views of one included part of the receive dialog: an animation view, an action button,
 * a content layout and a message text. It has no inflate method, so its bind is called on an
 * already-inflated view, as ReceiveDialogBinding does with the view under receive_dialog_fail.
 * bind checks the four ids in order and either builds the binding or throws a NullPointerException
 * naming the first absent one.
 */
package com.tortelix.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortelix.jibu.R;
import com.utils.library.widget.GradientButton;

public final class ReceiveDialogFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final GradientButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView messageText;

  private ReceiveDialogFailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView, @NonNull GradientButton actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView messageText) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be a ConstraintLayout for the final cast. Ids are searched only beneath it, so
   * the same ids used in a sibling include, such as content_layout in the start part, resolve
   * separately.
   */
  @NonNull
  public static ReceiveDialogFailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.action_button;
      GradientButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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

      // The cast happens only after all four lookups, so a root of another type fails here rather
      // than earlier.
      return new ReceiveDialogFailBinding((ConstraintLayout) rootView, animationView, actionButton,
          contentLayout, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
