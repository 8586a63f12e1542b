/*
 * Binds the receive sub-layout that ReceiveRedPacketBinding wraps. It has a ConstraintLayout root
 * holding a gradient button, two gradient text views, an image view, two LinearLayouts, two inner
 * ConstraintLayouts and five text views. bind checks thirteen ids in a fixed order and throws
 * NullPointerException naming the first that cannot be found, so a returned binding has all fields
 * non-null. Six of these ids are also looked up by ReceiveRedPacketReceiveNewUserBinding, which
 * stores them in differently named fields.
 */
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

public final class ReceiveRedPacketReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton btnGet;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GradientTextView doublePointsText;

  @NonNull
  public final GradientTextView extraText;

  @NonNull
  public final AppCompatImageView btnGiveUp;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView tipOne;

  @NonNull
  public final AppCompatTextView tipTwo;

  /**
   * This takes fourteen views, root first, in the order bind passes them. Several share a type:
   * five AppCompatTextView, two LinearLayout and two inner ConstraintLayout. A swapped argument of
   * the same type would compile and attach the wrong view to a field.
   */
  private ReceiveRedPacketReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton btnGet, @NonNull ConstraintLayout constraintLayout,
      @NonNull GradientTextView doublePointsText, @NonNull GradientTextView extraText,
      @NonNull AppCompatImageView btnGiveUp, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView pointsText, @NonNull AppCompatTextView typeText,
      @NonNull AppCompatTextView moneyText, @NonNull AppCompatTextView tipOne,
      @NonNull AppCompatTextView tipTwo) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.constraintLayout = constraintLayout;
    this.doublePointsText = doublePointsText;
    this.extraText = extraText;
    this.btnGiveUp = btnGiveUp;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.contentLayout = contentLayout;
    this.pointsText = pointsText;
    this.typeText = typeText;
    this.moneyText = moneyText;
    this.tipOne = tipOne;
    this.tipTwo = tipTwo;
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
    // Every failed check breaks out of this block to the throw below. A complete pass returns from
    // inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = 2131296412;
      GradientButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = 2131296436;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131296437;
      GradientTextView doublePointsText = ViewBindings.findChildViewById(rootView, id);
      if (doublePointsText == null) {
        break missingId;
      }

      id = 2131296627;
      GradientTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131296731;
      AppCompatImageView btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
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

      // ReceiveRedPacketPacketBinding binds this same id as mainContent. Each nested bind searches
      // only beneath its own include root, so this finds the view in the receive include.
      id = 2131297388;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The next five lookups are all AppCompatTextView. Their ids alone tell them apart, so
      // changing an id here changes which text each field controls.
      id = 2131298238;
      AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = 2131298239;
      AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = 2131298246;
      AppCompatTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = 2131298255;
      AppCompatTextView tipOne = ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = 2131298256;
      AppCompatTextView tipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tipTwo == null) {
        break missingId;
      }

      // The cast requires the include's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException after all thirteen children were found.
      return new ReceiveRedPacketReceiveBinding((ConstraintLayout) rootView, btnGet,
          constraintLayout, doublePointsText, extraText, btnGiveUp, firstLinearLayout,
          secondLinearLayout, contentLayout, pointsText, typeText, moneyText, tipOne,
          tipTwo);
    }
    // This is reached only after a break, with id holding the failed lookup. For example, if
    // tipTwo is missing, the twelve earlier checks passed and id is 2131298256 when the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
