/*
 * Binds the planb_main_activity layout, whose LinearLayout root is exposed both by getRoot and as
 * the contentLayout field, together with a ViewPager2 and a TabLayout found beneath it. inflate
 * builds the tree and passes it to bind. bind throws NullPointerException naming the first
 * required child it cannot find.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calnotra.jibuplanb.R;
import com.google.android.material.tabs.TabLayout;

public final class PlanbMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private PlanbMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView rather than through inflate, so bind always receives the layout's
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.planb_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbMainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself cast to LinearLayout, not a separate lookup, so it and
      // getRoot return the same view. A root of another type fails here with ClassCastException,
      // not with the missing-id error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The viewPager field is filled from the main_view_pager id, so renaming that id in the
      // layout breaks this lookup.
      id = R.id.main_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new PlanbMainActivityBinding((LinearLayout) rootView, contentLayout, viewPager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
