/*
 * Gives typed access to the views of the planb_fragment_me layout: a content ConstraintLayout, a
 * logo ImageView inside a LinearLayoutCompat, and five plain LinearLayouts. Both inflate overloads
 * create the view tree and pass its root to bind. bind resolves all eight children in a fixed
 * order and builds the binding only when every one is present; otherwise it throws, naming the
 * first id it could not find.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, which means every
 * public field is non-null once an instance exists.
 */
public final class PlanbFragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLogo;

  /**
   * llLogo uses the AppCompat LinearLayoutCompat type rather than the plain LinearLayout of the
   * fields below, so ll_logo in the layout must be that class or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llLogo;

  @NonNull
  public final LinearLayout navAgreement;

  @NonNull
  public final LinearLayout navPrivacy;

  @NonNull
  public final LinearLayout navRights;

  @NonNull
  public final LinearLayout permissionSetting;

  @NonNull
  public final LinearLayout pushLayout;

  private PlanbFragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLogo,
      @NonNull LinearLayoutCompat llLogo, @NonNull LinearLayout navAgreement,
      @NonNull LinearLayout navPrivacy, @NonNull LinearLayout navRights,
      @NonNull LinearLayout permissionSetting, @NonNull LinearLayout pushLayout) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLogo = ivLogo;
    this.llLogo = llLogo;
    this.navAgreement = navAgreement;
    this.navPrivacy = navPrivacy;
    this.navRights = navRights;
    this.permissionSetting = permissionSetting;
    this.pushLayout = pushLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs for its cast to ConstraintLayout; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.planb_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentMeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The first null lookup ends the block, so views after it are never searched and only one
    // missing id is ever reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayoutCompat llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.navAgreement;
      LinearLayout navAgreement = ViewBindings.findChildViewById(rootView, id);
      if (navAgreement == null) {
        break missingId;
      }

      id = R.id.navPrivacy;
      LinearLayout navPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.navRights;
      LinearLayout navRights = ViewBindings.findChildViewById(rootView, id);
      if (navRights == null) {
        break missingId;
      }

      id = R.id.permission_setting;
      LinearLayout permissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (permissionSetting == null) {
        break missingId;
      }

      id = R.id.push_layout;
      LinearLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups found a view of the expected type.
      return new PlanbFragmentMeBinding((ConstraintLayout) rootView, clContent, ivLogo, llLogo,
          navAgreement, navPrivacy, navRights, permissionSetting, pushLayout);
    }
    // For example, if navPrivacy is missing while cl_content through navAgreement exist, id equals
    // R.id.navPrivacy and the message ends with that resource's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
