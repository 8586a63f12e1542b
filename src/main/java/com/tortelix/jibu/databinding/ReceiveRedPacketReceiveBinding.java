package com.tortelix.jibu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientTextView;

/**
 * Binding for the receive sub-layout included by ReceiveRedPacketBinding. All thirteen child views
 * are required.
 */
public final class ReceiveRedPacketReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GradientTextView firstGradientText;

  @NonNull
  public final GradientTextView secondGradientText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView hintText;

  private ReceiveRedPacketReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton confirmButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull GradientTextView firstGradientText, @NonNull GradientTextView secondGradientText,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.firstGradientText = firstGradientText;
    this.secondGradientText = secondGradientText;
    this.imageView = imageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketReceiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = 2131296412;
      GradientButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131296436;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131296437;
      GradientTextView firstGradientText = ViewBindings.findChildViewById(rootView, id);
      if (firstGradientText == null) {
        break missingId;
      }

      id = 2131296627;
      GradientTextView secondGradientText = ViewBindings.findChildViewById(rootView, id);
      if (secondGradientText == null) {
        break missingId;
      }

      id = 2131296731;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297378;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131297380;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      // This id is also used for contentLayout in the packet and new-user bindings, so it refers
      // to the same id name across those layouts.
      id = 2131297388;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The numeric ids of the text views are not in sequence, so the fields cannot be assumed to
      // appear in layout order.
      id = 2131298238;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298239;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The id here and the two below match those used in ReceiveRedPacketReceiveNewUserBinding,
      // where they bind to the first, second and third text views.
      id = 2131298246;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131298255;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298256;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The argument order has to match the constructor's parameter list exactly. Since most
      // parameters share a type, a swap would still compile but bind the wrong view.
      return new ReceiveRedPacketReceiveBinding((ConstraintLayout) rootView, confirmButton,
          constraintLayout, firstGradientText, secondGradientText, imageView, firstLinearLayout,
          secondLinearLayout, contentLayout, titleText, subtitleText, amountText, timeText,
          hintText);
    }
    // Only reached through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
