/*
 * Supplies the LoginCallback that LoginModule.provideView returns, either through get on an
 * instance or through the static provideView that the login component calls directly.
 */
package com.nortator.app.login.dagger;

import com.nortator.app.login.callback.LoginCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginCallback> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginCallback get() {
    return provideView(module);
  }

  public static LoginModule_ProvideViewFactory create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }

  public static LoginCallback provideView(LoginModule instance) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
