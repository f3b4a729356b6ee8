/*
 * Supplies the CapsulesCallback view held by a CapsulesModule. A Factory instance's get() and
 * direct callers of the static provideView both end in the module's own provideView.
 */
package com.nortator.app.capsules.dagger;

import com.nortator.app.capsules.callback.CapsulesCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapsulesModule_ProvideViewFactory implements Factory<CapsulesCallback> {
  private final CapsulesModule module;

  public CapsulesModule_ProvideViewFactory(CapsulesModule module) {
    this.module = module;
  }

  @Override
  public CapsulesCallback get() {
    return provideView(module);
  }

  public static CapsulesModule_ProvideViewFactory create(CapsulesModule module) {
    return new CapsulesModule_ProvideViewFactory(module);
  }

  public static CapsulesCallback provideView(CapsulesModule instance) {
    // A null result from the module throws a NullPointerException here instead of being injected
    // into the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
