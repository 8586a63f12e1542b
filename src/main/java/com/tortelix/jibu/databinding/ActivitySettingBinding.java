/*
 * Holds typed, final references to a LinearLayout root and, for one layout resource, two
 * TextViews, six LinearLayouts, five plain View dividers and a nested IncludeMtoolbarBinding.
 * inflate builds the view tree and passes it to bind. bind resolves each child in a fixed order,
 * builds the nested binding as soon as its view is found, and either returns the holder or throws
 * for the first missing ID.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The divider fields are typed as plain View, so any view class under these IDs is accepted.
   */
  @NonNull
  public final View itemDivider1;

  @NonNull
  public final View itemDivider2;

  @NonNull
  public final View itemDivider3;

  @NonNull
  public final View itemDivider4;

  @NonNull
  public final View itemDivider5;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final LinearLayout itemLayout4;

  @NonNull
  public final LinearLayout itemLayout5;

  /**
   * This is a nested binding object built from the included view, not the view itself.
   */
  @NonNull
  public final IncludeMtoolbarBinding toolbar;

  @NonNull
  public final TextView versionText;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheText,
      @NonNull LinearLayout contentLayout, @NonNull View itemDivider1, @NonNull View itemDivider2,
      @NonNull View itemDivider3, @NonNull View itemDivider4, @NonNull View itemDivider5,
      @NonNull LinearLayout itemLayout1, @NonNull LinearLayout itemLayout2,
      @NonNull LinearLayout itemLayout3, @NonNull LinearLayout itemLayout4,
      @NonNull LinearLayout itemLayout5, @NonNull IncludeMtoolbarBinding toolbar,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.cacheText = cacheText;
    this.contentLayout = contentLayout;
    this.itemDivider1 = itemDivider1;
    this.itemDivider2 = itemDivider2;
    this.itemDivider3 = itemDivider3;
    this.itemDivider4 = itemDivider4;
    this.itemDivider5 = itemDivider5;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.toolbar = toolbar;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(2131492899, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID, which skips
    // every later lookup.
    missingId: {
      id = 2131296527;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297364;
      View itemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider1 == null) {
        break missingId;
      }

      id = 2131297365;
      View itemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider2 == null) {
        break missingId;
      }

      id = 2131297366;
      View itemDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider3 == null) {
        break missingId;
      }

      id = 2131297367;
      View itemDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider4 == null) {
        break missingId;
      }

      id = 2131297368;
      View itemDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider5 == null) {
        break missingId;
      }

      id = 2131297387;
      // The lookup is typed as View because only the nested binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside it surfaces before
      // any later missing child and does not pass through the missing-ID path.
      IncludeMtoolbarBinding binding_toolbar = IncludeMtoolbarBinding.bind(toolbar);

      id = 2131297553;
      // itemLayout1 to itemLayout3 are looked up between the toolbar and the text views, while
      // itemLayout4 and itemLayout5 come last, so the lookup order differs from their numbering.
      LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = 2131297561;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = 2131297604;
      LinearLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = 2131298285;
      TextView cacheText = ViewBindings.findChildViewById(rootView, id);
      if (cacheText == null) {
        break missingId;
      }

      id = 2131298372;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = 2131298387;
      LinearLayout itemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout4 == null) {
        break missingId;
      }

      id = 2131298388;
      LinearLayout itemLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, cacheText, contentLayout,
          itemDivider1, itemDivider2, itemDivider3, itemDivider4, itemDivider5, itemLayout1,
          itemLayout2, itemLayout3, itemLayout4, itemLayout5, binding_toolbar, versionText);
    }
    // An ID unknown to rootView's resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
