/*
 * Adapts OnBoardingNotificationsModule.provideView to the Factory interface. get returns the
 * callback that the module produces, and the static provideView lets a component call the module
 * directly, without creating a factory object.
 */
package com.nortator.app.onboarding.dagger;

import com.nortator.app.onboarding.callback.OnboardingNotificationsCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingNotificationsModule_ProvideViewFactory implements Factory<OnboardingNotificationsCallback> {
  private final OnBoardingNotificationsModule module;

  public OnBoardingNotificationsModule_ProvideViewFactory(OnBoardingNotificationsModule module) {
    this.module = module;
  }

  @Override
  public OnboardingNotificationsCallback get() {
    // Delegates to the static method, so both ways of obtaining the view share the same null
    // check.
    return provideView(module);
  }

  public static OnBoardingNotificationsModule_ProvideViewFactory create(
      OnBoardingNotificationsModule module) {
    return new OnBoardingNotificationsModule_ProvideViewFactory(module);
  }

  public static OnboardingNotificationsCallback provideView(
      OnBoardingNotificationsModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers always receive a
    // non-null callback.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
