/*
 * Binds a dialog layout with a ConstraintLayout root to typed references for its image, line view,
 * CRecyclerViewLayout list and title text. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each child by ID and returns the holder. Callers then reach the
 * views through the public final fields and the root through getRoot.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

public final class ExtractListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final CRecyclerViewLayout list;

  @NonNull
  public final TextView title;

  private ExtractListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull View line, @NonNull CRecyclerViewLayout list, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.line = line;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the root
    // detached here. Attaching is done explicitly below, so bind gets the same root either way.
    View root = inflater.inflate(2131492957, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break on the first missing view
    // leaves that ID for the error message. The order is image, line, list, title, so only the
    // first absent one is reported.
    missingId: {
      id = 2131296669;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131297593;
      CRecyclerViewLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131298366;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the root passed in is not a ConstraintLayout, this cast throws ClassCastException
      // rather than the missing-view NullPointerException.
      return new ExtractListDialogBinding((ConstraintLayout) rootView, image, line, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
