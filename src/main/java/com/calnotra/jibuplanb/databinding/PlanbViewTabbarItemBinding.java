package com.calnotra.jibuplanb.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Has no inflate or bind method, so rootView is never assigned here and getRoot() returns null.
 */
public final class PlanbViewTabbarItemBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
