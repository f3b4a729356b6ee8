/*
 * Gives typed access to the activity_splash layout: two TextViews, app_name and description, and a
 * LinearLayout, blocked_account_container, under a ConstraintLayout root. bind looks the three up
 * in the order app_name, blocked_account_container, description. It builds the binding only when
 * all three are found, and otherwise throws naming the first missing id. The inflate overloads
 * build the tree and then go through bind.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

/**
 * A view binding for the activity_splash layout file.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout blockedAccountContainer;

  @NonNull
  public final TextView description;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull LinearLayout blockedAccountContainer, @NonNull TextView description) {
    this.rootView = rootView;
    this.appName = appName;
    this.blockedAccountContainer = blockedAccountContainer;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so at a break id is the one that failed. For
    // example, if description alone is missing, the first two lookups pass and the message names
    // description.
    missingId: {
      id = R.id.app_name;
      // The generic findChildViewById takes its return type from the variable. A view of another
      // class under this id therefore fails with ClassCastException, not with the missing-id
      // error.
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.blocked_account_container;
      LinearLayout blockedAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedAccountContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, appName,
          blockedAccountContainer, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
