/*
 * Puts a presenter into an OnboardingNotificationsFragment's presenter field. The object made by
 * create holds a provider, and injectMembers takes a presenter from it on each call. A component
 * that builds its own presenter can skip the provider and call the static injectPresenter
 * directly.
 */
package com.nortator.app.onboarding.view;

import com.nortator.app.onboarding.presenter.OnBoardingNotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingNotificationsFragment_MembersInjector implements MembersInjector<OnboardingNotificationsFragment> {
  private final Provider<OnBoardingNotificationsPresenter> presenterProvider;

  public OnboardingNotificationsFragment_MembersInjector(
      Provider<OnBoardingNotificationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingNotificationsFragment> create(
      Provider<OnBoardingNotificationsPresenter> presenterProvider) {
    return new OnboardingNotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingNotificationsFragment instance) {
    // The injectMembers and injectPresenter paths end in the same field assignment, so a fragment
    // injected twice keeps only the later presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingNotificationsFragment instance,
      OnBoardingNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
