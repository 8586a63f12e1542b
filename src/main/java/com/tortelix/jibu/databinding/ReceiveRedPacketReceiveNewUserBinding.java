/*
 * Binds a ConstraintLayout-rooted view holding a gradient button, an image view, an inner
 * ConstraintLayout and three text views, from a root the caller has already inflated. bind
 * resolves the six ids in order, stops at the first absent one and throws NullPointerException
 * with its resource name. All six ids are ones that ReceiveRedPacketReceiveBinding also looks up,
 * but here they fill differently named fields.
 */
package com.tortelix.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.widget.GradientButton;

public final class ReceiveRedPacketReceiveNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton confirmButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * contentLayout comes third here, before the text views, although it is declared last among the
   * fields. The call in bind follows this parameter order.
   */
  private ReceiveRedPacketReceiveNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton confirmButton, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView, @NonNull AppCompatTextView thirdTextView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketReceiveNewUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // ReceiveRedPacketReceiveBinding binds this same id as btnGet. Here the view fills
      // confirmButton.
      id = 2131296412;
      GradientButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // This is the id stored as btnGiveUp in ReceiveRedPacketReceiveBinding. Here it fills
      // imageView.
      id = 2131296731;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297388;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This and the next two lookups use the ids that ReceiveRedPacketReceiveBinding stores as
      // moneyText, tipOne and tipTwo.
      id = 2131298246;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298255;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131298256;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Otherwise this throws
      // ClassCastException after all six children were found.
      return new ReceiveRedPacketReceiveNewUserBinding((ConstraintLayout) rootView, confirmButton,
          imageView, contentLayout, firstTextView, secondTextView, thirdTextView);
    }
    // For example, if the inner ConstraintLayout is absent, the third check breaks with id
    // 2131297388 and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
