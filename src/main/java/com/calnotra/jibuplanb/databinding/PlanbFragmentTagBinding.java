/*
 * Holds typed references to the views of the planb_fragment_tag layout: a NestedScrollView root,
 * nine GradientTextView items, two ConstraintLayout containers and seventeen TextView fields.
 * Callers either use inflate, which builds the view tree and hands it to bind, or call bind
 * directly on a tree they already have. bind looks up each child by its resource id and calls the
 * private constructor only when every lookup succeeds. As a result, every public field is non-null
 * once an instance exists. All fields are final, so a binding stays tied to the one tree it was
 * built from.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;
import com.utils.library.widget.GradientTextView;

public final class PlanbFragmentTagBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the given root to that type. A tree whose root is
   * another kind of view passes all the child lookups and then fails with ClassCastException at
   * that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GradientTextView btnItem1;

  @NonNull
  public final GradientTextView btnItem11;

  @NonNull
  public final GradientTextView btnItem2;

  @NonNull
  public final GradientTextView btnItem21;

  @NonNull
  public final GradientTextView btnItem3;

  @NonNull
  public final GradientTextView btnItem31;

  @NonNull
  public final GradientTextView btnItem4;

  @NonNull
  public final GradientTextView btnItem41;

  @NonNull
  public final GradientTextView btnItem51;

  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final ConstraintLayout stepLayout1;

  @NonNull
  public final TextView txtItem1;

  @NonNull
  public final TextView txtItem11;

  @NonNull
  public final TextView txtItem111;

  @NonNull
  public final TextView txtItem112;

  @NonNull
  public final TextView txtItem113;

  @NonNull
  public final TextView txtItem114;

  @NonNull
  public final TextView txtItem115;

  @NonNull
  public final TextView txtItem2;

  @NonNull
  public final TextView txtItem21;

  @NonNull
  public final TextView txtItem3;

  @NonNull
  public final TextView txtItem31;

  @NonNull
  public final TextView txtItem4;

  @NonNull
  public final TextView txtItem41;

  @NonNull
  public final TextView txtItem51;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtSubtitle1;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which checks that every child is present before
   * calling here. The argument order must match the call at the end of bind, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private PlanbFragmentTagBinding(@NonNull NestedScrollView rootView,
      @NonNull GradientTextView btnItem1, @NonNull GradientTextView btnItem11,
      @NonNull GradientTextView btnItem2, @NonNull GradientTextView btnItem21,
      @NonNull GradientTextView btnItem3, @NonNull GradientTextView btnItem31,
      @NonNull GradientTextView btnItem4, @NonNull GradientTextView btnItem41,
      @NonNull GradientTextView btnItem51, @NonNull ConstraintLayout stepLayout,
      @NonNull ConstraintLayout stepLayout1, @NonNull TextView txtItem1, @NonNull TextView txtItem11,
      @NonNull TextView txtItem111, @NonNull TextView txtItem112, @NonNull TextView txtItem113,
      @NonNull TextView txtItem114, @NonNull TextView txtItem115, @NonNull TextView txtItem2,
      @NonNull TextView txtItem21, @NonNull TextView txtItem3, @NonNull TextView txtItem31,
      @NonNull TextView txtItem4, @NonNull TextView txtItem41, @NonNull TextView txtItem51,
      @NonNull TextView txtSubtitle, @NonNull TextView txtSubtitle1, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnItem1 = btnItem1;
    this.btnItem11 = btnItem11;
    this.btnItem2 = btnItem2;
    this.btnItem21 = btnItem21;
    this.btnItem3 = btnItem3;
    this.btnItem31 = btnItem31;
    this.btnItem4 = btnItem4;
    this.btnItem41 = btnItem41;
    this.btnItem51 = btnItem51;
    this.stepLayout = stepLayout;
    this.stepLayout1 = stepLayout1;
    this.txtItem1 = txtItem1;
    this.txtItem11 = txtItem11;
    this.txtItem111 = txtItem111;
    this.txtItem112 = txtItem112;
    this.txtItem113 = txtItem113;
    this.txtItem114 = txtItem114;
    this.txtItem115 = txtItem115;
    this.txtItem2 = txtItem2;
    this.txtItem21 = txtItem21;
    this.txtItem3 = txtItem3;
    this.txtItem31 = txtItem31;
    this.txtItem4 = txtItem4;
    this.txtItem41 = txtItem41;
    this.txtItem51 = txtItem51;
    this.txtSubtitle = txtSubtitle;
    this.txtSubtitle1 = txtSubtitle1;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root that was passed to bind, typed as NestedScrollView so callers can use
   * its scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static PlanbFragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards with addView. This way bind
    // receives the layout's own root rather than the parent, which inflate returns when asked to
    // attach. The parent is still passed so that layout params matching it are generated for the
    // root.
    View root = inflater.inflate(R.layout.planb_fragment_tag, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentTagBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and breaks out of the labelled
    // block, id still holds the id of that missing view. Only the first missing view, in this
    // lookup order, is reported.
    int id;
    missingId: {
      id = R.id.btn_item1;
      // findChildViewById searches the views below rootView for the id; a null result means the
      // given tree has no view with it.
      GradientTextView btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item11;
      GradientTextView btnItem11 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem11 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      GradientTextView btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item21;
      GradientTextView btnItem21 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem21 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      GradientTextView btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_item31;
      GradientTextView btnItem31 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem31 == null) {
        break missingId;
      }

      id = R.id.btn_item4;
      GradientTextView btnItem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem4 == null) {
        break missingId;
      }

      id = R.id.btn_item41;
      GradientTextView btnItem41 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem41 == null) {
        break missingId;
      }

      id = R.id.btn_item51;
      GradientTextView btnItem51 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem51 == null) {
        break missingId;
      }

      // The two ConstraintLayout containers are only checked for presence anywhere under the root.
      // Nothing here checks that the text views sit inside them.
      id = R.id.step_layout;
      ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.step_layout1;
      ConstraintLayout stepLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_item1;
      TextView txtItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txt_item11;
      TextView txtItem11 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem11 == null) {
        break missingId;
      }

      id = R.id.txt_item111;
      TextView txtItem111 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem111 == null) {
        break missingId;
      }

      id = R.id.txt_item112;
      TextView txtItem112 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem112 == null) {
        break missingId;
      }

      id = R.id.txt_item113;
      TextView txtItem113 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem113 == null) {
        break missingId;
      }

      id = R.id.txt_item114;
      TextView txtItem114 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem114 == null) {
        break missingId;
      }

      id = R.id.txt_item115;
      TextView txtItem115 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem115 == null) {
        break missingId;
      }

      id = R.id.txt_item2;
      TextView txtItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem2 == null) {
        break missingId;
      }

      id = R.id.txt_item21;
      TextView txtItem21 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem21 == null) {
        break missingId;
      }

      id = R.id.txt_item3;
      TextView txtItem3 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem3 == null) {
        break missingId;
      }

      id = R.id.txt_item31;
      TextView txtItem31 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem31 == null) {
        break missingId;
      }

      id = R.id.txt_item4;
      TextView txtItem4 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem4 == null) {
        break missingId;
      }

      id = R.id.txt_item41;
      TextView txtItem41 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem41 == null) {
        break missingId;
      }

      id = R.id.txt_item51;
      TextView txtItem51 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem51 == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle1;
      TextView txtSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups above returned non-null. The cast of the root here is the
      // only type check on rootView itself.
      return new PlanbFragmentTagBinding((NestedScrollView) rootView, btnItem1, btnItem11, btnItem2,
          btnItem21, btnItem3, btnItem31, btnItem4, btnItem41, btnItem51, stepLayout, stepLayout1,
          txtItem1, txtItem11, txtItem111, txtItem112, txtItem113, txtItem114, txtItem115, txtItem2,
          txtItem21, txtItem3, txtItem31, txtItem4, txtItem41, txtItem51, txtSubtitle, txtSubtitle1,
          txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, if the layout has every view up to txt_subtitle but lacks txt_subtitle, id equals
    // R.id.txt_subtitle here and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
