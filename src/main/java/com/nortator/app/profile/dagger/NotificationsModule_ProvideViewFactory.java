/*
 * Exposes the notifications module's provideView method through Dagger's factory interface. The
 * get method calls the static provideView with the stored module, and the component calls that
 * static form directly with its own module.
 */
package com.nortator.app.profile.dagger;

import com.nortator.app.profile.callback.NotificationsCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsModule_ProvideViewFactory implements Factory<NotificationsCallback> {
  private final NotificationsModule module;

  public NotificationsModule_ProvideViewFactory(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public NotificationsCallback get() {
    return provideView(module);
  }

  public static NotificationsModule_ProvideViewFactory create(NotificationsModule module) {
    return new NotificationsModule_ProvideViewFactory(module);
  }

  public static NotificationsCallback provideView(NotificationsModule instance) {
    // A null result from the module throws NullPointerException, so callers never receive a null
    // NotificationsCallback.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
