/*
 * Holds typed, final references to a ConstraintLayout root and six child views of one layout
 * resource: a FrameLayout, a Button, a nested ConstraintLayout, an AppCompatSeekBar and two
 * TextViews. inflate builds the view tree and passes it to bind. bind resolves each child in turn
 * and either returns the holder or throws, naming the first missing ID.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView versionText;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Button loginButton,
      @NonNull ConstraintLayout progressLayout, @NonNull AppCompatSeekBar progressBar,
      @NonNull TextView skipText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.loginButton = loginButton;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.skipText = skipText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs, while parent still
    // supplies the layout parameters.
    View root = inflater.inflate(2131492901, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id holding the failing ID, which skips later
    // lookups.
    missingId: {
      id = 2131296342;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // This ID comes from the R class of com.utils.library rather than a numeric literal, so the
      // inflated layout must give the button that library resource ID.
      id = R.id.btn_login;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = 2131297352;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131297564;
      // The result is cast on assignment, so a view of a type other than AppCompatSeekBar under
      // this ID throws ClassCastException.
      AppCompatSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131298316;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, loginButton,
          progressLayout, progressBar, skipText, versionText);
    }
    // An ID unknown to rootView's resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
