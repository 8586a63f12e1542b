/*
 * Binds a ConstraintLayout-rooted layout with a Lottie animation view, a gradient button and seven
 * other views, and can inflate that layout itself. inflate builds the view tree from a fixed
 * layout id, attaches it to a parent if asked, and then hands the root to bind. bind resolves each
 * child by id in order and throws a NullPointerException naming the first missing one, so a
 * returned object has every field set. The constructor takes its views in a different order from
 * the field declarations, and the call in bind follows the constructor's order.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientConstraintLayout;

public final class ReceiveGoldDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final GradientButton btnGetGold;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final GradientConstraintLayout gradientLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The parameter order here follows the id order in bind, not the field order above: Lottie view,
   * button, gradient layout, RelativeLayout, the two images, the inner ConstraintLayout, then the
   * two texts. Two same-typed arguments swapped in the call would still compile and bind the wrong
   * views.
   */
  private ReceiveGoldDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull GradientButton btnGetGold,
      @NonNull GradientConstraintLayout gradientLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.lottieView = lottieView;
    this.btnGetGold = btnGetGold;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.gradientLayout = gradientLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachment is requested. The parent only supplies
    // layout params, and the addView below does the attaching. The value handed to bind is
    // therefore always the inflated root, never the parent.
    View root = inflater.inflate(2131493241, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveGoldDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block to the throw below. A full pass returns from
    // inside the block, so the code after it is reached only on failure.
    missingId: {
      id = 2131296349;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131296413;
      GradientButton btnGetGold = ViewBindings.findChildViewById(rootView, id);
      if (btnGetGold == null) {
        break missingId;
      }

      id = 2131296445;
      GradientConstraintLayout gradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientLayout == null) {
        break missingId;
      }

      id = 2131296590;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131296663;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131296669;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131297585;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131298247;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298254;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Otherwise this throws
      // ClassCastException after all nine children were found.
      return new ReceiveGoldDialogBinding((ConstraintLayout) rootView, lottieView, btnGetGold,
          gradientLayout, relativeLayout, firstImageView, secondImageView, constraintLayout,
          firstTextView, secondTextView);
    }
    // The id left here is the lookup that failed. For example, if the RelativeLayout is absent,
    // the fourth check breaks with id 2131296590 and that id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
