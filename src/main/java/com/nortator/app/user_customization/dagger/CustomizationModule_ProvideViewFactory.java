/*
 * Wraps CustomizationModule.provideView as a Factory of CustomizationCallback. Every get call and
 * every static provideView call asks the module again and throws if it returns null. The
 * customization component uses the static form with its own module instance.
 */
package com.nortator.app.user_customization.dagger;

import com.nortator.app.user_customization.callback.CustomizationCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomizationModule_ProvideViewFactory implements Factory<CustomizationCallback> {
  private final CustomizationModule module;

  public CustomizationModule_ProvideViewFactory(CustomizationModule module) {
    this.module = module;
  }

  @Override
  public CustomizationCallback get() {
    return provideView(module);
  }

  public static CustomizationModule_ProvideViewFactory create(CustomizationModule module) {
    return new CustomizationModule_ProvideViewFactory(module);
  }

  public static CustomizationCallback provideView(CustomizationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
