/*
 * Bridges the registered profile module's provideView method to Dagger's factory interface. An
 * instance keeps one module and answers get through the static provideView, which the component
 * also calls directly.
 */
package com.nortator.app.profile.dagger;

import com.nortator.app.profile.callback.ProfileRegisteredCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileRegisteredModule_ProvideViewFactory implements Factory<ProfileRegisteredCallback> {
  private final ProfileRegisteredModule module;

  public ProfileRegisteredModule_ProvideViewFactory(ProfileRegisteredModule module) {
    this.module = module;
  }

  @Override
  public ProfileRegisteredCallback get() {
    return provideView(module);
  }

  public static ProfileRegisteredModule_ProvideViewFactory create(ProfileRegisteredModule module) {
    return new ProfileRegisteredModule_ProvideViewFactory(module);
  }

  public static ProfileRegisteredCallback provideView(ProfileRegisteredModule instance) {
    // A null callback from the module throws NullPointerException here rather than reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
