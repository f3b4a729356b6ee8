/*
 * Fills the view callback and remote repository fields of an AvatarSelectionPresenter that already
 * exists. injectMembers pulls one value from each stored provider and hands it to the static
 * setters, which write straight into the presenter's fields.
 * AvatarSelectionPresenter_Factory.get() calls the same static setters right after construction,
 * so both paths set the same two fields in the same order.
 */
package com.nortator.app.profile.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.profile.callback.AvatarSelectionCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarSelectionPresenter_MembersInjector implements MembersInjector<AvatarSelectionPresenter> {
  private final Provider<AvatarSelectionCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public AvatarSelectionPresenter_MembersInjector(Provider<AvatarSelectionCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<AvatarSelectionPresenter> create(Provider<AvatarSelectionCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new AvatarSelectionPresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(AvatarSelectionPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectMView(AvatarSelectionPresenter instance, AvatarSelectionCallback mView) {
    // This is a direct field write, so the field must be visible from this package; a null
    // argument is stored as is, with no check.
    instance.mView = mView;
  }

  public static void injectRemoteRepository(AvatarSelectionPresenter instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
