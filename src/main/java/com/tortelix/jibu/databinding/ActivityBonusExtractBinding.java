/*
 * Holds typed, final references to a LinearLayout root and thirteen named child views of one
 * layout resource, including a StrokeTextView. inflate creates the view tree and hands it to bind.
 * bind looks up each required child in a fixed order and either returns the filled holder or
 * throws, naming the first child it could not find. Callers read the public fields directly, and
 * nothing changes after construction.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.widget.StrokeTextView;

public final class ActivityBonusExtractBinding implements ViewBinding {
  /**
   * This is the layout root, which getRoot returns to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  /**
   * The Space is required like every other child, so a missing Space also makes bind throw.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final StrokeTextView strokeAmountText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ActivityBonusExtractBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout footerLayout, @NonNull TextView hintText, @NonNull ImageView iconImage,
      @NonNull TextView labelText, @NonNull TextView noteText, @NonNull Space spacer,
      @NonNull StrokeTextView strokeAmountText, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.noteText = noteText;
    this.spacer = spacer;
    this.strokeAmountText = strokeAmountText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so its layout attributes
    // take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the layout's own root rather than parent,
    // which is the view bind must receive; attaching is done by hand below.
    View root = inflater.inflate(2131492894, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, addView throws NullPointerException after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusExtractBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing ID,
    // which skips every later lookup.
    missingId: {
      // Lookups run in the order written here, not in field order, so when several children are
      // absent the error names whichever missing one comes first in this sequence.
      id = 2131296409;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131296427;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131296588;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131296677;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297843;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131297866;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297867;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = 2131298264;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298268;
      // The found view is assigned to a StrokeTextView, so a view of another type under this ID
      // throws ClassCastException rather than taking the missing-ID path.
      StrokeTextView strokeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (strokeAmountText == null) {
        break missingId;
      }

      id = 2131298321;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298366;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298370;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityBonusExtractBinding((LinearLayout) rootView, amountText, bottomLayout,
          contentLayout, footerLayout, hintText, iconImage, labelText, noteText, spacer,
          strokeAmountText, subtitleText, titleText, valueText);
    }
    // If rootView's resources do not know the ID, getResourceName throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
