/*
 * Creates ProfileNotRegisteredPresenter objects. get() constructs one with no arguments, then sets
 * its RemoteRepository and ProfileNotRegisteredCallback fields through
 * ProfileNotRegisteredPresenter_MembersInjector. Unlike the other presenter factories in this
 * package, here the repository provider comes first in the constructor, in create() and in the
 * injection order.
 */
package com.nortator.app.profile.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.profile.callback.ProfileNotRegisteredCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNotRegisteredPresenter_Factory implements Factory<ProfileNotRegisteredPresenter> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<ProfileNotRegisteredCallback> mViewProvider;

  public ProfileNotRegisteredPresenter_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ProfileNotRegisteredCallback> mViewProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ProfileNotRegisteredPresenter get() {
    ProfileNotRegisteredPresenter instance = newInstance();
    // Each provider is queried once per get() call, so every call returns a new, separately wired
    // presenter.
    ProfileNotRegisteredPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    ProfileNotRegisteredPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * The parameters are repository first, then view; the two Provider types differ, so swapped
   * arguments fail to compile rather than cross-wire.
   */
  public static ProfileNotRegisteredPresenter_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ProfileNotRegisteredCallback> mViewProvider) {
    return new ProfileNotRegisteredPresenter_Factory(remoteRepositoryProvider, mViewProvider);
  }

  public static ProfileNotRegisteredPresenter newInstance() {
    return new ProfileNotRegisteredPresenter();
  }
}
