/*
 * Turns the not-registered profile module's provideView method into a Dagger factory. The get
 * method delegates to the static provideView on the module captured at construction, and the
 * component calls that static form directly.
 */
package com.nortator.app.profile.dagger;

import com.nortator.app.profile.callback.ProfileNotRegisteredCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileNotRegisteredModule_ProvideViewFactory implements Factory<ProfileNotRegisteredCallback> {
  private final ProfileNotRegisteredModule module;

  public ProfileNotRegisteredModule_ProvideViewFactory(ProfileNotRegisteredModule module) {
    this.module = module;
  }

  @Override
  public ProfileNotRegisteredCallback get() {
    return provideView(module);
  }

  public static ProfileNotRegisteredModule_ProvideViewFactory create(
      ProfileNotRegisteredModule module) {
    return new ProfileNotRegisteredModule_ProvideViewFactory(module);
  }

  public static ProfileNotRegisteredCallback provideView(ProfileNotRegisteredModule instance) {
    // The module must return a non-null callback; a null one throws NullPointerException here,
    // before any presenter receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
