/*
 * Collects the twenty-six required child views of a ConstraintLayout header into final typed
 * fields: countdown views, icons, gradient-styled texts, a marquee text, a progress view and a
 * scaled title. inflate creates the header detached from parent, attaches it on request and hands
 * it to bind. bind resolves each child in ascending id order and stops at the first absent one, so
 * the constructor only ever receives a complete set. Callers then reach every child through these
 * fields instead of searching the tree again.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.widget.RedPacketProgress;
import com.tortelix.jibu.widget.ScaleText;
import com.tortelix.jibu.widget.StrokeTextView;
import com.tortelix.jibu.widget.TextViewMarquee;
import com.galmera.clibrary.widget.GoldCountDownView;
import com.utils.library.widget.GradientLinearLayout;
import com.utils.library.widget.GradientTextView;

public final class MainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoldCountDownView countDown1;

  @NonNull
  public final GoldCountDownView countDown2;

  @NonNull
  public final GoldCountDownView countDown3;

  @NonNull
  public final GoldCountDownView countDown4;

  @NonNull
  public final GoldCountDownView countDown5;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final GradientLinearLayout gradientLayout;

  @NonNull
  public final GradientTextView gradientText1;

  @NonNull
  public final GradientTextView gradientText2;

  @NonNull
  public final GradientTextView gradientText3;

  @NonNull
  public final GradientTextView gradientText4;

  @NonNull
  public final GradientTextView gradientText5;

  @NonNull
  public final TextViewMarquee marquee;

  @NonNull
  public final RedPacketProgress progress;

  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ScaleText title;

  /**
   * Parameters are grouped by type and number rather than by lookup order, so the call in bind
   * lists the views in a different sequence from the one in which they are found.
   */
  private MainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoldCountDownView countDown1, @NonNull GoldCountDownView countDown2,
      @NonNull GoldCountDownView countDown3, @NonNull GoldCountDownView countDown4,
      @NonNull GoldCountDownView countDown5, @NonNull FrameLayout frame, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ConstraintLayout layout,
      @NonNull GradientLinearLayout gradientLayout, @NonNull GradientTextView gradientText1,
      @NonNull GradientTextView gradientText2, @NonNull GradientTextView gradientText3,
      @NonNull GradientTextView gradientText4, @NonNull GradientTextView gradientText5,
      @NonNull TextViewMarquee marquee, @NonNull RedPacketProgress progress,
      @NonNull StrokeTextView strokeText, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull ScaleText title) {
    this.rootView = rootView;
    this.countDown1 = countDown1;
    this.countDown2 = countDown2;
    this.countDown3 = countDown3;
    this.countDown4 = countDown4;
    this.countDown5 = countDown5;
    this.frame = frame;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.layout = layout;
    this.gradientLayout = gradientLayout;
    this.gradientText1 = gradientText1;
    this.gradientText2 = gradientText2;
    this.gradientText3 = gradientText3;
    this.gradientText4 = gradientText4;
    this.gradientText5 = gradientText5;
    this.marquee = marquee;
    this.progress = progress;
    this.strokeText = strokeText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the root's layout params
    // from parent while leaving attachment to the caller's flag; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(2131493144, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in ascending id order, starting with the title, and the numbered fields do not
      // always follow that order; for example, countDown1 and countDown2 are found before layout,
      // while countDown3 to countDown5 come after it.
      id = 2131296416;
      ScaleText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296666;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131296667;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131296671;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131296675;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131296676;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = 2131296688;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      // frame sits between the icons and the countdown views in this sequence; if it is absent,
      // bind throws here before any countdown view is looked up.
      id = 2131297329;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131297332;
      GoldCountDownView countDown1 = ViewBindings.findChildViewById(rootView, id);
      if (countDown1 == null) {
        break missingId;
      }

      id = 2131297333;
      GoldCountDownView countDown2 = ViewBindings.findChildViewById(rootView, id);
      if (countDown2 == null) {
        break missingId;
      }

      id = 2131297339;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297344;
      GoldCountDownView countDown3 = ViewBindings.findChildViewById(rootView, id);
      if (countDown3 == null) {
        break missingId;
      }

      id = 2131297345;
      GoldCountDownView countDown4 = ViewBindings.findChildViewById(rootView, id);
      if (countDown4 == null) {
        break missingId;
      }

      id = 2131297346;
      GoldCountDownView countDown5 = ViewBindings.findChildViewById(rootView, id);
      if (countDown5 == null) {
        break missingId;
      }

      // gradientLayout is typed as GradientLinearLayout, so the view at this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      id = 2131297350;
      GradientLinearLayout gradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientLayout == null) {
        break missingId;
      }

      // A null progress view jumps to the error path with id set to this view's id, like every
      // other lookup in this block.
      id = 2131297793;
      RedPacketProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131297809;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The five GradientTextView fields are not found together: gradientText1 and gradientText2
      // come before text2, and gradientText3 to gradientText5 come after it.
      id = 2131298270;
      GradientTextView gradientText1 = ViewBindings.findChildViewById(rootView, id);
      if (gradientText1 == null) {
        break missingId;
      }

      id = 2131298271;
      GradientTextView gradientText2 = ViewBindings.findChildViewById(rootView, id);
      if (gradientText2 == null) {
        break missingId;
      }

      id = 2131298274;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131298291;
      GradientTextView gradientText3 = ViewBindings.findChildViewById(rootView, id);
      if (gradientText3 == null) {
        break missingId;
      }

      id = 2131298292;
      GradientTextView gradientText4 = ViewBindings.findChildViewById(rootView, id);
      if (gradientText4 == null) {
        break missingId;
      }

      id = 2131298293;
      GradientTextView gradientText5 = ViewBindings.findChildViewById(rootView, id);
      if (gradientText5 == null) {
        break missingId;
      }

      id = 2131298314;
      TextViewMarquee marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = 2131298317;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131298341;
      StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null, which the NonNull field
      // annotations rely on; the root cast requires a ConstraintLayout root.
      return new MainHeaderBinding((ConstraintLayout) rootView, countDown1, countDown2, countDown3,
          countDown4, countDown5, frame, icon1, icon2, icon3, icon4, icon5, icon6, layout,
          gradientLayout, gradientText1, gradientText2, gradientText3, gradientText4, gradientText5,
          marquee, progress, strokeText, text1, text2, text3, title);
    }
    // id holds the first missing view in lookup order; for example, a header missing both marquee
    // and strokeText reports marquee, because marquee is checked first and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
