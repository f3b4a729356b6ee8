/*
 * Binds the views of the fragment_profile_registered layout to typed, final fields, so callers
 * reach each view without doing their own lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every required child by id, stops at the first one it
 * cannot find and throws, and otherwise hands all 31 found views to the private constructor. An
 * instance therefore exists only when every declared child view was present, and getRoot returns
 * the root those views were found under.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

/**
 * Implementing ViewBinding lets code that only knows the ViewBinding interface still reach the
 * layout's root through getRoot.
 */
public final class FragmentProfileRegisteredBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed as ConstraintLayout because bind casts the root it
   * receives to that type before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field below it is final and assigned once in the constructor. Each
   * value comes from a lookup that bind has already checked for null, so none of them is null on a
   * constructed binding.
   */
  @NonNull
  public final ImageView contactArrow;

  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final LinearLayout contactIconContainer;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final ImageView deleteAccountArrow;

  @NonNull
  public final ConstraintLayout deleteAccountContainer;

  @NonNull
  public final ImageView deleteAccountIcon;

  @NonNull
  public final LinearLayout deleteAccountImageContainer;

  @NonNull
  public final TextView deleteAccountTitle;

  @NonNull
  public final CardView editIconContainer;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView notificationsArrow;

  @NonNull
  public final ImageView notificationsIcon;

  @NonNull
  public final LinearLayout notificationsIconContainer;

  @NonNull
  public final TextView notificationsState;

  @NonNull
  public final TextView notificationsTitle;

  @NonNull
  public final ConstraintLayout notiificationsContainer;

  @NonNull
  public final TextView politics;

  @NonNull
  public final ImageView subscriptionArrow;

  @NonNull
  public final ConstraintLayout subscriptionContainer;

  @NonNull
  public final ImageView subscriptionIcon;

  @NonNull
  public final LinearLayout subscriptionIconContainer;

  @NonNull
  public final TextView subscriptionState;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView termns;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  /**
   * Private, so bind is the only way to build an instance and every instance has passed all of
   * bind's checks. Many parameters share a type, such as ImageView, TextView or ConstraintLayout.
   * Two swapped arguments of the same type would still compile but would wire a field to the wrong
   * view, so the order here, in the field assignments and in bind's call must stay aligned.
   */
  private FragmentProfileRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactArrow, @NonNull ConstraintLayout contactContainer,
      @NonNull ImageView contactIcon, @NonNull LinearLayout contactIconContainer,
      @NonNull TextView contactTitle, @NonNull ImageView deleteAccountArrow,
      @NonNull ConstraintLayout deleteAccountContainer, @NonNull ImageView deleteAccountIcon,
      @NonNull LinearLayout deleteAccountImageContainer, @NonNull TextView deleteAccountTitle,
      @NonNull CardView editIconContainer, @NonNull ImageView editImage, @NonNull ImageView image,
      @NonNull CardView imageContainer, @NonNull TextView logout,
      @NonNull ImageView notificationsArrow, @NonNull ImageView notificationsIcon,
      @NonNull LinearLayout notificationsIconContainer, @NonNull TextView notificationsState,
      @NonNull TextView notificationsTitle, @NonNull ConstraintLayout notiificationsContainer,
      @NonNull TextView politics, @NonNull ImageView subscriptionArrow,
      @NonNull ConstraintLayout subscriptionContainer, @NonNull ImageView subscriptionIcon,
      @NonNull LinearLayout subscriptionIconContainer, @NonNull TextView subscriptionState,
      @NonNull TextView subscriptionTitle, @NonNull TextView termns, @NonNull TextView title,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.contactArrow = contactArrow;
    this.contactContainer = contactContainer;
    this.contactIcon = contactIcon;
    this.contactIconContainer = contactIconContainer;
    this.contactTitle = contactTitle;
    this.deleteAccountArrow = deleteAccountArrow;
    this.deleteAccountContainer = deleteAccountContainer;
    this.deleteAccountIcon = deleteAccountIcon;
    this.deleteAccountImageContainer = deleteAccountImageContainer;
    this.deleteAccountTitle = deleteAccountTitle;
    this.editIconContainer = editIconContainer;
    this.editImage = editImage;
    this.image = image;
    this.imageContainer = imageContainer;
    this.logout = logout;
    this.notificationsArrow = notificationsArrow;
    this.notificationsIcon = notificationsIcon;
    this.notificationsIconContainer = notificationsIconContainer;
    this.notificationsState = notificationsState;
    this.notificationsTitle = notificationsTitle;
    this.notiificationsContainer = notiificationsContainer;
    this.politics = politics;
    this.subscriptionArrow = subscriptionArrow;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionIcon = subscriptionIcon;
    this.subscriptionIconContainer = subscriptionIconContainer;
    this.subscriptionState = subscriptionState;
    this.subscriptionTitle = subscriptionTitle;
    this.termns = termns;
    this.title = title;
    this.version = version;
  }

  /**
   * Returns the same object that was passed to bind, so a caller gets the layout's top view with
   * its type already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * is not attached to anything.
   */
  @NonNull
  public static FragmentProfileRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false still lets LayoutInflater build layout
    // params from the parent. The call also returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_registered, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Attaching happens before bind, so a later failure in bind leaves the view already
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw the missing-view NullPointerException from bind, so a layout that lacks any
    // required id fails here at inflation time.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every required id somewhere below it.
   * Returns a fully populated binding or throws, and never returns null.
   */
  @NonNull
  public static FragmentProfileRegisteredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned just before each lookup, so when a break exits the block, id still holds
    // the id of the lookup that failed. Code after the block can then report it without any extra
    // bookkeeping.
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. For example, if both
      // contact_icon and version were absent, the check for contact_icon runs first and breaks, so
      // the exception names contact_icon and version is never looked up.
      id = R.id.contact_arrow;
      // Each lookup starts from rootView, so a view is found at any depth below it, whichever
      // container it sits in.
      ImageView contactArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactArrow == null) {
        break missingId;
      }

      id = R.id.contact_container;
      ConstraintLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_icon_container;
      LinearLayout contactIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactIconContainer == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.delete_account_arrow;
      ImageView deleteAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountArrow == null) {
        break missingId;
      }

      id = R.id.delete_account_container;
      ConstraintLayout deleteAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountContainer == null) {
        break missingId;
      }

      id = R.id.delete_account_icon;
      ImageView deleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountIcon == null) {
        break missingId;
      }

      id = R.id.delete_account_image_container;
      LinearLayout deleteAccountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountImageContainer == null) {
        break missingId;
      }

      id = R.id.delete_account_title;
      TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.edit_icon_container;
      CardView editIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (editIconContainer == null) {
        break missingId;
      }

      id = R.id.edit_image;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.notifications_arrow;
      ImageView notificationsArrow = ViewBindings.findChildViewById(rootView, id);
      if (notificationsArrow == null) {
        break missingId;
      }

      id = R.id.notifications_icon;
      ImageView notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }

      id = R.id.notifications_icon_container;
      LinearLayout notificationsIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIconContainer == null) {
        break missingId;
      }

      id = R.id.notifications_state;
      TextView notificationsState = ViewBindings.findChildViewById(rootView, id);
      if (notificationsState == null) {
        break missingId;
      }

      id = R.id.notifications_title;
      TextView notificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitle == null) {
        break missingId;
      }

      id = R.id.notiifications_container;
      ConstraintLayout notiificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notiificationsContainer == null) {
        break missingId;
      }

      id = R.id.politics;
      TextView politics = ViewBindings.findChildViewById(rootView, id);
      if (politics == null) {
        break missingId;
      }

      id = R.id.subscription_arrow;
      ImageView subscriptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionArrow == null) {
        break missingId;
      }

      id = R.id.subscription_container;
      ConstraintLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscription_icon;
      ImageView subscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIcon == null) {
        break missingId;
      }

      id = R.id.subscription_icon_container;
      LinearLayout subscriptionIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIconContainer == null) {
        break missingId;
      }

      id = R.id.subscription_state;
      TextView subscriptionState = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionState == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.termns;
      TextView termns = ViewBindings.findChildViewById(rootView, id);
      if (termns == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. If the layout's root is not a
      // ConstraintLayout, a ClassCastException is thrown here instead of the missing-view
      // exception.
      return new FragmentProfileRegisteredBinding((ConstraintLayout) rootView, contactArrow,
          contactContainer, contactIcon, contactIconContainer, contactTitle, deleteAccountArrow,
          deleteAccountContainer, deleteAccountIcon, deleteAccountImageContainer,
          deleteAccountTitle, editIconContainer, editImage, image, imageContainer, logout,
          notificationsArrow, notificationsIcon, notificationsIconContainer, notificationsState,
          notificationsTitle, notiificationsContainer, politics, subscriptionArrow,
          subscriptionContainer, subscriptionIcon, subscriptionIconContainer, subscriptionState,
          subscriptionTitle, termns, title, version);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
