package com.tortelix.jibu.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root ConstraintLayout it is made with; it has no bind or inflate method.
 */
public final class NewUserDialogStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  public NewUserDialogStep1Binding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
