/*
 * Hands out the HomeCallback that HomeModule provides, through a Factory whose get() delegates to
 * the static provideView, which callers may also use directly.
 */
package com.nortator.app.home.dagger;

import com.nortator.app.home.callback.HomeCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideViewFactory implements Factory<HomeCallback> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeCallback get() {
    return provideView(module);
  }

  public static HomeModule_ProvideViewFactory create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }

  /**
   * Throws when the module's provideView returns null, instead of passing null on.
   */
  public static HomeCallback provideView(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
