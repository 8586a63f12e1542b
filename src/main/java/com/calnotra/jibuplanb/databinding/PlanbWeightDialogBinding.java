/*
 * Binds the planb_weight_dialog layout: a ConstraintLayout root holding a Button, a RulerView and
 * three TextViews. inflate creates the tree and hands it to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all five exist; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;
import com.calnotra.jibuplanb.ui.widget.RulerView;

public final class PlanbWeightDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RulerView ruler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView weightResultText;

  private PlanbWeightDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull RulerView ruler, @NonNull TextView titleText,
      @NonNull TextView weightText, @NonNull TextView weightResultText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ruler = ruler;
    this.titleText = titleText;
    this.weightText = weightText;
    this.weightResultText = weightResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbWeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbWeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached with addView after inflation, so bind receives the dialog's own root; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.planb_weight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbWeightDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Several field names differ from their ids: actionButton comes from btn_action, ruler from
      // ruler_target and titleText from txt_title. Searches by field name will not find the ids.
      id = R.id.btn_action;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ruler_target;
      RulerView ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
        break missingId;
      }

      // txt_title is also an id in planb_fragment_tag; each lookup searches only under this
      // binding's root, so the two do not interfere.
      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.txt_weight_result;
      TextView weightResultText = ViewBindings.findChildViewById(rootView, id);
      if (weightResultText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so a root of
      // another type fails here with ClassCastException.
      return new PlanbWeightDialogBinding((ConstraintLayout) rootView, actionButton, ruler,
          titleText, weightText, weightResultText);
    }
    // If, for example, ruler_target is absent but btn_action exists, id holds R.id.ruler_target
    // when the block is left, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
