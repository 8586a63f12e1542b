package com.calnotra.jibuplanb.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root ConstraintLayout it is made with; it has no bind or inflate method.
 */
public final class PlanbTipsActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public PlanbTipsActivityBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
