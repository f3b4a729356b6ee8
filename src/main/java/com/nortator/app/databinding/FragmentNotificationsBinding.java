/*
 * Holds typed references to the fifteen views of fragment_notifications. These are a
 * SwitchMaterial, several TextViews and ConstraintLayouts, and parallel discrete and explicit
 * groups, each made of a container, icon, title, description and check image. inflate builds the
 * tree from R.layout.fragment_notifications, and bind resolves every id under the returned root
 * before constructing the holder. If any lookup fails, nothing is constructed and bind throws a
 * NullPointerException naming that id, so no partly bound instance can exist.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.nortator.app.R;

/**
 * A view binding for the fragment_notifications layout file.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, reachable only through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discreteCheck;

  @NonNull
  public final ConstraintLayout discreteContainer;

  @NonNull
  public final TextView discreteDescription;

  @NonNull
  public final ImageView discreteIcon;

  @NonNull
  public final TextView discretetTitle;

  @NonNull
  public final ImageView explicitCheck;

  @NonNull
  public final ConstraintLayout explicitContainer;

  @NonNull
  public final TextView explicitDescription;

  @NonNull
  public final ImageView explicitIcon;

  @NonNull
  public final TextView explicitTitle;

  @NonNull
  public final ConstraintLayout notificationTypesContainer;

  @NonNull
  public final TextView notificationsDescription;

  @NonNull
  public final TextView notificationsLabel;

  @NonNull
  public final SwitchMaterial notificationsSwitch;

  @NonNull
  public final TextView notificationsTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all fifteen views were
   * found non-null.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discreteCheck, @NonNull ConstraintLayout discreteContainer,
      @NonNull TextView discreteDescription, @NonNull ImageView discreteIcon,
      @NonNull TextView discretetTitle, @NonNull ImageView explicitCheck,
      @NonNull ConstraintLayout explicitContainer, @NonNull TextView explicitDescription,
      @NonNull ImageView explicitIcon, @NonNull TextView explicitTitle,
      @NonNull ConstraintLayout notificationTypesContainer,
      @NonNull TextView notificationsDescription, @NonNull TextView notificationsLabel,
      @NonNull SwitchMaterial notificationsSwitch, @NonNull TextView notificationsTitle) {
    this.rootView = rootView;
    this.discreteCheck = discreteCheck;
    this.discreteContainer = discreteContainer;
    this.discreteDescription = discreteDescription;
    this.discreteIcon = discreteIcon;
    this.discretetTitle = discretetTitle;
    this.explicitCheck = explicitCheck;
    this.explicitContainer = explicitContainer;
    this.explicitDescription = explicitDescription;
    this.explicitIcon = explicitIcon;
    this.explicitTitle = explicitTitle;
    this.notificationTypesContainer = notificationTypesContainer;
    this.notificationsDescription = notificationsDescription;
    this.notificationsLabel = notificationsLabel;
    this.notificationsSwitch = notificationsSwitch;
    this.notificationsTitle = notificationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes yield no LayoutParams and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true, inflate would return parent, and bind would
    // then look for these ids under the wrong view. parent is still passed so the root gets
    // LayoutParams of parent's type.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw below. The ids are checked in the listed order, so when several are absent only the
    // earliest is reported.
    missingId: {
      id = R.id.discreteCheck;
      ImageView discreteCheck = ViewBindings.findChildViewById(rootView, id);
      if (discreteCheck == null) {
        break missingId;
      }

      id = R.id.discreteContainer;
      ConstraintLayout discreteContainer = ViewBindings.findChildViewById(rootView, id);
      if (discreteContainer == null) {
        break missingId;
      }

      id = R.id.discreteDescription;
      TextView discreteDescription = ViewBindings.findChildViewById(rootView, id);
      if (discreteDescription == null) {
        break missingId;
      }

      id = R.id.discreteIcon;
      ImageView discreteIcon = ViewBindings.findChildViewById(rootView, id);
      if (discreteIcon == null) {
        break missingId;
      }

      id = R.id.discretetTitle;
      TextView discretetTitle = ViewBindings.findChildViewById(rootView, id);
      if (discretetTitle == null) {
        break missingId;
      }

      id = R.id.explicitCheck;
      ImageView explicitCheck = ViewBindings.findChildViewById(rootView, id);
      if (explicitCheck == null) {
        break missingId;
      }

      id = R.id.explicitContainer;
      ConstraintLayout explicitContainer = ViewBindings.findChildViewById(rootView, id);
      if (explicitContainer == null) {
        break missingId;
      }

      id = R.id.explicitDescription;
      TextView explicitDescription = ViewBindings.findChildViewById(rootView, id);
      if (explicitDescription == null) {
        break missingId;
      }

      id = R.id.explicitIcon;
      ImageView explicitIcon = ViewBindings.findChildViewById(rootView, id);
      if (explicitIcon == null) {
        break missingId;
      }

      id = R.id.explicitTitle;
      TextView explicitTitle = ViewBindings.findChildViewById(rootView, id);
      if (explicitTitle == null) {
        break missingId;
      }

      id = R.id.notificationTypesContainer;
      ConstraintLayout notificationTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypesContainer == null) {
        break missingId;
      }

      id = R.id.notificationsDescription;
      TextView notificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDescription == null) {
        break missingId;
      }

      id = R.id.notificationsLabel;
      TextView notificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLabel == null) {
        break missingId;
      }

      id = R.id.notificationsSwitch;
      // findChildViewById casts to the declared type without checking, so if the view with this id
      // is not a SwitchMaterial, the assignment throws ClassCastException instead of being treated
      // as missing.
      SwitchMaterial notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.notificationsTitle;
      TextView notificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitle == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order. Many share a type, so swapping two
      // same-typed arguments would still compile and bind the wrong views. The root cast needs a
      // ConstraintLayout root.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, discreteCheck,
          discreteContainer, discreteDescription, discreteIcon, discretetTitle, explicitCheck,
          explicitContainer, explicitDescription, explicitIcon, explicitTitle,
          notificationTypesContainer, notificationsDescription, notificationsLabel,
          notificationsSwitch, notificationsTitle);
    }
    // For example, if every view but notificationsSwitch is present, id still holds
    // R.id.notificationsSwitch and the message ends in id/notificationsSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
