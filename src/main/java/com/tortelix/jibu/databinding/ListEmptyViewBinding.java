/*
 * Wraps a ConstraintLayout root supplied by the caller and returns it from getRoot; it looks up no
 * child views and has no inflate or bind method.
 */
package com.tortelix.jibu.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListEmptyViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public ListEmptyViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
