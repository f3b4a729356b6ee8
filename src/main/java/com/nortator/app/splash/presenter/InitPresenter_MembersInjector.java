/*
 * Sets the two injected fields of an InitPresenter, mView and remoteRepository. The instance form
 * holds a provider for each, and injectMembers reads both and assigns them in that order. The
 * static setters let a caller assign values it obtained itself, as the splash component and
 * InitPresenter_Factory do.
 */
package com.nortator.app.splash.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.splash.callback.SplashCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitPresenter_MembersInjector implements MembersInjector<InitPresenter> {
  private final Provider<SplashCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public InitPresenter_MembersInjector(Provider<SplashCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<InitPresenter> create(Provider<SplashCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new InitPresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(InitPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectMView(InitPresenter instance, SplashCallback mView) {
    // Overwrites any existing view, and the field must be reachable from this package.
    instance.mView = mView;
  }

  public static void injectRemoteRepository(InitPresenter instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
