/*
 * Wires the view callback and the remote repository into a ProfileRegisteredPresenter that already
 * exists. The instance form, built with create() or the constructor, keeps both providers and
 * applies them in injectMembers. The static setters need no providers;
 * ProfileRegisteredPresenter_Factory uses them right after it calls the presenter's no-argument
 * constructor.
 */
package com.nortator.app.profile.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.profile.callback.ProfileRegisteredCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileRegisteredPresenter_MembersInjector implements MembersInjector<ProfileRegisteredPresenter> {
  private final Provider<ProfileRegisteredCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public ProfileRegisteredPresenter_MembersInjector(
      Provider<ProfileRegisteredCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<ProfileRegisteredPresenter> create(
      Provider<ProfileRegisteredCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new ProfileRegisteredPresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileRegisteredPresenter instance) {
    // Each call pulls a new value from both providers and overwrites whatever the presenter held
    // before.
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectMView(ProfileRegisteredPresenter instance,
      ProfileRegisteredCallback mView) {
    instance.mView = mView;
  }

  public static void injectRemoteRepository(ProfileRegisteredPresenter instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
