package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;
import com.utils.library.widget.GradientTextView;

/**
 * Holds the views of one inflated sign dialog layout. Every public view field is looked up once in
 * bind and never reassigned, so callers can keep references for the life of the binding.
 */
public final class SignDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnAction;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgFive;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgSeven;

  @NonNull
  public final ImageView imgSix;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final ImageView imgZero;

  @NonNull
  public final LinearLayout lytBtn4;

  @NonNull
  public final LinearLayout lytBtn5;

  @NonNull
  public final LinearLayout lytBtn6;

  @NonNull
  public final Space spaceDay;

  @NonNull
  public final TextView textElevenRounds;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNineNineHundred;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSevenHundred;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textThreeHundred;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textTwoHunded;

  private SignDialogBinding(@NonNull ConstraintLayout rootView, @NonNull GradientTextView btnAction,
      @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgFive, @NonNull ImageView imgFour, @NonNull ImageView imgOne,
      @NonNull ImageView imgSeven, @NonNull ImageView imgSix, @NonNull ImageView imgThree,
      @NonNull ImageView imgTwo, @NonNull ImageView imgZero, @NonNull LinearLayout lytBtn4,
      @NonNull LinearLayout lytBtn5, @NonNull LinearLayout lytBtn6, @NonNull Space spaceDay,
      @NonNull TextView textElevenRounds, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textNineNineHundred, @NonNull TextView textOne,
      @NonNull TextView textSevenHundred, @NonNull TextView textSix, @NonNull TextView textThree,
      @NonNull TextView textThreeHundred, @NonNull TextView textTwo,
      @NonNull TextView textTwoHunded) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgOne = imgOne;
    this.imgSeven = imgSeven;
    this.imgSix = imgSix;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.imgZero = imgZero;
    this.lytBtn4 = lytBtn4;
    this.lytBtn5 = lytBtn5;
    this.lytBtn6 = lytBtn6;
    this.spaceDay = spaceDay;
    this.textElevenRounds = textElevenRounds;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textNineNineHundred = textNineNineHundred;
    this.textOne = textOne;
    this.textSevenHundred = textSevenHundred;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textThreeHundred = textThreeHundred;
    this.textTwo = textTwo;
    this.textTwoHunded = textTwoHunded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, even when a parent is given; the parent is passed only so
    // the root's layout params are resolved against it. Attaching happens in the next step, and
    // only when requested.
    View root = inflater.inflate(2131493258, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static SignDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was not
    // found; only a complete set of views reaches the return.
    missingId: {
      id = 2131296430;
      GradientTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // This id comes from the library's R class instead of a numeric constant, so it resolves
      // through that module's resources.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296591;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The same numeric id is also used for a different field in the other dialog bindings here,
      // so ids cannot be matched to field names across layouts.
      id = 2131296669;
      ImageView imgFive = ViewBindings.findChildViewById(rootView, id);
      if (imgFive == null) {
        break missingId;
      }

      id = 2131296699;
      ImageView imgFour = ViewBindings.findChildViewById(rootView, id);
      if (imgFour == null) {
        break missingId;
      }

      id = 2131296700;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = 2131296701;
      ImageView imgSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgSeven == null) {
        break missingId;
      }

      id = 2131296702;
      ImageView imgSix = ViewBindings.findChildViewById(rootView, id);
      if (imgSix == null) {
        break missingId;
      }

      id = 2131296703;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = 2131296704;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = 2131296705;
      ImageView imgZero = ViewBindings.findChildViewById(rootView, id);
      if (imgZero == null) {
        break missingId;
      }

      id = 2131297353;
      LinearLayout lytBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (lytBtn4 == null) {
        break missingId;
      }

      id = 2131297354;
      LinearLayout lytBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (lytBtn5 == null) {
        break missingId;
      }

      id = 2131297850;
      LinearLayout lytBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (lytBtn6 == null) {
        break missingId;
      }

      id = 2131297851;
      Space spaceDay = ViewBindings.findChildViewById(rootView, id);
      if (spaceDay == null) {
        break missingId;
      }

      id = 2131298323;
      TextView textElevenRounds = ViewBindings.findChildViewById(rootView, id);
      if (textElevenRounds == null) {
        break missingId;
      }

      id = 2131298324;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131298325;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131298326;
      TextView textNineNineHundred = ViewBindings.findChildViewById(rootView, id);
      if (textNineNineHundred == null) {
        break missingId;
      }

      id = 2131298327;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131298328;
      TextView textSevenHundred = ViewBindings.findChildViewById(rootView, id);
      if (textSevenHundred == null) {
        break missingId;
      }

      id = 2131298329;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131298330;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131298331;
      TextView textThreeHundred = ViewBindings.findChildViewById(rootView, id);
      if (textThreeHundred == null) {
        break missingId;
      }

      id = 2131298361;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // This numeric id is shared with fields of other names in the other bindings, matching
      // whatever view carries it in each layout.
      id = 2131298366;
      TextView textTwoHunded = ViewBindings.findChildViewById(rootView, id);
      if (textTwoHunded == null) {
        break missingId;
      }

      // The cast is unchecked until here; a root of any other type fails with ClassCastException,
      // not the missing-view exception.
      return new SignDialogBinding((ConstraintLayout) rootView, btnAction, contentLayout,
          headerLayout, imgFive, imgFour, imgOne, imgSeven, imgSix, imgThree, imgTwo, imgZero,
          lytBtn4, lytBtn5, lytBtn6, spaceDay, textElevenRounds, textFive, textFour,
          textNineNineHundred, textOne, textSevenHundred, textSix, textThree, textThreeHundred,
          textTwo, textTwoHunded);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in the current
    // resources, which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, so callers
    // see which layout id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
