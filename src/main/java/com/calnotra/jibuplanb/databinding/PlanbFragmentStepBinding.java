/*
 * Binds the planb_fragment_step layout, whose root is a NestedScrollView, to twenty-six typed
 * child fields. Most of them come in sets numbered 1 to 3 (icons, lines, step texts, count-down
 * action views, titles, subtitles and weight-edit texts), alongside a few unnumbered views and
 * three container layouts. Both inflate overloads build the tree from the layout resource and hand
 * its root to bind. bind looks up every child in a fixed order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 * Because every field is final and checked before construction, callers can use any of them
 * without null checks for the binding's lifetime.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;
import com.calnotra.jibuplanb.ui.widget.CustomCountDownTextview;

/**
 * The constructor is private and bind is its only caller, so a binding either holds all twenty-six
 * views or is never created.
 */
public final class PlanbFragmentStepBinding implements ViewBinding {
  /**
   * bind casts whatever root it is given to NestedScrollView, so this field is valid only when the
   * layout's top view is that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final ImageView imgIcon3;

  @NonNull
  public final ImageView imgSmileIcon;

  @NonNull
  public final ConstraintLayout layoutStep;

  @NonNull
  public final FrameLayout layoutTip;

  @NonNull
  public final ConstraintLayout layoutWeight;

  /**
   * The three line fields are typed as plain View, so any view class with ids line1 to line3
   * satisfies the lookup; bind only checks that they are present.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  /**
   * These fields use the project's CustomCountDownTextview type, so the views with ids
   * txt_step_action1 to txt_step_action3 must be that class or a subclass, or the typed assignment
   * in bind throws ClassCastException before the null check runs.
   */
  @NonNull
  public final CustomCountDownTextview txtStepAction1;

  @NonNull
  public final CustomCountDownTextview txtStepAction2;

  @NonNull
  public final CustomCountDownTextview txtStepAction3;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtSubtitle2;

  @NonNull
  public final TextView txtSubtitle3;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtWeightEdit1;

  @NonNull
  public final TextView txtWeightEdit2;

  @NonNull
  public final TextView txtWeightEdit3;

  /**
   * Only stores the references; all checking happens in bind, which has already proved every
   * argument non-null.
   */
  private PlanbFragmentStepBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2, @NonNull ImageView imgIcon3,
      @NonNull ImageView imgSmileIcon, @NonNull ConstraintLayout layoutStep,
      @NonNull FrameLayout layoutTip, @NonNull ConstraintLayout layoutWeight, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView txtStep1,
      @NonNull TextView txtStep2, @NonNull TextView txtStep3,
      @NonNull CustomCountDownTextview txtStepAction1,
      @NonNull CustomCountDownTextview txtStepAction2,
      @NonNull CustomCountDownTextview txtStepAction3, @NonNull TextView txtSubtitle,
      @NonNull TextView txtSubtitle2, @NonNull TextView txtSubtitle3, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtTitle3,
      @NonNull TextView txtWeightEdit1, @NonNull TextView txtWeightEdit2,
      @NonNull TextView txtWeightEdit3) {
    this.rootView = rootView;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgSmileIcon = imgSmileIcon;
    this.layoutStep = layoutStep;
    this.layoutTip = layoutTip;
    this.layoutWeight = layoutWeight;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
    this.txtStepAction1 = txtStepAction1;
    this.txtStepAction2 = txtStepAction2;
    this.txtStepAction3 = txtStepAction3;
    this.txtSubtitle = txtSubtitle;
    this.txtSubtitle2 = txtSubtitle2;
    this.txtSubtitle3 = txtSubtitle3;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtWeightEdit1 = txtWeightEdit1;
    this.txtWeightEdit2 = txtWeightEdit2;
    this.txtWeightEdit3 = txtWeightEdit3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root that bind received, which is the view a caller hands to whatever container
    // displays this layout.
    return rootView;
  }

  @NonNull
  public static PlanbFragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's layout_ attributes take effect only after a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs for its NestedScrollView cast; attaching afterwards keeps that root, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.planb_fragment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentStepBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order from img_icon1 to txt_weight_edit3, and the first null result
    // leaves the block, so views after a missing one are never searched.
    missingId: {
      id = R.id.img_icon1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.img_icon2;
      ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.img_icon3;
      ImageView imgIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon3 == null) {
        break missingId;
      }

      id = R.id.img_smile_icon;
      ImageView imgSmileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSmileIcon == null) {
        break missingId;
      }

      id = R.id.layout_step;
      // findChildViewById returns an untyped view that is cast on assignment, so if layout_step
      // existed but were not a ConstraintLayout, a ClassCastException would be thrown here instead
      // of the missing-view error.
      ConstraintLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      FrameLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      ConstraintLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.txt_step1;
      TextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = R.id.txt_step2;
      TextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = R.id.txt_step3;
      TextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3 == null) {
        break missingId;
      }

      // A missing view of the custom count-down type takes the same path as any other; only its id
      // reaches the error message.
      id = R.id.txt_step_action1;
      CustomCountDownTextview txtStepAction1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStepAction1 == null) {
        break missingId;
      }

      id = R.id.txt_step_action2;
      CustomCountDownTextview txtStepAction2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStepAction2 == null) {
        break missingId;
      }

      id = R.id.txt_step_action3;
      CustomCountDownTextview txtStepAction3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStepAction3 == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle2;
      TextView txtSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle2 == null) {
        break missingId;
      }

      id = R.id.txt_subtitle3;
      TextView txtSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle3 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_title3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txt_weight_edit1;
      TextView txtWeightEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightEdit1 == null) {
        break missingId;
      }

      id = R.id.txt_weight_edit2;
      TextView txtWeightEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightEdit2 == null) {
        break missingId;
      }

      id = R.id.txt_weight_edit3;
      TextView txtWeightEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightEdit3 == null) {
        break missingId;
      }

      // Reaching this return means all twenty-six lookups succeeded; the argument order must match
      // the constructor's parameter order exactly, since many neighbouring parameters share the
      // TextView type and a swap would still compile.
      return new PlanbFragmentStepBinding((NestedScrollView) rootView, imgIcon1, imgIcon2, imgIcon3,
          imgSmileIcon, layoutStep, layoutTip, layoutWeight, line1, line2, line3, txtStep1, txtStep2,
          txtStep3, txtStepAction1, txtStepAction2, txtStepAction3, txtSubtitle, txtSubtitle2,
          txtSubtitle3, txtTitle, txtTitle1, txtTitle2, txtTitle3, txtWeightEdit1, txtWeightEdit2,
          txtWeightEdit3);
    }
    // For example, if txt_subtitle2 is absent while every earlier view exists, id is
    // R.id.txt_subtitle2 here, and the exception message ends with that resource's full name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
