/*
 * Gives typed access to a ConstraintLayout item with an action text, two images and two text
 * views. inflate creates the tree detached from parent, adds it only if attachToParent is set, and
 * delegates to bind. bind checks the five children in ascending id order and builds the binding
 * only when every one is found; otherwise it reports the first absent id.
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

public final class ItemSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private ItemSportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.image = image;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492982, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_action;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The field icon is read from this id and image from the next one, and the constructor call
      // below passes them in that same order, so swapping the two lookups would swap the two
      // ImageViews.
      id = 2131296670;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296723;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // titleText and valueText come from consecutive ids; a layout that declares a non-TextView
      // at either id fails with ClassCastException at the assignment rather than with the
      // missing-view message.
      id = 2131296724;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296725;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemSportBinding((ConstraintLayout) rootView, actionButton, icon, image, titleText,
          valueText);
    }
    // id holds whichever lookup failed first, and later ids are never checked, so a layout missing
    // several views reports only the earliest one in this sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
