package com.tortelix.jibu.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root FrameLayout it is made with; it has no bind or inflate method.
 */
public final class ListEmptyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public ListEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
