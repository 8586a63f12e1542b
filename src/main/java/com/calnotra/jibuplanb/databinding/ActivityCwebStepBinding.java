package com.calnotra.jibuplanb.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root ConstraintLayout it is made with; it has no bind or inflate method.
 */
public final class ActivityCwebStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ActivityCwebStepBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
