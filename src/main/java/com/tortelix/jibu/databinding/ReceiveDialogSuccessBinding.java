/*
 * Holds typed references to a ConstraintLayout root and nine views beneath it, resolved once by
 * bind from a view that is already inflated. bind looks up each child by resource id in a fixed
 * order. It stops at the first one that is absent and throws a NullPointerException naming it, so
 * a returned binding has every field non-null. There is no inflate method, so the caller must
 * inflate the layout and pass its root. All fields are final and set only in the private
 * constructor, so the references never change after binding.
 */
package com.tortelix.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.R;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientConstraintLayout;

public final class ReceiveDialogSuccessBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final GradientConstraintLayout firstGradientLayout;

  @NonNull
  public final GradientButton confirmButton;

  @NonNull
  public final GradientConstraintLayout secondGradientLayout;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  /**
   * Arguments map one-to-one onto the fields, and bind passes them in this same order. Adding or
   * removing a view means changing both this parameter list and the call in bind.
   */
  private ReceiveDialogSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatImageView firstImageView,
      @NonNull GradientConstraintLayout firstGradientLayout, @NonNull GradientButton confirmButton,
      @NonNull GradientConstraintLayout secondGradientLayout,
      @NonNull AppCompatTextView secondTextView, @NonNull AppCompatImageView secondImageView,
      @NonNull AppCompatTextView thirdTextView, @NonNull AppCompatImageView thirdImageView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.firstImageView = firstImageView;
    this.firstGradientLayout = firstGradientLayout;
    this.confirmButton = confirmButton;
    this.secondGradientLayout = secondGradientLayout;
    this.secondTextView = secondTextView;
    this.secondImageView = secondImageView;
    this.thirdTextView = thirdTextView;
    this.thirdImageView = thirdImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogSuccessBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // This is a labeled block. Every failed check breaks out to the throw below, while a full pass
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = 2131296374;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131296472;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      // This lookup uses the R.id.content constant instead of a literal. It works the same way,
      // and id still records it for the error message.
      id = R.id.content;
      GradientConstraintLayout firstGradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstGradientLayout == null) {
        break missingId;
      }

      id = 2131296490;
      GradientButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131296587;
      GradientConstraintLayout secondGradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondGradientLayout == null) {
        break missingId;
      }

      id = 2131297586;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131297844;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131297845;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131298410;
      AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all nine children were found.
      return new ReceiveDialogSuccessBinding((ConstraintLayout) rootView, firstTextView,
          firstImageView, firstGradientLayout, confirmButton, secondGradientLayout, secondTextView,
          secondImageView, thirdTextView, thirdImageView);
    }
    // This runs only after a break, and id still holds the lookup that failed. For example, if the
    // fifth lookup returns null, id is 2131296587 and that id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
