/*
 * Binds a dialog layout with a GradientTextView, two images, a CRecyclerViewLayout, a Space and
 * five TextViews. inflate builds the view tree from a layout resource without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the ten children by
 * id under that root and stops at the first one missing, throwing a NullPointerException that
 * names the id's resource. When all ten are present, the private constructor stores them in public
 * final fields, and getRoot returns the root.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;
import com.utils.library.widget.GradientTextView;

public final class WalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnAction;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  /**
   * Typed as the library's CRecyclerViewLayout; bind assigns the found view to this type, so a
   * different view class under that id fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final CRecyclerViewLayout lRecyclerViewLayout;

  @NonNull
  public final Space spaceDay;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Stores the views without checks; bind must pass them in this exact order, since several
   * neighbouring parameters share a type.
   */
  private WalletDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnAction, @NonNull ImageView imgOne, @NonNull ImageView imgTwo,
      @NonNull CRecyclerViewLayout lRecyclerViewLayout, @NonNull Space spaceDay,
      @NonNull TextView textFive, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull TextView textThree, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.lRecyclerViewLayout = lRecyclerViewLayout;
    this.spaceDay = spaceDay;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root; the caller attaches it where
    // needed.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind then
    // searches and casts.
    View root = inflater.inflate(2131493391, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so it stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit: each null check breaks out past the return,
    // leaving id set to the failed lookup.
    missingId: {
      // Read from the imported library R class rather than given as a literal like the other ids.
      id = R.id.btn_action;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the result is cast to GradientTextView on assignment.
      GradientTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = 2131296669;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = 2131296677;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = 2131297594;
      CRecyclerViewLayout lRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (lRecyclerViewLayout == null) {
        break missingId;
      }

      id = 2131297851;
      Space spaceDay = ViewBindings.findChildViewById(rootView, id);
      if (spaceDay == null) {
        break missingId;
      }

      // The order matters for the message: if textFive and textOne are both absent, the block
      // breaks here and only textFive's id is named.
      id = 2131298289;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131298290;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131298294;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131298318;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131298366;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new WalletDialogBinding((ConstraintLayout) rootView, btnAction, imgOne, imgTwo,
          lRecyclerViewLayout, spaceDay, textFive, textFour, textOne, textThree, textTwo);
    }
    // getResourceName produces the package:type/name text for the failing id and throws
    // Resources.NotFoundException if that id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the first missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
