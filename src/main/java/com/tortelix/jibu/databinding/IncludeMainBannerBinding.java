/*
 * Holds typed references to the views of the include_main_banner layout: one seek bar and four
 * stages, each with a LinearLayout, a background View and three TextViews. inflate creates the
 * tree and passes its root to bind. bind looks up all twenty-one children in a fixed order and
 * builds the binding only if every one exists; otherwise it throws with the first missing id's
 * name. The layout's root must be a LinearLayout.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortelix.jibu.R;

/**
 * The four-stage task banner of the home header: a seek bar and, per stage, its box, step, money and claim views.
 */
public final class IncludeMainBannerBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.banner_seekbars, the one view shared by all four stages.
   */
  @NonNull
  public final SeekBar bannerSeekbars;

  /**
   * Stage one's container, bound from R.id.banner_layout1; layout2 to layout4 follow the same
   * banner_layoutN pattern.
   */
  @NonNull
  public final LinearLayout layout1;

  /**
   * Typed only as View, so any view class under step_background1 binds without a cast failure; the
   * same holds for the other three backgrounds.
   */
  @NonNull
  public final View stepBackground1;

  /**
   * Stage one's text views share the red_packet and complete_red_packet ids, which the field names
   * mirror.
   */
  @NonNull
  public final TextView redPacketStep;

  @NonNull
  public final TextView redPacketMoney;

  @NonNull
  public final TextView completeRedPacket;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final View stepBackground2;

  /**
   * Stage two mixes names: goldStep and goldMoney, but completeCoin for its third view.
   */
  @NonNull
  public final TextView goldStep;

  @NonNull
  public final TextView goldMoney;

  @NonNull
  public final TextView completeCoin;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final View stepBackground3;

  @NonNull
  public final TextView bonusStep;

  @NonNull
  public final TextView bonusMoney;

  @NonNull
  public final TextView completeBonus;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final View stepBackground4;

  /**
   * Stage four's step and money views come from prop_money_step and prop_money_money.
   */
  @NonNull
  public final TextView propMoneyStep;

  @NonNull
  public final TextView propMoneyMoney;

  @NonNull
  public final TextView completeProp;

  /**
   * Private: only bind calls it, after every argument has been found non-null.
   */
  private IncludeMainBannerBinding(@NonNull LinearLayout rootView, @NonNull SeekBar bannerSeekbars, @NonNull LinearLayout layout1, @NonNull View stepBackground1, @NonNull TextView redPacketStep, @NonNull TextView redPacketMoney, @NonNull TextView completeRedPacket, @NonNull LinearLayout layout2, @NonNull View stepBackground2, @NonNull TextView goldStep, @NonNull TextView goldMoney, @NonNull TextView completeCoin, @NonNull LinearLayout layout3, @NonNull View stepBackground3, @NonNull TextView bonusStep, @NonNull TextView bonusMoney, @NonNull TextView completeBonus, @NonNull LinearLayout layout4, @NonNull View stepBackground4, @NonNull TextView propMoneyStep, @NonNull TextView propMoneyMoney, @NonNull TextView completeProp) {
    this.rootView = rootView;
    this.bannerSeekbars = bannerSeekbars;
    this.layout1 = layout1;
    this.stepBackground1 = stepBackground1;
    this.redPacketStep = redPacketStep;
    this.redPacketMoney = redPacketMoney;
    this.completeRedPacket = completeRedPacket;
    this.layout2 = layout2;
    this.stepBackground2 = stepBackground2;
    this.goldStep = goldStep;
    this.goldMoney = goldMoney;
    this.completeCoin = completeCoin;
    this.layout3 = layout3;
    this.stepBackground3 = stepBackground3;
    this.bonusStep = bonusStep;
    this.bonusMoney = bonusMoney;
    this.completeBonus = completeBonus;
    this.layout4 = layout4;
    this.stepBackground4 = stepBackground4;
    this.propMoneyStep = propMoneyStep;
    this.propMoneyMoney = propMoneyMoney;
    this.completeProp = completeProp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout parameters aren't applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the
    // parent; the view is added by hand so bind still receives the layout root.
    View root = inflater.inflate(R.layout.include_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainBannerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw; reaching the return means
    // all twenty-one views exist.
    missingId: {
      id = R.id.banner_seekbars;
      // findChildViewById searches rootView's descendants and returns the view typed as the
      // variable; a view of a different class under this id would throw ClassCastException here.
      SeekBar bannerSeekbars = ViewBindings.findChildViewById(rootView, id);
      if (bannerSeekbars == null) {
        break missingId;
      }

      // Stage one starts here; each stage is looked up as container, background, step, money and
      // claim view, in that order.
      id = R.id.banner_layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.step_background1;
      View stepBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (stepBackground1 == null) {
        break missingId;
      }

      id = R.id.red_packet_step;
      TextView redPacketStep = ViewBindings.findChildViewById(rootView, id);
      if (redPacketStep == null) {
        break missingId;
      }

      id = R.id.red_packet_money;
      TextView redPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (redPacketMoney == null) {
        break missingId;
      }

      id = R.id.complete_red_packet;
      TextView completeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (completeRedPacket == null) {
        break missingId;
      }

      // Stage two, the gold and coin stage, in the same five-view order.
      id = R.id.banner_layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.step_background2;
      View stepBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (stepBackground2 == null) {
        break missingId;
      }

      id = R.id.gold_step;
      TextView goldStep = ViewBindings.findChildViewById(rootView, id);
      if (goldStep == null) {
        break missingId;
      }

      id = R.id.gold_money;
      TextView goldMoney = ViewBindings.findChildViewById(rootView, id);
      if (goldMoney == null) {
        break missingId;
      }

      id = R.id.complete_coin;
      TextView completeCoin = ViewBindings.findChildViewById(rootView, id);
      if (completeCoin == null) {
        break missingId;
      }

      // Stage three, the bonus views.
      id = R.id.banner_layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.step_background3;
      View stepBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (stepBackground3 == null) {
        break missingId;
      }

      id = R.id.bonus_step;
      TextView bonusStep = ViewBindings.findChildViewById(rootView, id);
      if (bonusStep == null) {
        break missingId;
      }

      id = R.id.bonus_money;
      TextView bonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (bonusMoney == null) {
        break missingId;
      }

      id = R.id.complete_bonus;
      TextView completeBonus = ViewBindings.findChildViewById(rootView, id);
      if (completeBonus == null) {
        break missingId;
      }

      // Stage four, the prop money views; with these found, the whole banner is present.
      id = R.id.banner_layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.step_background4;
      View stepBackground4 = ViewBindings.findChildViewById(rootView, id);
      if (stepBackground4 == null) {
        break missingId;
      }

      id = R.id.prop_money_step;
      TextView propMoneyStep = ViewBindings.findChildViewById(rootView, id);
      if (propMoneyStep == null) {
        break missingId;
      }

      id = R.id.prop_money_money;
      TextView propMoneyMoney = ViewBindings.findChildViewById(rootView, id);
      if (propMoneyMoney == null) {
        break missingId;
      }

      id = R.id.complete_prop;
      TextView completeProp = ViewBindings.findChildViewById(rootView, id);
      if (completeProp == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new IncludeMainBannerBinding((LinearLayout) rootView, bannerSeekbars, layout1, stepBackground1, redPacketStep, redPacketMoney, completeRedPacket, layout2, stepBackground2, goldStep, goldMoney, completeCoin, layout3, stepBackground3, bonusStep, bonusMoney, completeBonus, layout4, stepBackground4, propMoneyStep, propMoneyMoney, completeProp);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.tortelix.jibu:id/gold_step, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a binding is either complete or never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
