/*
 * Wraps an inflated toolbar so callers get it through the ViewBinding interface. The layout has no
 * child views with ids, so binding is only a null check and a cast.
 */
package com.tortelix.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included toolbar; the screens reach its views through AbstractBaseActivity.
 */
public final class IncludeMtoolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private IncludeMtoolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMtoolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the given view is not a Toolbar.
    return new IncludeMtoolbarBinding((Toolbar) rootView);
  }
}
