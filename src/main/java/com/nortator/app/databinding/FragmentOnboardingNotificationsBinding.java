/*
 * Gives typed access to the fourteen views of fragment_onboarding_notifications. These are a title
 * and description, discrete and explicit groups each with a ConstraintLayout container, icon,
 * title and description, a checkIcon and a discreteCheckIcon, a next Button and a noNotifications
 * TextView. The inflate overloads produce the view tree from
 * R.layout.fragment_onboarding_notifications and pass its root to bind. bind resolves every id in
 * order and constructs the holder only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

/**
 * A view binding for the fragment_onboarding_notifications layout file.
 */
public final class FragmentOnboardingNotificationsBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView discreteCheckIcon;

  @NonNull
  public final ConstraintLayout discreteContainer;

  @NonNull
  public final TextView discreteDescription;

  @NonNull
  public final ImageView discreteIcon;

  @NonNull
  public final TextView discreteTitle;

  @NonNull
  public final ConstraintLayout explicitContainer;

  @NonNull
  public final TextView explicitDescription;

  @NonNull
  public final ImageView explicitIcon;

  @NonNull
  public final TextView explicitTitle;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView noNotifications;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind once all fourteen lookups have returned non-null
   * views.
   */
  private FragmentOnboardingNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView description,
      @NonNull ImageView discreteCheckIcon, @NonNull ConstraintLayout discreteContainer,
      @NonNull TextView discreteDescription, @NonNull ImageView discreteIcon,
      @NonNull TextView discreteTitle, @NonNull ConstraintLayout explicitContainer,
      @NonNull TextView explicitDescription, @NonNull ImageView explicitIcon,
      @NonNull TextView explicitTitle, @NonNull Button nextButton, @NonNull TextView noNotifications,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.description = description;
    this.discreteCheckIcon = discreteCheckIcon;
    this.discreteContainer = discreteContainer;
    this.discreteDescription = discreteDescription;
    this.discreteIcon = discreteIcon;
    this.discreteTitle = discreteTitle;
    this.explicitContainer = explicitContainer;
    this.explicitDescription = explicitDescription;
    this.explicitIcon = explicitIcon;
    this.explicitTitle = explicitTitle;
    this.nextButton = nextButton;
    this.noNotifications = noNotifications;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root create no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because inflate with attachToRoot true returns parent, not the new root
    // that bind needs; parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_onboarding_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On any null lookup this block is left by break, so the constructor is never reached with a
    // missing view. When several views are absent, only the first in this order is named.
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discrete_check_icon;
      ImageView discreteCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (discreteCheckIcon == null) {
        break missingId;
      }

      id = R.id.discrete_container;
      ConstraintLayout discreteContainer = ViewBindings.findChildViewById(rootView, id);
      if (discreteContainer == null) {
        break missingId;
      }

      id = R.id.discrete_description;
      TextView discreteDescription = ViewBindings.findChildViewById(rootView, id);
      if (discreteDescription == null) {
        break missingId;
      }

      id = R.id.discrete_icon;
      ImageView discreteIcon = ViewBindings.findChildViewById(rootView, id);
      if (discreteIcon == null) {
        break missingId;
      }

      id = R.id.discrete_title;
      TextView discreteTitle = ViewBindings.findChildViewById(rootView, id);
      if (discreteTitle == null) {
        break missingId;
      }

      id = R.id.explicit_container;
      ConstraintLayout explicitContainer = ViewBindings.findChildViewById(rootView, id);
      if (explicitContainer == null) {
        break missingId;
      }

      id = R.id.explicit_description;
      TextView explicitDescription = ViewBindings.findChildViewById(rootView, id);
      if (explicitDescription == null) {
        break missingId;
      }

      id = R.id.explicit_icon;
      ImageView explicitIcon = ViewBindings.findChildViewById(rootView, id);
      if (explicitIcon == null) {
        break missingId;
      }

      id = R.id.explicit_title;
      TextView explicitTitle = ViewBindings.findChildViewById(rootView, id);
      if (explicitTitle == null) {
        break missingId;
      }

      // R.id.next_button is also used by the view pager binding, but the search runs only under
      // this rootView, so only the button in this layout can match.
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.no_notifications;
      TextView noNotifications = ViewBindings.findChildViewById(rootView, id);
      if (noNotifications == null) {
        break missingId;
      }

      // R.id.title and R.id.description are shared with the view pager content binding; each
      // lookup here is likewise confined to this root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires fragment_onboarding_notifications to have a ConstraintLayout root.
      // The arguments must stay in constructor order, since many share a type and a swap would
      // still compile.
      return new FragmentOnboardingNotificationsBinding((ConstraintLayout) rootView, checkIcon,
          description, discreteCheckIcon, discreteContainer, discreteDescription, discreteIcon,
          discreteTitle, explicitContainer, explicitDescription, explicitIcon, explicitTitle,
          nextButton, noNotifications, title);
    }
    // With all views present except no_notifications, id is R.id.no_notifications and the message
    // ends in id/no_notifications.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
