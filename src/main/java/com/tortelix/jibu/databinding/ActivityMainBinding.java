/*
 * Holds the FrameLayout root of one layout resource together with a nested MainContentBinding for
 * an included child view. inflate builds the view tree and passes it to bind. bind finds the
 * included view by ID and hands it to MainContentBinding.bind.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainContentBinding contentBinding;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull MainContentBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(2131492898, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131297388;
      View content_ = ViewBindings.findChildViewById(rootView, id);
      if (content_ == null) {
        break missingId;
      }
      // The nested bind runs on the found child, and any exception it throws propagates unchanged
      // instead of going through the missing-ID path below.
      MainContentBinding contentBinding = MainContentBinding.bind(content_);

      return new ActivityMainBinding((FrameLayout) rootView, contentBinding);
    }
    // This point is reached only when the included view itself is absent, with id still set to its
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
