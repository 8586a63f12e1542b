/*
 * Gives a dialog typed access to its button, icon, inner layout, text view and action row under a
 * ConstraintLayout root. The one-argument inflate forwards to the three-argument form with no
 * parent and no attaching, and that form inflates the layout and calls bind. bind resolves the
 * five children in id order and either builds the binding or throws naming the first absent id.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.widget.GradientButton;

public final class LastStepTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * The constructor takes textView before actions, while the fields are declared the other way
   * round, so every call to this private constructor must follow the parameter order, not the
   * field order.
   */
  private LastStepTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton button, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView textView,
      @NonNull LinearLayout actions) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.layout = layout;
    this.actions = actions;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to derive layout params from, so any
   * parent-dependent layout attributes on the root are not turned into layout params.
   */
  @NonNull
  public static LastStepTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastStepTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493135, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastStepTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131296412;
      GradientButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296731;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The inner layout is a ConstraintLayout distinct from the root; findChildViewById searches
      // the root's children and their descendants, not the root itself, so this returns the nested
      // one.
      id = 2131297388;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131298247;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131298248;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so textView precedes actions here.
      return new LastStepTipDialogBinding((ConstraintLayout) rootView, button, icon, layout,
          textView, actions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
