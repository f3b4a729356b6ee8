/*
 * Supplies ProfileRegisteredPresenter objects. get() constructs a bare presenter, then fills its
 * ProfileRegisteredCallback view and its RemoteRepository through
 * ProfileRegisteredPresenter_MembersInjector's static setters, querying each provider once.
 */
package com.nortator.app.profile.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.profile.callback.ProfileRegisteredCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRegisteredPresenter_Factory implements Factory<ProfileRegisteredPresenter> {
  private final Provider<ProfileRegisteredCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public ProfileRegisteredPresenter_Factory(Provider<ProfileRegisteredCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ProfileRegisteredPresenter get() {
    // A new presenter is made on every call; nothing is cached in this class.
    ProfileRegisteredPresenter instance = newInstance();
    ProfileRegisteredPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    ProfileRegisteredPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order: view, then
   * repository.
   */
  public static ProfileRegisteredPresenter_Factory create(Provider<ProfileRegisteredCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new ProfileRegisteredPresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  /**
   * The returned presenter has no view or repository injected until the setters run.
   */
  public static ProfileRegisteredPresenter newInstance() {
    return new ProfileRegisteredPresenter();
  }
}
