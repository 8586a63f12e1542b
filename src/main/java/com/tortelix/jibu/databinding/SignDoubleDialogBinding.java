/*
 * Binds a second dialog layout in the same way. inflate builds the view tree from a layout
 * resource without attaching it, optionally adds it to a parent, and passes the root to bind. bind
 * fetches eight required children by id under the root. If any lookup returns null, bind throws a
 * NullPointerException naming the resource of the first missing id. Otherwise the private
 * constructor stores the views in public final fields, and getRoot returns the root.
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

public final class SignDoubleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView imgFive;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNineNineHundred;

  @NonNull
  public final TextView textSevenHundred;

  /**
   * Does no checks of its own; the order of the arguments in bind must match this list, since
   * same-typed neighbours could be swapped without a compile error.
   */
  private SignDoubleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull ImageView imgFive, @NonNull ImageView imgFour, @NonNull ImageView imgThree,
      @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textNineNineHundred, @NonNull TextView textSevenHundred) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgThree = imgThree;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textNineNineHundred = textNineNineHundred;
    this.textSevenHundred = textSevenHundred;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDoubleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static SignDoubleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's root instead of parent, so bind
    // searches and casts the right view.
    View root = inflater.inflate(2131493259, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDoubleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block past the return, with id left set to the id that
    // failed.
    missingId: {
      id = 2131296414;
      // The found view is cast to the declared type on assignment; a view of another class under
      // this id fails with ClassCastException.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131296652;
      ImageView imgFive = ViewBindings.findChildViewById(rootView, id);
      if (imgFive == null) {
        break missingId;
      }

      id = 2131296653;
      ImageView imgFour = ViewBindings.findChildViewById(rootView, id);
      if (imgFour == null) {
        break missingId;
      }

      // The checks run in order: with both imgThree and textFive absent, the block breaks here and
      // only imgThree's id is named.
      id = 2131296669;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = 2131298295;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131298297;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131298320;
      TextView textNineNineHundred = ViewBindings.findChildViewById(rootView, id);
      if (textNineNineHundred == null) {
        break missingId;
      }

      id = 2131298366;
      TextView textSevenHundred = ViewBindings.findChildViewById(rootView, id);
      if (textSevenHundred == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root passed to bind to
      // be a ConstraintLayout.
      return new SignDoubleDialogBinding((ConstraintLayout) rootView, firstText, imgFive, imgFour,
          imgThree, textFive, textFour, textNineNineHundred, textSevenHundred);
    }
    // getResourceName builds the package:type/name text for the failing id and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
