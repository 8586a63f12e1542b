/*
 * Holds a typed reference to the banner RelativeLayout inside a footer layout with a
 * ConstraintLayout root. inflate inflates the layout, adds it to a parent when asked, and passes
 * the root to bind. bind finds the single required child or fails.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  private FooterBannerBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is left to the addView
    // call below, which runs only when attachToParent is true.
    View root = inflater.inflate(2131492959, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBannerBinding bind(@NonNull View rootView) {
    int id = 2131296591;
    RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
    if (banner == null) {
      // getResourceName turns the integer ID into its resource name, so the exception says which
      // view is absent instead of showing a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FooterBannerBinding((ConstraintLayout) rootView, banner);
  }
}
