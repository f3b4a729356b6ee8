/*
 * Hands out the FreemiumAdviceCallback that FreemiumAdviceModule provides. Callers can use a
 * Factory whose get() delegates to the static provideView, or call provideView directly with the
 * module.
 */
package com.nortator.app.home.dagger;

import com.nortator.app.home.callback.FreemiumAdviceCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreemiumAdviceModule_ProvideViewFactory implements Factory<FreemiumAdviceCallback> {
  private final FreemiumAdviceModule module;

  public FreemiumAdviceModule_ProvideViewFactory(FreemiumAdviceModule module) {
    this.module = module;
  }

  @Override
  public FreemiumAdviceCallback get() {
    return provideView(module);
  }

  public static FreemiumAdviceModule_ProvideViewFactory create(FreemiumAdviceModule module) {
    return new FreemiumAdviceModule_ProvideViewFactory(module);
  }

  /**
   * Asks the module afresh on each call and throws if it returns null, so callers never receive a
   * null view.
   */
  public static FreemiumAdviceCallback provideView(FreemiumAdviceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
