package com.tortelix.jibu.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only a root view; no inflate or bind method sets rootView, so getRoot returns null
 * unless it is assigned elsewhere.
 */
public final class TakeGoldsDialogBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
