/*
 * Wraps the fragment_bonus layout: inflate builds the view tree from R.layout.fragment_bonus,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * id and stores it in a public final field. Lookups run one after another in a fixed order, and
 * the first id that finds no view stops the process and is reported by resource name in a
 * NullPointerException. The resulting object only holds references, set once in the private
 * constructor, so callers read views directly and get the scrollable root through getRoot.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.R;
import com.tortelix.jibu.widget.PopGoldView;
import com.tortelix.jibu.widget.StrokeTextView;

/**
 * Holds one reference per required view of the layout, so a successful bind means every field is
 * non-null; the fields are final, so a view swapped into the tree later is not reflected here.
 */
public final class FragmentBonusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * A Space is still required: bind fails if it is missing from the layout, the same as for any
   * other field.
   */
  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final PopGoldView goldPopOne;

  @NonNull
  public final PopGoldView goldPopTwo;

  @NonNull
  public final PopGoldView goldPopThree;

  @NonNull
  public final PopGoldView goldPopFour;

  @NonNull
  public final PopGoldView goldPopFive;

  @NonNull
  public final PopGoldView goldPopSix;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final ImageView iconTen;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final ConstraintLayout bonusLayout1;

  @NonNull
  public final ConstraintLayout bonusLayout2;

  @NonNull
  public final ConstraintLayout bonusLayout3;

  @NonNull
  public final ConstraintLayout bonusLayout4;

  @NonNull
  public final ConstraintLayout bonusLayout5;

  @NonNull
  public final ConstraintLayout bonusLayout6;

  /**
   * The only LinearLayout among the fields; its place between bonusLayout6 and bonusLayout7 is
   * repeated in the constructor and in bind's call, and the three must stay aligned.
   */
  @NonNull
  public final LinearLayout bonusList;

  @NonNull
  public final ConstraintLayout bonusLayout7;

  @NonNull
  public final ConstraintLayout bonusLayout8;

  @NonNull
  public final ConstraintLayout bonusLayout9;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final StrokeTextView outlinedText;

  @NonNull
  public final TextView bonusText1;

  @NonNull
  public final TextView bonusText2;

  @NonNull
  public final TextView bonusText3;

  @NonNull
  public final TextView bonusText4;

  @NonNull
  public final TextView bonusText5;

  @NonNull
  public final TextView bonusText6;

  @NonNull
  public final TextView bonusText7;

  @NonNull
  public final TextView bonusText8;

  @NonNull
  public final TextView bonusText9;

  @NonNull
  public final TextView bonusText10;

  @NonNull
  public final TextView bonusText11;

  @NonNull
  public final TextView bonusText12;

  @NonNull
  public final TextView bonusText13;

  @NonNull
  public final TextView bonusText14;

  @NonNull
  public final TextView bonusText15;

  @NonNull
  public final TextView bonusText16;

  @NonNull
  public final TextView bonusText17;

  @NonNull
  public final TextView bonusText18;

  @NonNull
  public final TextView bonusText19;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final TextView bonusText20;

  @NonNull
  public final TextView bonusText21;

  @NonNull
  public final TextView bonusText22;

  @NonNull
  public final Space spaceThree;

  /**
   * Private so that instances come only from bind, after every lookup succeeded. Parameters are
   * positional, so adding or moving a view means changing this signature, the assignments below
   * and the call in bind together; otherwise two views of the same type can end up in each other's
   * fields without any error.
   */
  private FragmentBonusBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull Space spaceOne, @NonNull Button actionButton, @NonNull TextView mainText,
      @NonNull PopGoldView goldPopOne, @NonNull PopGoldView goldPopTwo,
      @NonNull PopGoldView goldPopThree, @NonNull PopGoldView goldPopFour,
      @NonNull PopGoldView goldPopFive, @NonNull PopGoldView goldPopSix, @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour,
      @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull ImageView iconSeven,
      @NonNull ImageView iconEight, @NonNull ImageView iconNine, @NonNull ImageView iconTen,
      @NonNull ImageView iconEleven, @NonNull ConstraintLayout bonusLayout1,
      @NonNull ConstraintLayout bonusLayout2, @NonNull ConstraintLayout bonusLayout3,
      @NonNull ConstraintLayout bonusLayout4, @NonNull ConstraintLayout bonusLayout5,
      @NonNull ConstraintLayout bonusLayout6, @NonNull LinearLayout bonusList,
      @NonNull ConstraintLayout bonusLayout7, @NonNull ConstraintLayout bonusLayout8,
      @NonNull ConstraintLayout bonusLayout9, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull StrokeTextView outlinedText,
      @NonNull TextView bonusText1, @NonNull TextView bonusText2, @NonNull TextView bonusText3,
      @NonNull TextView bonusText4, @NonNull TextView bonusText5, @NonNull TextView bonusText6,
      @NonNull TextView bonusText7, @NonNull TextView bonusText8, @NonNull TextView bonusText9,
      @NonNull TextView bonusText10, @NonNull TextView bonusText11, @NonNull TextView bonusText12,
      @NonNull TextView bonusText13, @NonNull TextView bonusText14, @NonNull TextView bonusText15,
      @NonNull TextView bonusText16, @NonNull TextView bonusText17, @NonNull TextView bonusText18,
      @NonNull TextView bonusText19, @NonNull Space spaceTwo, @NonNull TextView bonusText20,
      @NonNull TextView bonusText21, @NonNull TextView bonusText22, @NonNull Space spaceThree) {
    // Each parameter is stored as given with no checks, because bind has already rejected nulls.
    this.rootScrollView = rootScrollView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.spaceOne = spaceOne;
    this.actionButton = actionButton;
    this.mainText = mainText;
    this.goldPopOne = goldPopOne;
    this.goldPopTwo = goldPopTwo;
    this.goldPopThree = goldPopThree;
    this.goldPopFour = goldPopFour;
    this.goldPopFive = goldPopFive;
    this.goldPopSix = goldPopSix;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.iconEleven = iconEleven;
    this.bonusLayout1 = bonusLayout1;
    this.bonusLayout2 = bonusLayout2;
    this.bonusLayout3 = bonusLayout3;
    this.bonusLayout4 = bonusLayout4;
    this.bonusLayout5 = bonusLayout5;
    this.bonusLayout6 = bonusLayout6;
    this.bonusList = bonusList;
    this.bonusLayout7 = bonusLayout7;
    this.bonusLayout8 = bonusLayout8;
    this.bonusLayout9 = bonusLayout9;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.outlinedText = outlinedText;
    this.bonusText1 = bonusText1;
    this.bonusText2 = bonusText2;
    this.bonusText3 = bonusText3;
    this.bonusText4 = bonusText4;
    this.bonusText5 = bonusText5;
    this.bonusText6 = bonusText6;
    this.bonusText7 = bonusText7;
    this.bonusText8 = bonusText8;
    this.bonusText9 = bonusText9;
    this.bonusText10 = bonusText10;
    this.bonusText11 = bonusText11;
    this.bonusText12 = bonusText12;
    this.bonusText13 = bonusText13;
    this.bonusText14 = bonusText14;
    this.bonusText15 = bonusText15;
    this.bonusText16 = bonusText16;
    this.bonusText17 = bonusText17;
    this.bonusText18 = bonusText18;
    this.bonusText19 = bonusText19;
    this.spaceTwo = spaceTwo;
    this.bonusText20 = bonusText20;
    this.bonusText21 = bonusText21;
    this.bonusText22 = bonusText22;
    this.spaceThree = spaceThree;
  }

  /**
   * Returns the view that bind was given, typed through the cast made there.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates without a parent: with a null parent LayoutInflater cannot apply the root element's
   * layout_* attributes, and the tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent;
    // parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_bonus, parent, false);
    // Attaching is done by hand before bind; the bound views are the same either way, since bind
    // searches under root, not under parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as bind's exception, and when attachToParent is true the view has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Checks the given tree for each required id in declaration order and builds the binding only if
   * all are found; rootView must be this layout's NestedScrollView root, or the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentBonusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Every successful path returns inside this labeled block, so the code after it runs only
    // after a break, with id holding the lookup that failed.
    missingId: {
      // ViewBindings.findChildViewById scans rootView's children and their subtrees, not rootView
      // itself, and returns null when none has this id.
      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Example: if top_layout is found but bottom_layout is not, id is R.id.bottom_layout at the
      // break, no later id is checked, and the message names bottom_layout even if further views
      // are also missing.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.space_one;
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      // This lookup uses the resource name actionButton, unlike the snake_case names around it, so
      // the XML must declare exactly that name for the view to be found.
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.gold_pop_one;
      // PopGoldView is a custom type: if the view with this id in the XML is of another class,
      // this assignment throws ClassCastException instead of taking the missing-id path.
      PopGoldView goldPopOne = ViewBindings.findChildViewById(rootView, id);
      if (goldPopOne == null) {
        break missingId;
      }

      id = R.id.gold_pop_two;
      PopGoldView goldPopTwo = ViewBindings.findChildViewById(rootView, id);
      if (goldPopTwo == null) {
        break missingId;
      }

      id = R.id.gold_pop_three;
      PopGoldView goldPopThree = ViewBindings.findChildViewById(rootView, id);
      if (goldPopThree == null) {
        break missingId;
      }

      id = R.id.gold_pop_four;
      PopGoldView goldPopFour = ViewBindings.findChildViewById(rootView, id);
      if (goldPopFour == null) {
        break missingId;
      }

      id = R.id.gold_pop_five;
      PopGoldView goldPopFive = ViewBindings.findChildViewById(rootView, id);
      if (goldPopFive == null) {
        break missingId;
      }

      id = R.id.gold_pop_six;
      PopGoldView goldPopSix = ViewBindings.findChildViewById(rootView, id);
      if (goldPopSix == null) {
        break missingId;
      }

      // The eleven icon lookups run in numeric order; reordering them only changes which id is
      // reported when several are missing, not the result when all exist.
      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_four;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_five;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.icon_six;
      ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.icon_seven;
      ImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = R.id.icon_eight;
      ImageView iconEight = ViewBindings.findChildViewById(rootView, id);
      if (iconEight == null) {
        break missingId;
      }

      id = R.id.icon_nine;
      ImageView iconNine = ViewBindings.findChildViewById(rootView, id);
      if (iconNine == null) {
        break missingId;
      }

      id = R.id.icon_ten;
      ImageView iconTen = ViewBindings.findChildViewById(rootView, id);
      if (iconTen == null) {
        break missingId;
      }

      id = R.id.icon_eleven;
      ImageView iconEleven = ViewBindings.findChildViewById(rootView, id);
      if (iconEleven == null) {
        break missingId;
      }

      id = R.id.bonus_layout_1;
      ConstraintLayout bonusLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout1 == null) {
        break missingId;
      }

      id = R.id.bonus_layout_2;
      ConstraintLayout bonusLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout2 == null) {
        break missingId;
      }

      id = R.id.bonus_layout_3;
      ConstraintLayout bonusLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout3 == null) {
        break missingId;
      }

      id = R.id.bonus_layout_4;
      ConstraintLayout bonusLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout4 == null) {
        break missingId;
      }

      id = R.id.bonus_layout_5;
      ConstraintLayout bonusLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout5 == null) {
        break missingId;
      }

      id = R.id.bonus_layout_6;
      ConstraintLayout bonusLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout6 == null) {
        break missingId;
      }

      // bonus_list is checked between bonus_layout_6 and bonus_layout_7, the same position it
      // holds in the field list and constructor.
      id = R.id.bonus_list;
      LinearLayout bonusList = ViewBindings.findChildViewById(rootView, id);
      if (bonusList == null) {
        break missingId;
      }

      id = R.id.bonus_layout_7;
      ConstraintLayout bonusLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout7 == null) {
        break missingId;
      }

      id = R.id.bonus_layout_8;
      ConstraintLayout bonusLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout8 == null) {
        break missingId;
      }

      id = R.id.bonus_layout_9;
      ConstraintLayout bonusLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout9 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // outlined_text must be a StrokeTextView in the XML; a plain TextView with this id is found
      // but fails this assignment with ClassCastException.
      id = R.id.outlined_text;
      StrokeTextView outlinedText = ViewBindings.findChildViewById(rootView, id);
      if (outlinedText == null) {
        break missingId;
      }

      id = R.id.bonus_text_1;
      TextView bonusText1 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText1 == null) {
        break missingId;
      }

      id = R.id.bonus_text_2;
      TextView bonusText2 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText2 == null) {
        break missingId;
      }

      id = R.id.bonus_text_3;
      TextView bonusText3 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText3 == null) {
        break missingId;
      }

      id = R.id.bonus_text_4;
      TextView bonusText4 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText4 == null) {
        break missingId;
      }

      id = R.id.bonus_text_5;
      TextView bonusText5 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText5 == null) {
        break missingId;
      }

      id = R.id.bonus_text_6;
      TextView bonusText6 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText6 == null) {
        break missingId;
      }

      id = R.id.bonus_text_7;
      TextView bonusText7 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText7 == null) {
        break missingId;
      }

      id = R.id.bonus_text_8;
      TextView bonusText8 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText8 == null) {
        break missingId;
      }

      id = R.id.bonus_text_9;
      TextView bonusText9 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText9 == null) {
        break missingId;
      }

      id = R.id.bonus_text_10;
      TextView bonusText10 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText10 == null) {
        break missingId;
      }

      id = R.id.bonus_text_11;
      TextView bonusText11 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText11 == null) {
        break missingId;
      }

      id = R.id.bonus_text_12;
      TextView bonusText12 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText12 == null) {
        break missingId;
      }

      id = R.id.bonus_text_13;
      TextView bonusText13 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText13 == null) {
        break missingId;
      }

      id = R.id.bonus_text_14;
      TextView bonusText14 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText14 == null) {
        break missingId;
      }

      id = R.id.bonus_text_15;
      TextView bonusText15 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText15 == null) {
        break missingId;
      }

      id = R.id.bonus_text_16;
      TextView bonusText16 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText16 == null) {
        break missingId;
      }

      id = R.id.bonus_text_17;
      TextView bonusText17 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText17 == null) {
        break missingId;
      }

      id = R.id.bonus_text_18;
      TextView bonusText18 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText18 == null) {
        break missingId;
      }

      id = R.id.bonus_text_19;
      TextView bonusText19 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText19 == null) {
        break missingId;
      }

      // space_two sits between bonus_text_19 and bonus_text_20 in the check order, so if it is
      // missing the remaining four ids are never tried.
      id = R.id.space_two;
      Space spaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      id = R.id.bonus_text_20;
      TextView bonusText20 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText20 == null) {
        break missingId;
      }

      id = R.id.bonus_text_21;
      TextView bonusText21 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText21 == null) {
        break missingId;
      }

      id = R.id.bonus_text_22;
      TextView bonusText22 = ViewBindings.findChildViewById(rootView, id);
      if (bonusText22 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all required ids were found.
      id = R.id.space_three;
      Space spaceThree = ViewBindings.findChildViewById(rootView, id);
      if (spaceThree == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView here, and the arguments reach the constructor purely
      // by position, so this order must follow the constructor exactly.
      return new FragmentBonusBinding((NestedScrollView) rootView, topLayout, bottomLayout,
          spaceOne, actionButton, mainText, goldPopOne, goldPopTwo, goldPopThree, goldPopFour,
          goldPopFive, goldPopSix, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix,
          iconSeven, iconEight, iconNine, iconTen, iconEleven, bonusLayout1, bonusLayout2,
          bonusLayout3, bonusLayout4, bonusLayout5, bonusLayout6, bonusList, bonusLayout7,
          bonusLayout8, bonusLayout9, titleText, subtitleText, outlinedText, bonusText1, bonusText2,
          bonusText3, bonusText4, bonusText5, bonusText6, bonusText7, bonusText8, bonusText9,
          bonusText10, bonusText11, bonusText12, bonusText13, bonusText14, bonusText15, bonusText16,
          bonusText17, bonusText18, bonusText19, spaceTwo, bonusText20, bonusText21, bonusText22,
          spaceThree);
    }
    // getResourceName gives the package:type/entry form, such as one ending in id/bottom_layout,
    // so the message names the missing view instead of a raw integer; it throws
    // Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so inflate and its callers need no throws clause; no binding object is
    // created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
