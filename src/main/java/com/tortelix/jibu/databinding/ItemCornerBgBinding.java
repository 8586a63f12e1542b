/*
 * Gives typed access to a row whose root is a FrameLayout holding one ConstraintLayout with the id
 * corner_layout. inflate builds the row and hands it to bind, which looks up that child and throws
 * when it is absent, so a layout that lacks the child fails at once instead of later.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortelix.jibu.R;

/**
 * A task-list row that only draws a rounded corner background.
 */
public final class ItemCornerBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private ItemCornerBgBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCornerBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until a
    // parent assigns some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCornerBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so root is always the row. With attachToParent true
    // the inflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_corner_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCornerBgBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that failed, so the exception below names the missing
    // view.
    missingId: {
      id = R.id.corner_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      return new ItemCornerBgBinding((FrameLayout) rootView, constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
