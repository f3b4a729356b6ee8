/*
 * Produces InitPresenter objects. get builds one with the no-argument constructor, then fills its
 * view and repository fields through InitPresenter_MembersInjector, reading each provider once per
 * call. newInstance only constructs the object and leaves both fields unset, so callers such as
 * the splash component must inject them afterward.
 */
package com.nortator.app.splash.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.splash.callback.SplashCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitPresenter_Factory implements Factory<InitPresenter> {
  private final Provider<SplashCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public InitPresenter_Factory(Provider<SplashCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public InitPresenter get() {
    InitPresenter instance = newInstance();
    // The view is set before the repository, and neither value is checked for null here.
    InitPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    InitPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  public static InitPresenter_Factory create(Provider<SplashCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new InitPresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  public static InitPresenter newInstance() {
    return new InitPresenter();
  }
}
