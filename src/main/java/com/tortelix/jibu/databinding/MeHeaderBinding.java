/*
 * Maps the views of the me_header layout to typed fields, so callers can reach them without doing
 * their own lookups. inflate builds the view tree from R.layout.me_header, optionally adds it to a
 * parent, then passes it to bind. bind looks up each required id below the root and calls the
 * private constructor only when every one is found. A missing id ends bind with a
 * NullPointerException naming that id, so a binding never exists with a null field.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.R;
import com.tortelix.jibu.widget.TextViewMarquee;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientLinearLayout;

public final class MeHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind. It is kept private and exposed only through getRoot, unlike the child
   * views, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView amountTipTextView;

  @NonNull
  public final RelativeLayout coinLayout;

  @NonNull
  public final TextView coinTextView;

  @NonNull
  public final ImageView coinTipImage;

  @NonNull
  public final GradientConstraintLayout collectStepLayout;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final ConstraintLayout extractLayout;

  @NonNull
  public final GradientConstraintLayout inviteIncomeLayout;

  @NonNull
  public final ConstraintLayout mallLayout;

  @NonNull
  public final Space orderBarSpace;

  @NonNull
  public final GradientLinearLayout orderLayout;

  @NonNull
  public final ConstraintLayout packetReceiveLayout;

  @NonNull
  public final ConstraintLayout packetSendLayout;

  @NonNull
  public final ConstraintLayout proofLayout;

  @NonNull
  public final ConstraintLayout rechargeLayout;

  @NonNull
  public final TextView stepToGoldTextView;

  @NonNull
  public final TextView stepToSalaryTextView;

  @NonNull
  public final TextView stepToTipTextView;

  @NonNull
  public final Space stepToTipsSpace;

  @NonNull
  public final TextView tipToGoldTextView;

  @NonNull
  public final TextView tipToSalaryTextView;

  @NonNull
  public final TextView tipToStepTextView;

  @NonNull
  public final TextViewMarquee todayTextView;

  @NonNull
  public final TextView userIdTextView;

  @NonNull
  public final TextView vipLabelTextView;

  /**
   * Private, so instances come only from bind, which passes non-null arguments in the same order
   * as its lookups. Adding a view means changing the field list, this signature, the assignments
   * and the call at the end of bind.
   */
  private MeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTextView,
      @NonNull TextView amountTipTextView, @NonNull RelativeLayout coinLayout,
      @NonNull TextView coinTextView, @NonNull ImageView coinTipImage,
      @NonNull GradientConstraintLayout collectStepLayout, @NonNull ConstraintLayout exchangeLayout,
      @NonNull ConstraintLayout extractLayout,
      @NonNull GradientConstraintLayout inviteIncomeLayout,
      @NonNull ConstraintLayout mallLayout, @NonNull Space orderBarSpace,
      @NonNull GradientLinearLayout orderLayout,
      @NonNull ConstraintLayout packetReceiveLayout,
      @NonNull ConstraintLayout packetSendLayout, @NonNull ConstraintLayout proofLayout,
      @NonNull ConstraintLayout rechargeLayout,
      @NonNull TextView stepToGoldTextView,
      @NonNull TextView stepToSalaryTextView, @NonNull TextView stepToTipTextView,
      @NonNull Space stepToTipsSpace,
      @NonNull TextView tipToGoldTextView,
      @NonNull TextView tipToSalaryTextView, @NonNull TextView tipToStepTextView,
      @NonNull TextViewMarquee todayTextView,
      @NonNull TextView userIdTextView, @NonNull TextView vipLabelTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountTipTextView = amountTipTextView;
    this.coinLayout = coinLayout;
    this.coinTextView = coinTextView;
    this.coinTipImage = coinTipImage;
    this.collectStepLayout = collectStepLayout;
    this.exchangeLayout = exchangeLayout;
    this.extractLayout = extractLayout;
    this.inviteIncomeLayout = inviteIncomeLayout;
    this.mallLayout = mallLayout;
    this.orderBarSpace = orderBarSpace;
    this.orderLayout = orderLayout;
    this.packetReceiveLayout = packetReceiveLayout;
    this.packetSendLayout = packetSendLayout;
    this.proofLayout = proofLayout;
    this.rechargeLayout = rechargeLayout;
    this.stepToGoldTextView = stepToGoldTextView;
    this.stepToSalaryTextView = stepToSalaryTextView;
    this.stepToTipTextView = stepToTipTextView;
    this.stepToTipsSpace = stepToTipsSpace;
    this.tipToGoldTextView = tipToGoldTextView;
    this.tipToSalaryTextView = tipToSalaryTextView;
    this.tipToStepTextView = tipToStepTextView;
    this.todayTextView = todayTextView;
    this.userIdTextView = userIdTextView;
    this.vipLabelTextView = vipLabelTextView;
  }

  /**
   * Returns the same object bind received, already cast, whatever parent inflate was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a tree inflated from me_header or one with the same ids and types. rootView must
   * itself be a ConstraintLayout, or the cast in the final call throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static MeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block by break skips the return and lands on the throw. id is
    // reassigned before every lookup, so after a break it holds exactly the id that failed.
    // Example: if coin_text_view is absent, the first three lookups pass, id is set to
    // R.id.coin_text_view, the check breaks, and the exception names that id even if later ids are
    // missing too.
    missingId: {
      id = R.id.amount_text_view;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches. Its generic return type means a view of another class under this id
      // fails with ClassCastException on this assignment, not with the missing-view exception.
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.amount_tip_text_view;
      TextView amountTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTipTextView == null) {
        break missingId;
      }

      id = R.id.coin_layout;
      RelativeLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coin_text_view;
      TextView coinTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinTextView == null) {
        break missingId;
      }

      id = R.id.coin_tip_image;
      ImageView coinTipImage = ViewBindings.findChildViewById(rootView, id);
      if (coinTipImage == null) {
        break missingId;
      }

      // Some ids here are camelCase while others are snake_case, so each R.id name must match the
      // layout exactly.
      id = R.id.collectStepLayout;
      GradientConstraintLayout collectStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectStepLayout == null) {
        break missingId;
      }

      id = R.id.exchangeLayout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.extractLayout;
      ConstraintLayout extractLayout = ViewBindings.findChildViewById(rootView, id);
      if (extractLayout == null) {
        break missingId;
      }

      id = R.id.inviteIncomeLayout;
      GradientConstraintLayout inviteIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteIncomeLayout == null) {
        break missingId;
      }

      id = R.id.mallLayout;
      ConstraintLayout mallLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.orderBarSpace;
      Space orderBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (orderBarSpace == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      GradientLinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.packetReceiveLayout;
      ConstraintLayout packetReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (packetReceiveLayout == null) {
        break missingId;
      }

      id = R.id.packetSendLayout;
      ConstraintLayout packetSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (packetSendLayout == null) {
        break missingId;
      }

      id = R.id.proofLayout;
      ConstraintLayout proofLayout = ViewBindings.findChildViewById(rootView, id);
      if (proofLayout == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.step_to_gold_text_view;
      TextView stepToGoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepToGoldTextView == null) {
        break missingId;
      }

      id = R.id.step_to_salary_text_view;
      TextView stepToSalaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepToSalaryTextView == null) {
        break missingId;
      }

      id = R.id.step_to_tip_text_view;
      TextView stepToTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepToTipTextView == null) {
        break missingId;
      }

      id = R.id.step_to_tips_space;
      Space stepToTipsSpace = ViewBindings.findChildViewById(rootView, id);
      if (stepToTipsSpace == null) {
        break missingId;
      }

      id = R.id.tip_to_gold_text_view;
      TextView tipToGoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipToGoldTextView == null) {
        break missingId;
      }

      id = R.id.tip_to_salary_text_view;
      TextView tipToSalaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipToSalaryTextView == null) {
        break missingId;
      }

      id = R.id.tip_to_step_text_view;
      TextView tipToStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipToStepTextView == null) {
        break missingId;
      }

      id = R.id.today_text_view;
      TextViewMarquee todayTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTextView == null) {
        break missingId;
      }

      id = R.id.user_id_text_view;
      TextView userIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (userIdTextView == null) {
        break missingId;
      }

      id = R.id.vip_label_text_view;
      TextView vipLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipLabelTextView == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. Many neighbouring parameters share a type, so a
      // swapped argument would still compile; keep the order matched to the constructor.
      return new MeHeaderBinding((ConstraintLayout) rootView, amountTextView, amountTipTextView,
          coinLayout, coinTextView, coinTipImage, collectStepLayout, exchangeLayout, extractLayout,
          inviteIncomeLayout, mallLayout, orderBarSpace, orderLayout, packetReceiveLayout, packetSendLayout,
          proofLayout, rechargeLayout, stepToGoldTextView, stepToSalaryTextView, stepToTipTextView,
          stepToTipsSpace, tipToGoldTextView, tipToSalaryTextView, tipToStepTextView, todayTextView,
          userIdTextView, vipLabelTextView);
    }
    // getResourceName expands the int id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static MeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout's own root, which bind needs,
    // rather than parent. Passing parent still lets it generate LayoutParams for the root.
    View root = inflater.inflate(R.layout.me_header, parent, false);
    // Adds the root as the parent's last child. With attachToParent false the root stays detached,
    // and the caller must add it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, bind throws here, after the root may already have been added to parent.
    return bind(root);
  }
}
