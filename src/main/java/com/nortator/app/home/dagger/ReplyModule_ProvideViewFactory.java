/*
 * Hands out the ReplyCallback that ReplyModule provides, through a Factory whose get() delegates
 * to the static provideView, which callers may also use directly.
 */
package com.nortator.app.home.dagger;

import com.nortator.app.home.callback.ReplyCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyModule_ProvideViewFactory implements Factory<ReplyCallback> {
  private final ReplyModule module;

  public ReplyModule_ProvideViewFactory(ReplyModule module) {
    this.module = module;
  }

  @Override
  public ReplyCallback get() {
    return provideView(module);
  }

  public static ReplyModule_ProvideViewFactory create(ReplyModule module) {
    return new ReplyModule_ProvideViewFactory(module);
  }

  /**
   * Throws when the module's provideView returns null, instead of passing null on.
   */
  public static ReplyCallback provideView(ReplyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
