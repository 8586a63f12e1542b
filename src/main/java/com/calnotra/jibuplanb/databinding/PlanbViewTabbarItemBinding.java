package com.calnotra.jibuplanb.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root RelativeLayout it is made with; it has no bind or inflate method.
 */
public final class PlanbViewTabbarItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public PlanbViewTabbarItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
