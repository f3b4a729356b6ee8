/*
 * Exposes OnboardingModule.provideView as a Factory of OnboardingCallback. It also offers a static
 * provideView that the onboarding component calls directly with its module.
 */
package com.nortator.app.onboarding.dagger;

import com.nortator.app.onboarding.callback.OnboardingCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideViewFactory implements Factory<OnboardingCallback> {
  private final OnboardingModule module;

  public OnboardingModule_ProvideViewFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public OnboardingCallback get() {
    // Uses the same static path as direct callers, keeping the null check in one place.
    return provideView(module);
  }

  public static OnboardingModule_ProvideViewFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvideViewFactory(module);
  }

  public static OnboardingCallback provideView(OnboardingModule instance) {
    // If the module's provideView returns null, checkNotNullFromProvides throws instead of passing
    // null on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
