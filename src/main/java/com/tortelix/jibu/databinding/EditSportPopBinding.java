/*
 * Binds the edit_sport_pop layout's icon, two CRecyclerViewLayout lists and title text to typed
 * fields under a LinearLayout root. inflate creates the layout and passes its root to bind. bind
 * finds each child by id, in field order, before constructing the binding. If any child is absent,
 * bind throws instead, naming the first missing id, so callers never receive a binding with an
 * unset field.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

public final class EditSportPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Found by first_recycler_layout; it and secondRecyclerLayout are separate CRecyclerViewLayout
   * instances in the same layout.
   */
  @NonNull
  public final CRecyclerViewLayout firstRecyclerLayout;

  /**
   * Found by second_recycler_layout, looked up after first_recycler_layout.
   */
  @NonNull
  public final CRecyclerViewLayout secondRecyclerLayout;

  @NonNull
  public final TextView titleText;

  private EditSportPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull CRecyclerViewLayout firstRecyclerLayout,
      @NonNull CRecyclerViewLayout secondRecyclerLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.firstRecyclerLayout = firstRecyclerLayout;
    this.secondRecyclerLayout = secondRecyclerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSportPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSportPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so it returns the layout root; a true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.edit_sport_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSportPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if second_recycler_layout is absent, title_text is never looked up.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.first_recycler_layout;
      CRecyclerViewLayout firstRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.second_recycler_layout;
      CRecyclerViewLayout secondRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerLayout == null) {
        break missingId;
      }

      // title_text is the same id name that other bindings here look up in their own layouts; each
      // lookup is scoped to this rootView only.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound tree has a different root
      // type.
      return new EditSportPopBinding((LinearLayout) rootView, iconImage, firstRecyclerLayout,
          secondRecyclerLayout, titleText);
    }
    // getResourceName converts the id that caused the break into a package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
