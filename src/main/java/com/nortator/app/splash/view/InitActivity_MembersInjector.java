/*
 * Gives an InitActivity its InitPresenter. injectMembers fetches one presenter from the stored
 * Provider and passes it to the static injectPresenter, which the splash component calls directly
 * with a presenter it has just built and filled.
 */
package com.nortator.app.splash.view;

import com.nortator.app.splash.presenter.InitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitActivity_MembersInjector implements MembersInjector<InitActivity> {
  private final Provider<InitPresenter> presenterProvider;

  public InitActivity_MembersInjector(Provider<InitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InitActivity> create(
      Provider<InitPresenter> presenterProvider) {
    return new InitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InitActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InitActivity instance, InitPresenter presenter) {
    instance.presenter = presenter;
  }
}
