/*
 * Binds the next Button, skip TextView, ViewPager2 and TabLayout of
 * fragment_on_boarding_view_pager to final fields. The inflate overloads build the tree from
 * R.layout.fragment_on_boarding_view_pager and forward its root to bind. bind resolves the four
 * ids in order and returns a holder only when all are present. It sets no adapter, mediator or
 * listener on any of them.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nortator.app.R;

/**
 * A view binding for the fragment_on_boarding_view_pager layout file.
 */
public final class FragmentOnBoardingViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPager2 onboardingPager;

  @NonNull
  public final TextView onboardingSkip;

  @NonNull
  public final TabLayout onboardingTabLayout;

  private FragmentOnBoardingViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull ViewPager2 onboardingPager,
      @NonNull TextView onboardingSkip, @NonNull TabLayout onboardingTabLayout) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.onboardingPager = onboardingPager;
    this.onboardingSkip = onboardingSkip;
    this.onboardingTabLayout = onboardingTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent rather than this root, so attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_on_boarding_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking from this block jumps to the throw with id naming the lookup that failed; later ids
    // are not checked.
    missingId: {
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.onboarding_pager;
      ViewPager2 onboardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPager == null) {
        break missingId;
      }

      id = R.id.onboarding_skip;
      TextView onboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSkip == null) {
        break missingId;
      }

      id = R.id.onboarding_tab_layout;
      TabLayout onboardingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTabLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must also be a ConstraintLayout, or
      // the cast throws.
      return new FragmentOnBoardingViewPagerBinding((ConstraintLayout) rootView, nextButton,
          onboardingPager, onboardingSkip, onboardingTabLayout);
    }
    // If onboarding_pager is the first absent id, the message ends in id/onboarding_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
