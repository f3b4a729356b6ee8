/*
 * Creates HomePresenter objects for injection. get() calls newInstance, then sets the view and
 * remote repository through HomePresenter_MembersInjector's static setters, with values drawn from
 * the two providers.
 */
package com.nortator.app.home.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.home.callback.HomeCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public HomePresenter_Factory(Provider<HomeCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public HomePresenter get() {
    // Each get() yields a separate presenter and pulls one value from each provider, view first.
    HomePresenter instance = newInstance();
    HomePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    HomePresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<HomeCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new HomePresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  /**
   * Runs only the constructor; both fields stay unset until injected.
   */
  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
