/*
 * Binds a fragment layout with a FrameLayout root to a CountDownView countDown and a
 * RelativeLayout container. It follows the same inflate-then-bind path: inflate produces the root
 * and adds it to parent when requested. bind then resolves both children by ID or throws.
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

public final class FragmentBaiduVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final RelativeLayout container;

  private FragmentBaiduVideoBinding(@NonNull FrameLayout rootView,
      @NonNull CountDownView countDown, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaiduVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaiduVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492962, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaiduVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run countDown first, then container, the opposite order from FragmentBaiduBinding's
    // bind. If both are missing, the error names countDown's ID.
    missingId: {
      id = 2131296493;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // This ID value is the same one FooterBannerBinding looks up for its banner, while the
      // countDown ID above matches the one FragmentBaiduBinding uses.
      id = 2131296591;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentBaiduVideoBinding((FrameLayout) rootView, countDown, container);
    }
    // Reached only through a break. getResourceName converts the ID still held in id into a
    // readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
