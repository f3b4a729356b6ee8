/*
 * Sets the mView field of an existing LoginPresenter, either from a held Provider through
 * injectMembers or from a given LoginCallback through the static injectMView, which the factory
 * and the login component both call.
 */
package com.nortator.app.login.presenter;

import com.nortator.app.login.callback.LoginCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginCallback> mViewProvider;

  public LoginPresenter_MembersInjector(Provider<LoginCallback> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<LoginCallback> mViewProvider) {
    return new LoginPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMView(instance, mViewProvider.get());
  }

  public static void injectMView(LoginPresenter instance, LoginCallback mView) {
    // Overwrites any view set earlier; no null check is made.
    instance.mView = mView;
  }
}
