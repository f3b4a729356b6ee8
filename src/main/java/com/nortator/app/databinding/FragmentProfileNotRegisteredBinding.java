/*
 * Gives typed, non-null access to the views of the fragment_profile_not_registered layout. The
 * inflate overloads inflate that layout without attaching it through the inflater, optionally add
 * it to a parent by hand, and pass the root to bind. bind finds each required child ID in a fixed
 * order, stops at the first one absent, and throws a NullPointerException naming it. When every ID
 * is found, the private constructor stores each view together with the root, which is cast to
 * ConstraintLayout. getRoot later returns that root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class FragmentProfileNotRegisteredBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and returned by getRoot. No other member changes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView description;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView image;

  /**
   * The view under the loading ID is typed as a CardView, so the layout must declare a CardView
   * (or a subclass) there. A different widget type would not match this field type.
   */
  @NonNull
  public final CardView loading;

  @NonNull
  public final Button loginButton;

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

  /**
   * The field name follows its layout ID, notiifications_container, exactly as spelled. Renaming
   * the ID in the layout would rename this field and break every caller.
   */
  @NonNull
  public final ConstraintLayout notiificationsContainer;

  @NonNull
  public final TextView politics;

  @NonNull
  public final ConstraintLayout profileInfoContainer;

  @NonNull
  public final ConstraintLayout scrollContainer;

  /**
   * Typed as a plain View, so any widget under separator_line satisfies the binding. Only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View separatorLine;

  /**
   * Named after the termns layout ID as written; the field and the ID change together.
   */
  @NonNull
  public final TextView termns;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  /**
   * Reached only from bind, after all twenty-three lookups succeeded. Every public field is
   * therefore a real view from the same tree as rootView, and none is ever null.
   */
  private FragmentProfileNotRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactArrow, @NonNull ConstraintLayout contactContainer,
      @NonNull ImageView contactIcon, @NonNull LinearLayout contactIconContainer,
      @NonNull TextView contactTitle, @NonNull TextView description,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView image, @NonNull CardView loading,
      @NonNull Button loginButton, @NonNull ImageView notificationsArrow,
      @NonNull ImageView notificationsIcon, @NonNull LinearLayout notificationsIconContainer,
      @NonNull TextView notificationsState, @NonNull TextView notificationsTitle,
      @NonNull ConstraintLayout notiificationsContainer, @NonNull TextView politics,
      @NonNull ConstraintLayout profileInfoContainer, @NonNull ConstraintLayout scrollContainer,
      @NonNull View separatorLine, @NonNull TextView termns, @NonNull TextView title,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.contactArrow = contactArrow;
    this.contactContainer = contactContainer;
    this.contactIcon = contactIcon;
    this.contactIconContainer = contactIconContainer;
    this.contactTitle = contactTitle;
    this.description = description;
    this.headerContainer = headerContainer;
    this.image = image;
    this.loading = loading;
    this.loginButton = loginButton;
    this.notificationsArrow = notificationsArrow;
    this.notificationsIcon = notificationsIcon;
    this.notificationsIconContainer = notificationsIconContainer;
    this.notificationsState = notificationsState;
    this.notificationsTitle = notificationsTitle;
    this.notiificationsContainer = notiificationsContainer;
    this.politics = politics;
    this.profileInfoContainer = profileInfoContainer;
    this.scrollContainer = scrollContainer;
    this.separatorLine = separatorLine;
    this.termns = termns;
    this.title = title;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root given to bind, not a copy, so changes made through it show in the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentProfileNotRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for callers with no container. The root is returned detached, and its
    // layout_* attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileNotRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent. Passing the parent still lets the inflater create layout params of the parent's type
    // for that root.
    View root = inflater.inflate(R.layout.fragment_profile_not_registered, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so bind can still work on the inflated root. This line needs a
      // non-null parent whenever attachToParent is true; otherwise addView is called on null and
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNotRegisteredBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookup order decides the reported ID when several are missing. For example, with both
      // contact_icon and version absent, the message names contact_icon, since it is checked third
      // and version last.
      id = R.id.contact_arrow;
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The image ID is looked up under this root only, so the same ID in another layout does not
      // clash with it.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Like every other check, a missing loading view ends the block here, leaving id at
      // R.id.loading for the error message.
      id = R.id.loading;
      CardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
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

      id = R.id.profile_info_container;
      ConstraintLayout profileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoContainer == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // A plain View lookup: any view with this ID passes the check, whatever its type.
      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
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

      // The last check. Reaching the constructor call below means all twenty-three IDs were found
      // under rootView.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done only here, after the lookups. A complete tree whose root
      // has another type fails with a ClassCastException, not with the missing-view error below.
      return new FragmentProfileNotRegisteredBinding((ConstraintLayout) rootView, contactArrow,
          contactContainer, contactIcon, contactIconContainer, contactTitle, description,
          headerContainer, image, loading, loginButton, notificationsArrow, notificationsIcon,
          notificationsIconContainer, notificationsState, notificationsTitle,
          notiificationsContainer, politics, profileInfoContainer, scrollContainer, separatorLine,
          termns, title, version);
    }
    // getResourceName gives package:type/entry form, e.g. "Missing required view with ID:
    // com.nortator.app:id/contact_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is a NullPointerException carrying the full resource name, so a layout that
    // drops or renames any required ID fails at bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
