/*
 * Holds typed references to the views of the fragment_main layout, found once by id so callers
 * skip repeated lookups. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child in a fixed order and either builds the binding or throws, naming the first
 * id it couldn't find. The layout's root must be a FrameLayout, since bind casts it.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortelix.jibu.R;
import com.tortelix.jibu.widget.RewardAnimView;
import com.tortelix.jibu.widget.ScaleText;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;
import com.utils.library.widget.GradientTextView;

/**
 * The home tab: the task list under a top bar with the coin and cash preview, the floating red packet and the reward animation.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.main_recyclerview.
   */
  @NonNull
  public final CRecyclerViewLayout mainRecyclerview;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutGold;

  /**
   * Bound from R.id.main_text_view2; the field name drops the main_ prefix, as do the next text
   * fields.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final GradientTextView gradientTextView2;

  @NonNull
  public final LinearLayout layoutCash;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView1;

  /**
   * Bound from R.id.main_scale_text.
   */
  @NonNull
  public final ScaleText scaleText;

  @NonNull
  public final RelativeLayout floatParent;

  @NonNull
  public final ImageView imgFloat;

  @NonNull
  public final RewardAnimView rewardAnimView;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull CRecyclerViewLayout mainRecyclerview, @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutGold, @NonNull TextView textView2, @NonNull GradientTextView gradientTextView2, @NonNull LinearLayout layoutCash, @NonNull TextView textView3, @NonNull TextView textView1, @NonNull ScaleText scaleText, @NonNull RelativeLayout floatParent, @NonNull ImageView imgFloat, @NonNull RewardAnimView rewardAnimView) {
    this.rootView = rootView;
    this.mainRecyclerview = mainRecyclerview;
    this.layoutTop = layoutTop;
    this.layoutGold = layoutGold;
    this.textView2 = textView2;
    this.gradientTextView2 = gradientTextView2;
    this.layoutCash = layoutCash;
    this.textView3 = textView3;
    this.textView1 = textView1;
    this.scaleText = scaleText;
    this.floatParent = floatParent;
    this.imgFloat = imgFloat;
    this.rewardAnimView = rewardAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters from the XML aren't applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent. Adding the view by hand keeps bind's argument the layout root while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all twelve views were found.
    missingId: {
      id = R.id.main_recyclerview;
      // findChildViewById searches rootView's descendants and returns the view typed as the
      // variable; a view of another class under this id would throw ClassCastException on
      // assignment.
      CRecyclerViewLayout mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, the first one in this order
      // is the one reported.
      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_gold;
      LinearLayout layoutGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold == null) {
        break missingId;
      }

      id = R.id.main_text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.main_gradient_text_view2;
      GradientTextView gradientTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (gradientTextView2 == null) {
        break missingId;
      }

      id = R.id.layout_cash;
      LinearLayout layoutCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.main_text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.main_text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.main_scale_text;
      ScaleText scaleText = ViewBindings.findChildViewById(rootView, id);
      if (scaleText == null) {
        break missingId;
      }

      id = R.id.float_parent;
      RelativeLayout floatParent = ViewBindings.findChildViewById(rootView, id);
      if (floatParent == null) {
        break missingId;
      }

      id = R.id.img_float;
      ImageView imgFloat = ViewBindings.findChildViewById(rootView, id);
      if (imgFloat == null) {
        break missingId;
      }

      // RewardAnimView is the last required view; after it, every field is known to be non-null.
      id = R.id.reward_anim_view;
      RewardAnimView rewardAnimView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnimView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new FragmentMainBinding((FrameLayout) rootView, mainRecyclerview, layoutTop, layoutGold, textView2, gradientTextView2, layoutCash, textView3, textView1, scaleText, floatParent, imgFloat, rewardAnimView);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.tortelix.jibu:id/img_float.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a binding is either complete or never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
