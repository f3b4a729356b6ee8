/*
 * Sets the remote repository and the view callback on an existing ProfileNotRegisteredPresenter.
 * injectMembers takes one value from each provider, repository first, and passes it to the
 * matching static setter. ProfileNotRegisteredPresenter_Factory.get() calls the same static
 * setters on each newly built presenter, so both paths leave the presenter in the same state.
 */
package com.nortator.app.profile.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.profile.callback.ProfileNotRegisteredCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileNotRegisteredPresenter_MembersInjector implements MembersInjector<ProfileNotRegisteredPresenter> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<ProfileNotRegisteredCallback> mViewProvider;

  public ProfileNotRegisteredPresenter_MembersInjector(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ProfileNotRegisteredCallback> mViewProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<ProfileNotRegisteredPresenter> create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ProfileNotRegisteredCallback> mViewProvider) {
    return new ProfileNotRegisteredPresenter_MembersInjector(remoteRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(ProfileNotRegisteredPresenter instance) {
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  public static void injectRemoteRepository(ProfileNotRegisteredPresenter instance,
      RemoteRepository remoteRepository) {
    // This writes the field directly, so the presenter must keep the field non-private within this
    // package; null is accepted and stored.
    instance.remoteRepository = remoteRepository;
  }

  public static void injectMView(ProfileNotRegisteredPresenter instance,
      ProfileNotRegisteredCallback mView) {
    instance.mView = mView;
  }
}
