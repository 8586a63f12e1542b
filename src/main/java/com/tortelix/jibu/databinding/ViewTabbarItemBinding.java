package com.tortelix.jibu.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root RelativeLayout it is made with; it has no bind or inflate method.
 */
public final class ViewTabbarItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public ViewTabbarItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
