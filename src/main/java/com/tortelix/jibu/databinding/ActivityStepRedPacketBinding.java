/*
 * Binds the 29 child views of the activity_step_red_packet layout, plus its LinearLayout root, to
 * typed public fields. inflate builds the layout and passes its root to bind, which finds each
 * child by id in a fixed order. If every lookup succeeds, bind passes the views to the private
 * constructor; on the first miss it throws. Callers that already hold an inflated tree can call
 * bind directly and skip inflate. Most fields match their id names, but the field order and the id
 * order are not the same everywhere, so check the lookup in bind before relying on a field name.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.R;
import com.utils.library.widget.GradientTextView;

public final class ActivityStepRedPacketBinding implements ViewBinding {
  /**
   * The root is kept private and returned as a LinearLayout by getRoot; bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten images map one-to-one onto the ids first_image through tenth_image, found in that
   * order in bind.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final ImageView ninthImage;

  @NonNull
  public final ImageView tenthImage;

  /**
   * The LinearLayouts first through fifth come from first_layout through fifth_layout. sixthLayout
   * is looked up between the two ConstraintLayouts, and seventhLayout comes after the gradient
   * texts, matching the bind order.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  /**
   * Found by first_constraint_layout, after fifth_layout and before sixth_layout.
   */
  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  /**
   * Found by second_constraint_layout, directly after sixth_layout.
   */
  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The six GradientTextView fields come from first_gradient_text through sixth_gradient_text;
   * GradientTextView is a library widget, and bind relies only on its type.
   */
  @NonNull
  public final GradientTextView firstGradientText;

  @NonNull
  public final GradientTextView secondGradientText;

  @NonNull
  public final GradientTextView thirdGradientText;

  @NonNull
  public final GradientTextView fourthGradientText;

  @NonNull
  public final GradientTextView fifthGradientText;

  @NonNull
  public final GradientTextView sixthGradientText;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final TextView thirdText;

  /**
   * Unlike its neighbours, this field is bound to R.id.title_text, not to a fourth_text id.
   */
  @NonNull
  public final TextView fourthText;

  /**
   * Receives the root and 29 children in the same order bind finds them, and only stores them; any
   * check that a view is present happens in bind before this call.
   */
  private ActivityStepRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage, @NonNull ImageView seventhImage,
      @NonNull ImageView eighthImage, @NonNull ImageView ninthImage,
      @NonNull ImageView tenthImage, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull LinearLayout fourthLayout, @NonNull LinearLayout fifthLayout,
      @NonNull ConstraintLayout firstConstraintLayout, @NonNull LinearLayout sixthLayout,
      @NonNull ConstraintLayout secondConstraintLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull GradientTextView firstGradientText,
      @NonNull GradientTextView secondGradientText, @NonNull GradientTextView thirdGradientText,
      @NonNull GradientTextView fourthGradientText, @NonNull GradientTextView fifthGradientText,
      @NonNull GradientTextView sixthGradientText, @NonNull LinearLayout seventhLayout,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.ninthImage = ninthImage;
    this.tenthImage = tenthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.firstConstraintLayout = firstConstraintLayout;
    this.sixthLayout = sixthLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstGradientText = firstGradientText;
    this.secondGradientText = secondGradientText;
    this.thirdGradientText = thirdGradientText;
    this.fourthGradientText = fourthGradientText;
    this.fifthGradientText = fifthGradientText;
    this.sixthGradientText = sixthGradientText;
    this.seventhLayout = seventhLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout root itself. Adding it
    // to parent is done manually, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_step_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before looking up the view, so breaking out leaves id set to the first
    // view that could not be found. For example, if first_image through seventh_layout are present
    // but third_text is not, the thrown message names third_text, and title_text is never
    // searched.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fifth_image;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.sixth_image;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.seventh_image;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = R.id.eighth_image;
      ImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthImage == null) {
        break missingId;
      }

      id = R.id.ninth_image;
      ImageView ninthImage = ViewBindings.findChildViewById(rootView, id);
      if (ninthImage == null) {
        break missingId;
      }

      id = R.id.tenth_image;
      ImageView tenthImage = ViewBindings.findChildViewById(rootView, id);
      if (tenthImage == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifth_layout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.first_constraint_layout;
      ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sixth_layout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.second_constraint_layout;
      ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.first_gradient_text;
      GradientTextView firstGradientText = ViewBindings.findChildViewById(rootView, id);
      if (firstGradientText == null) {
        break missingId;
      }

      id = R.id.second_gradient_text;
      GradientTextView secondGradientText = ViewBindings.findChildViewById(rootView, id);
      if (secondGradientText == null) {
        break missingId;
      }

      id = R.id.third_gradient_text;
      GradientTextView thirdGradientText = ViewBindings.findChildViewById(rootView, id);
      if (thirdGradientText == null) {
        break missingId;
      }

      id = R.id.fourth_gradient_text;
      GradientTextView fourthGradientText = ViewBindings.findChildViewById(rootView, id);
      if (fourthGradientText == null) {
        break missingId;
      }

      id = R.id.fifth_gradient_text;
      GradientTextView fifthGradientText = ViewBindings.findChildViewById(rootView, id);
      if (fifthGradientText == null) {
        break missingId;
      }

      id = R.id.sixth_gradient_text;
      GradientTextView sixthGradientText = ViewBindings.findChildViewById(rootView, id);
      if (sixthGradientText == null) {
        break missingId;
      }

      id = R.id.seventh_layout;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The lookup for the fourthText field uses title_text; renaming that id in the layout breaks
      // this binding even though no field carries that name.
      id = R.id.title_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-view exception below.
      return new ActivityStepRedPacketBinding((LinearLayout) rootView, firstImage, secondImage,
          thirdImage, fourthImage, fifthImage, sixthImage, seventhImage, eighthImage, ninthImage,
          tenthImage, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout,
          firstConstraintLayout, sixthLayout, secondConstraintLayout, firstText, secondText,
          firstGradientText, secondGradientText, thirdGradientText, fourthGradientText,
          fifthGradientText, sixthGradientText, seventhLayout, thirdText, fourthText);
    }
    // Reached only through a break, so id names a real view id from R and getResourceName can
    // resolve it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
