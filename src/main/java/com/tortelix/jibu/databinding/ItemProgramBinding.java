/*
 * Binds a ConstraintLayout row holding a gradient-styled action button, an icon and a label to
 * typed final fields. inflate creates the view tree without attaching it, adds it to the parent
 * only on request, then hands it to bind. bind looks up the three children in order and throws as
 * soon as one is absent.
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

import com.utils.library.R;
import com.utils.library.widget.GradientTextView;

public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView actionButton, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492979, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The action button is typed as GradientTextView, so the view at this id must be that class
      // or a subclass, or the assignment throws ClassCastException instead of the missing-view
      // message.
      id = R.id.btn_action;
      GradientTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131296723;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296725;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ItemProgramBinding((ConstraintLayout) rootView, actionButton, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
