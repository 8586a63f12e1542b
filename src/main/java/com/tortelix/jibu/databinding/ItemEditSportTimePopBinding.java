/*
 * Gives typed access to one duration entry: a LinearLayout row with a single TextView. inflate
 * builds item_edit_sport_time_pop without attaching it, adds it to the parent by hand if asked,
 * and passes the row to bind, which finds the TextView or throws.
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

import com.tortelix.jibu.R;

/**
 * Binding for one duration in the edit-sport dialog.
 */
public final class ItemEditSportTimePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ItemEditSportTimePopBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditSportTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the row its layout params while
    // keeping the return value the row itself.
    View root = inflater.inflate(R.layout.item_edit_sport_time_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSportTimePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_edit_sport_time_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemEditSportTimePopBinding((LinearLayout) rootView, textView);
    }
    // getResourceName turns the missing id into its full resource name for the message, e.g. a
    // name ending in item_edit_sport_time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
