/*
 * Exposes SplashModule.provideView as a Factory of SplashCallback. get and the static provideView
 * both call the module's method and refuse a null result. The splash component calls the static
 * form directly without creating a factory.
 */
package com.nortator.app.splash.dagger;

import com.nortator.app.splash.callback.SplashCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideViewFactory implements Factory<SplashCallback> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashCallback get() {
    return provideView(module);
  }

  public static SplashModule_ProvideViewFactory create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }

  public static SplashCallback provideView(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
