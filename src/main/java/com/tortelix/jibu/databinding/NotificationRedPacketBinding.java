package com.tortelix.jibu.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that only exposes the root LinearLayout it is made with; it has no bind or inflate method.
 */
public final class NotificationRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  public NotificationRedPacketBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
