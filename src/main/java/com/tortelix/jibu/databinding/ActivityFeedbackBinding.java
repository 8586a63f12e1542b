/*
 * Holds typed, final references to a LinearLayout root and ten child views of one layout resource:
 * two EditText inputs, two TextViews, a RelativeLayout and five Buttons. inflate builds the view
 * tree and passes it to bind. bind resolves each child in turn and either returns the holder or
 * throws for the first ID it cannot find.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * This is the layout root, which getRoot returns to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final TextView contentCounter;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView hintText;

  /**
   * The five Button fields are separate required views, none of them optional, so bind fails if
   * any one is absent.
   */
  @NonNull
  public final Button sortClean;

  @NonNull
  public final Button sortDelete;

  @NonNull
  public final Button sortOther;

  @NonNull
  public final Button sortStuck;

  @NonNull
  public final Button sortSuggest;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText contactInput,
      @NonNull TextView contentCounter, @NonNull EditText contentInput,
      @NonNull RelativeLayout inputLayout, @NonNull TextView hintText,
      @NonNull Button sortClean, @NonNull Button sortDelete, @NonNull Button sortOther,
      @NonNull Button sortStuck, @NonNull Button sortSuggest) {
    this.rootView = rootView;
    this.contactInput = contactInput;
    this.contentCounter = contentCounter;
    this.contentInput = contentInput;
    this.inputLayout = inputLayout;
    this.hintText = hintText;
    this.sortClean = sortClean;
    this.sortDelete = sortDelete;
    this.sortOther = sortOther;
    this.sortStuck = sortStuck;
    this.sortSuggest = sortSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root instead of parent, which
    // bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(2131492897, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID, so no later
    // child is searched for.
    missingId: {
      id = 2131296590;
      // The RelativeLayout is looked up first even though it is declared fourth, so its absence is
      // reported before that of any other child.
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131296596;
      // The result is cast on assignment, so a view of a type other than EditText under this ID
      // throws ClassCastException.
      EditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = 2131296597;
      TextView contentCounter = ViewBindings.findChildViewById(rootView, id);
      if (contentCounter == null) {
        break missingId;
      }

      id = 2131296598;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = 2131297710;
      Button sortClean = ViewBindings.findChildViewById(rootView, id);
      if (sortClean == null) {
        break missingId;
      }

      id = 2131297711;
      Button sortDelete = ViewBindings.findChildViewById(rootView, id);
      if (sortDelete == null) {
        break missingId;
      }

      id = 2131297713;
      Button sortOther = ViewBindings.findChildViewById(rootView, id);
      if (sortOther == null) {
        break missingId;
      }

      id = 2131297714;
      Button sortStuck = ViewBindings.findChildViewById(rootView, id);
      if (sortStuck == null) {
        break missingId;
      }

      id = 2131297715;
      Button sortSuggest = ViewBindings.findChildViewById(rootView, id);
      if (sortSuggest == null) {
        break missingId;
      }

      id = 2131297765;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, contactInput, contentCounter,
          contentInput, inputLayout, hintText, sortClean, sortDelete, sortOther,
          sortStuck, sortSuggest);
    }
    // An ID unknown to rootView's resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
