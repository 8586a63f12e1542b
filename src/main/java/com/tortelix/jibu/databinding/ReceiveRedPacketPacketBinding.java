/*
 * Binds the packet sub-layout that ReceiveRedPacketBinding wraps. It has a ConstraintLayout root
 * with a Lottie animation view, an inner ConstraintLayout, two image views and two text views.
 * There is only bind, which takes the include's root view as passed in by the enclosing binding.
 * bind checks the six ids in order and throws NullPointerException naming the first missing one.
 */
package com.tortelix.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortelix.jibu.R;

public final class ReceiveRedPacketPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatImageView btnOpen;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  private ReceiveRedPacketPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout mainContent,
      @NonNull AppCompatImageView btnOpen, @NonNull AppCompatImageView secondImageView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.mainContent = mainContent;
    this.btnOpen = btnOpen;
    this.secondImageView = secondImageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketPacketBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // ReceiveGoldDialogBinding looks up this same id for its Lottie view. Each binding searches
      // only beneath the root it is given, so the two never meet.
      id = 2131296349;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // ReceiveRedPacketReceiveBinding looks up this same id as contentLayout. Both includes sit
      // under one root in ReceiveRedPacketBinding, but each nested bind searches only beneath its
      // own include, so each finds its own view.
      id = 2131297388;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = 2131297535;
      AppCompatImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = 2131297584;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131297766;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This lookup goes through the R.id.title constant rather than a literal. id still holds it
      // for the error message if the view is absent.
      id = R.id.title;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the include's root to be a ConstraintLayout. Otherwise this throws
      // ClassCastException even though all six children were found.
      return new ReceiveRedPacketPacketBinding((ConstraintLayout) rootView, animationView,
          mainContent, btnOpen, secondImageView, titleText, subtitleText);
    }
    // For example, if btnOpen is absent, the third check breaks with id 2131297535.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
