/*
 * Supplies the CapsuleDetailCallback view held by a CapsuleDetailModule. It can do so through a
 * Factory instance, whose get() delegates to the static provideView, or by calling provideView
 * directly, which is what the detail component does.
 */
package com.nortator.app.capsules.dagger;

import com.nortator.app.capsules.callback.CapsuleDetailCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapsuleDetailModule_ProvideViewFactory
    implements Factory<CapsuleDetailCallback> {
  private final CapsuleDetailModule module;

  public CapsuleDetailModule_ProvideViewFactory(CapsuleDetailModule module) {
    this.module = module;
  }

  @Override
  public CapsuleDetailCallback get() {
    return provideView(module);
  }

  public static CapsuleDetailModule_ProvideViewFactory create(CapsuleDetailModule module) {
    return new CapsuleDetailModule_ProvideViewFactory(module);
  }

  public static CapsuleDetailCallback provideView(CapsuleDetailModule instance) {
    // Throws a NullPointerException if the module's provideView returns null, so a null view never
    // reaches a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
