/*
 * Hands out the PremiumAdviceCallback that PremiumAdviceModule provides. Callers can use a Factory
 * whose get() delegates to the static provideView, or call provideView directly with the module.
 */
package com.nortator.app.home.dagger;

import com.nortator.app.home.callback.PremiumAdviceCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumAdviceModule_ProvideViewFactory implements Factory<PremiumAdviceCallback> {
  private final PremiumAdviceModule module;

  public PremiumAdviceModule_ProvideViewFactory(PremiumAdviceModule module) {
    this.module = module;
  }

  @Override
  public PremiumAdviceCallback get() {
    return provideView(module);
  }

  public static PremiumAdviceModule_ProvideViewFactory create(PremiumAdviceModule module) {
    return new PremiumAdviceModule_ProvideViewFactory(module);
  }

  /**
   * Asks the module afresh on each call and throws if it returns null, so callers never receive a
   * null view.
   */
  public static PremiumAdviceCallback provideView(PremiumAdviceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
