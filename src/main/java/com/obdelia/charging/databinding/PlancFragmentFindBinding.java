/*
 * Holds typed references to the three TextView entries of the planc_fragment_find layout. inflate
 * builds the view tree and passes it to bind. bind finds news_entry, question_entry and
 * life_record_entry by id under the root, in that order, and stores them. The first one that is
 * absent stops the search: its id is turned into a resource name and thrown as a
 * NullPointerException, so removing any entry from the layout fails when the page is built.
 */
package com.obdelia.charging.databinding;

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
 * Binding for R.layout.planc_fragment_find: the three discover entries news_entry,
 * question_entry and life_record_entry.
 */
public final class PlancFragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsEntry;

  @NonNull
  public final TextView questionEntry;

  @NonNull
  public final TextView lifeRecordEntry;

  private PlancFragmentFindBinding(@NonNull LinearLayout rootView, @NonNull TextView newsEntry,
      @NonNull TextView questionEntry, @NonNull TextView lifeRecordEntry) {
    this.rootView = rootView;
    this.newsEntry = newsEntry;
    this.questionEntry = questionEntry;
    this.lifeRecordEntry = lifeRecordEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlancFragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlancFragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; when attachToParent is true it
    // is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.planc_fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlancFragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the entry that was not found.
    missingId: {
      id = R.id.news_entry;
      TextView newsEntry = ViewBindings.findChildViewById(rootView, id);
      if (newsEntry == null) {
        break missingId;
      }

      id = R.id.question_entry;
      TextView questionEntry = ViewBindings.findChildViewById(rootView, id);
      if (questionEntry == null) {
        break missingId;
      }

      id = R.id.life_record_entry;
      TextView lifeRecordEntry = ViewBindings.findChildViewById(rootView, id);
      if (lifeRecordEntry == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new PlancFragmentFindBinding((LinearLayout) rootView, newsEntry, questionEntry,
          lifeRecordEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
