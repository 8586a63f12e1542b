package com.calnotra.jibuplanb.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has no inflate or bind method, so rootView is never assigned here and getRoot() returns null.
 */
public final class PlanbTipsActivityBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
