/*
 * Gives typed access to the views of the fragment_freemium_advice layout. These are the title,
 * subtitle, description and additional title texts, two pairs of adventage title and description
 * texts with their check images, an ImageView named image, two SubscriptionPriceView fields, a
 * LinearLayout named pricesContainer and a continue button. Callers normally go through inflate,
 * which inflates the layout and calls bind; bind can also wrap a root inflated elsewhere. bind
 * checks the fifteen ids in alphabetical order of their names and creates the binding only when
 * every one resolves, so no public field is ever null.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;
import com.nortator.app.base.custom_views.SubscriptionPriceView;

/**
 * Instances are created only through bind, since the constructor is private. All sixteen fields
 * are final and set once there.
 */
public final class FragmentFreemiumAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalTitle;

  /**
   * anualSubscriptionView and mensualSubscriptionView are both SubscriptionPriceView fields. bind
   * assigns whatever view carries each id, so each of those layout elements must be of that class.
   */
  @NonNull
  public final SubscriptionPriceView anualSubscriptionView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView firstAdventageDescription;

  @NonNull
  public final TextView firstAdventageTitle;

  @NonNull
  public final ImageView firstCheck;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SubscriptionPriceView mensualSubscriptionView;

  @NonNull
  public final LinearLayout pricesContainer;

  @NonNull
  public final TextView secondAdventageDescription;

  @NonNull
  public final TextView secondAdventageTitle;

  @NonNull
  public final ImageView secondCheck;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentFreemiumAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalTitle, @NonNull SubscriptionPriceView anualSubscriptionView,
      @NonNull Button continueButton, @NonNull TextView description,
      @NonNull TextView firstAdventageDescription, @NonNull TextView firstAdventageTitle,
      @NonNull ImageView firstCheck, @NonNull ImageView image,
      @NonNull SubscriptionPriceView mensualSubscriptionView,
      @NonNull LinearLayout pricesContainer, @NonNull TextView secondAdventageDescription,
      @NonNull TextView secondAdventageTitle, @NonNull ImageView secondCheck,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalTitle = additionalTitle;
    this.anualSubscriptionView = anualSubscriptionView;
    this.continueButton = continueButton;
    this.description = description;
    this.firstAdventageDescription = firstAdventageDescription;
    this.firstAdventageTitle = firstAdventageTitle;
    this.firstCheck = firstCheck;
    this.image = image;
    this.mensualSubscriptionView = mensualSubscriptionView;
    this.pricesContainer = pricesContainer;
    this.secondAdventageDescription = secondAdventageDescription;
    this.secondAdventageTitle = secondAdventageTitle;
    this.secondCheck = secondCheck;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreemiumAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so the caller must add getRoot() to a container
    // to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreemiumAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View the layout's root, which is what bind
    // expects; with attach true the inflater would return parent instead. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_freemium_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreemiumAdviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read the last
    // id tried.
    int id;
    missingId: {
      // Fifteen lookups follow, and each one ends the block at the first null. The constructor is
      // reached only when the fifteenth, title, resolves.
      id = R.id.additional_title;
      TextView additionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitle == null) {
        break missingId;
      }

      id = R.id.anualSubscriptionView;
      SubscriptionPriceView anualSubscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (anualSubscriptionView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_adventage_description;
      TextView firstAdventageDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstAdventageDescription == null) {
        break missingId;
      }

      id = R.id.first_adventage_title;
      TextView firstAdventageTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstAdventageTitle == null) {
        break missingId;
      }

      id = R.id.first_check;
      ImageView firstCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstCheck == null) {
        break missingId;
      }

      // The id named image is resolved as an ImageView. A layout element with this id that is not
      // an ImageView fails at this assignment with ClassCastException.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mensualSubscriptionView;
      SubscriptionPriceView mensualSubscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (mensualSubscriptionView == null) {
        break missingId;
      }

      id = R.id.pricesContainer;
      LinearLayout pricesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricesContainer == null) {
        break missingId;
      }

      id = R.id.second_adventage_description;
      TextView secondAdventageDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondAdventageDescription == null) {
        break missingId;
      }

      id = R.id.second_adventage_title;
      TextView secondAdventageTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondAdventageTitle == null) {
        break missingId;
      }

      id = R.id.second_check;
      ImageView secondCheck = ViewBindings.findChildViewById(rootView, id);
      if (secondCheck == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which matches the constructor's parameter order.
      // The root cast requires a ConstraintLayout, the declared type of the private root field.
      return new FragmentFreemiumAdviceBinding((ConstraintLayout) rootView, additionalTitle,
          anualSubscriptionView, continueButton, description, firstAdventageDescription,
          firstAdventageTitle, firstCheck, image, mensualSubscriptionView, pricesContainer,
          secondAdventageDescription, secondAdventageTitle, secondCheck, subtitle, title);
    }
    // For example, a layout without second_check yields "Missing required view with ID:
    // com.nortator.app:id/second_check".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends binding: nothing is returned and no partial binding exists, so callers
    // see the failure at inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
