/*
 * Exposes the module's view-callback method as a Dagger factory. The get method works on the
 * module held since construction, while the static provideView takes any module instance. Both
 * return that module's provideView result.
 */
package com.nortator.app.profile.dagger;

import com.nortator.app.profile.callback.AvatarSelectionCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvatarSelectionModule_ProvideViewFactory implements Factory<AvatarSelectionCallback> {
  private final AvatarSelectionModule module;

  public AvatarSelectionModule_ProvideViewFactory(AvatarSelectionModule module) {
    this.module = module;
  }

  @Override
  public AvatarSelectionCallback get() {
    return provideView(module);
  }

  public static AvatarSelectionModule_ProvideViewFactory create(AvatarSelectionModule module) {
    return new AvatarSelectionModule_ProvideViewFactory(module);
  }

  public static AvatarSelectionCallback provideView(AvatarSelectionModule instance) {
    // A null result throws NullPointerException here, so a presenter never receives a null view
    // callback.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
