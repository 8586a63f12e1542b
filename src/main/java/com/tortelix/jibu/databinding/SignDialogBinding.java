/*
 * Binds a dialog layout to typed references to its views. inflate builds the view tree from a
 * layout resource without attaching it, optionally adds it to a parent, and passes the root to
 * bind. bind looks up twenty-six required children by id under that root and hands them, with the
 * root cast to ConstraintLayout, to the private constructor. The first lookup that returns null
 * stops bind and throws a NullPointerException naming that id's resource, so a binding object
 * exists only when every child was found. Callers reach the views through the public final fields
 * and the root through getRoot.
 */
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

public final class SignDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnSign;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgSign5;

  @NonNull
  public final ImageView imgSign4;

  @NonNull
  public final ImageView imgSign1;

  @NonNull
  public final ImageView imgSign7;

  @NonNull
  public final ImageView imgSign6;

  @NonNull
  public final ImageView imgSign3;

  @NonNull
  public final ImageView imgSign2;

  @NonNull
  public final ImageView imageOne;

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
  public final TextView txtSign5;

  @NonNull
  public final TextView txtSign4;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView txtSign1;

  @NonNull
  public final TextView txtSign7;

  @NonNull
  public final TextView txtSign6;

  @NonNull
  public final TextView txtSign3;

  @NonNull
  public final TextView textThreeHundred;

  @NonNull
  public final TextView txtSign2;

  @NonNull
  public final TextView textTwoHunded;

  /**
   * Only stores references and checks nothing, so it relies on bind to pass non-null views. The
   * argument order in bind must match this parameter list exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private SignDialogBinding(@NonNull ConstraintLayout rootView, @NonNull GradientTextView btnSign,
      @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgSign5, @NonNull ImageView imgSign4, @NonNull ImageView imgSign1,
      @NonNull ImageView imgSign7, @NonNull ImageView imgSign6, @NonNull ImageView imgSign3,
      @NonNull ImageView imgSign2, @NonNull ImageView imageOne, @NonNull LinearLayout lytBtn4,
      @NonNull LinearLayout lytBtn5, @NonNull LinearLayout lytBtn6, @NonNull Space spaceDay,
      @NonNull TextView textElevenRounds, @NonNull TextView txtSign5, @NonNull TextView txtSign4,
      @NonNull TextView textNine, @NonNull TextView txtSign1,
      @NonNull TextView txtSign7, @NonNull TextView txtSign6, @NonNull TextView txtSign3,
      @NonNull TextView textThreeHundred, @NonNull TextView txtSign2,
      @NonNull TextView textTwoHunded) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.imgSign5 = imgSign5;
    this.imgSign4 = imgSign4;
    this.imgSign1 = imgSign1;
    this.imgSign7 = imgSign7;
    this.imgSign6 = imgSign6;
    this.imgSign3 = imgSign3;
    this.imgSign2 = imgSign2;
    this.imageOne = imageOne;
    this.lytBtn4 = lytBtn4;
    this.lytBtn5 = lytBtn5;
    this.lytBtn6 = lytBtn6;
    this.spaceDay = spaceDay;
    this.textElevenRounds = textElevenRounds;
    this.txtSign5 = txtSign5;
    this.txtSign4 = txtSign4;
    this.textNine = textNine;
    this.txtSign1 = txtSign1;
    this.txtSign7 = txtSign7;
    this.txtSign6 = txtSign6;
    this.txtSign3 = txtSign3;
    this.textThreeHundred = textThreeHundred;
    this.txtSign2 = txtSign2;
    this.textTwoHunded = textTwoHunded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When the binding came from inflate, this is the top view of the inflated layout.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from its XML attributes;
   * the caller decides where to add it.
   */
  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used both to build fitting layout params and, when attachToParent is true, as the
   * target of addView, so it must be non-null in that case.
   */
  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs to search and to cast to ConstraintLayout.
    View root = inflater.inflate(2131493258, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout, not only one from inflate; the cast at
   * the end throws ClassCastException for any other root type.
   */
  @NonNull
  public static SignDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the return and
    // leaves id holding the failing id for the code after the block.
    missingId: {
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id.
      id = 2131296430;
      // The generic result is cast on assignment, so a view of another class under this id fails
      // with ClassCastException rather than with the missing-view exception.
      GradientTextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // Unlike the literal ids around it, this one is read from the imported library R class.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If btnSign and contentLayout are present but headerLayout is
      // absent, the block breaks here with id still holding headerLayout's id, and only that name
      // reaches the message, even if later views are also missing.
      id = 2131296591;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131296669;
      ImageView imgSign5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign5 == null) {
        break missingId;
      }

      id = 2131296699;
      ImageView imgSign4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign4 == null) {
        break missingId;
      }

      id = 2131296700;
      ImageView imgSign1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign1 == null) {
        break missingId;
      }

      id = 2131296701;
      ImageView imgSign7 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign7 == null) {
        break missingId;
      }

      id = 2131296702;
      ImageView imgSign6 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign6 == null) {
        break missingId;
      }

      id = 2131296703;
      ImageView imgSign3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign3 == null) {
        break missingId;
      }

      id = 2131296704;
      ImageView imgSign2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign2 == null) {
        break missingId;
      }

      id = 2131296705;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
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
      TextView txtSign5 = ViewBindings.findChildViewById(rootView, id);
      if (txtSign5 == null) {
        break missingId;
      }

      id = 2131298325;
      TextView txtSign4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSign4 == null) {
        break missingId;
      }

      id = 2131298326;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = 2131298327;
      TextView txtSign1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSign1 == null) {
        break missingId;
      }

      id = 2131298328;
      TextView txtSign7 = ViewBindings.findChildViewById(rootView, id);
      if (txtSign7 == null) {
        break missingId;
      }

      id = 2131298329;
      TextView txtSign6 = ViewBindings.findChildViewById(rootView, id);
      if (txtSign6 == null) {
        break missingId;
      }

      id = 2131298330;
      TextView txtSign3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSign3 == null) {
        break missingId;
      }

      id = 2131298331;
      TextView textThreeHundred = ViewBindings.findChildViewById(rootView, id);
      if (textThreeHundred == null) {
        break missingId;
      }

      id = 2131298361;
      TextView txtSign2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSign2 == null) {
        break missingId;
      }

      id = 2131298366;
      TextView textTwoHunded = ViewBindings.findChildViewById(rootView, id);
      if (textTwoHunded == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null.
      return new SignDialogBinding((ConstraintLayout) rootView, btnSign, contentLayout,
          headerLayout, imgSign5, imgSign4, imgSign1, imgSign7, imgSign6, imgSign3, imgSign2, imageOne,
          lytBtn4, lytBtn5, lytBtn6, spaceDay, textElevenRounds, txtSign5, txtSign4,
          textNine, txtSign1, txtSign7, txtSign6, txtSign3, textThreeHundred,
          txtSign2, textTwoHunded);
    }
    // getResourceName turns the failing id into its package:type/name form. If the id is not a
    // known resource, it throws Resources.NotFoundException, which would surface instead of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
