/*
 * Makes LoginPresenter objects in two steps: newInstance runs the no-argument constructor, then
 * get sets mView from the held Provider.
 */
package com.nortator.app.login.presenter;

import com.nortator.app.login.callback.LoginCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginCallback> mViewProvider;

  public LoginPresenter_Factory(Provider<LoginCallback> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = newInstance();
    // A presenter taken straight from newInstance has no mView until this injection runs.
    LoginPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<LoginCallback> mViewProvider) {
    return new LoginPresenter_Factory(mViewProvider);
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
