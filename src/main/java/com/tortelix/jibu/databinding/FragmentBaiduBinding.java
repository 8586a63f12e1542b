/*
 * Binds a fragment layout with a FrameLayout root to its RelativeLayout container and its
 * CountDownView countDown. inflate inflates the layout and delegates to bind. bind checks that
 * both children exist before building the holder, so every public field is non-null once a binding
 * is returned.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmera.clibrary.widget.CountDownView;

public final class FragmentBaiduBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CountDownView countDown;

  private FragmentBaiduBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout container, @NonNull CountDownView countDown) {
    this.rootView = rootView;
    this.container = container;
    this.countDown = countDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. When attachToParent is true it is added to parent
    // afterwards, then bound exactly like an already inflated view passed straight to bind.
    View root = inflater.inflate(2131492961, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaiduBinding bind(@NonNull View rootView) {
    int id;
    // container is searched first, then countDown. A break leaves id at the view that was not
    // found, so if both are missing the message names container's ID.
    missingId: {
      id = 2131296342;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131296493;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentBaiduBinding((FrameLayout) rootView, container, countDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
