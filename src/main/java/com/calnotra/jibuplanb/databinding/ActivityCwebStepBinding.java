package com.calnotra.jibuplanb.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only a root ConstraintLayout; rootView is never assigned here, so getRoot
 * returns null unless something else sets it.
 */
public final class ActivityCwebStepBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
