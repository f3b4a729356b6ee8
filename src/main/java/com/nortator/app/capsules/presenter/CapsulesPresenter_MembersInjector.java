/*
 * Assigns the remoteRepository and mView fields of a CapsulesPresenter that already exists.
 * injectMembers reads one value from each stored provider and writes them through the static
 * setters. Components and factories call those static setters directly when they already hold the
 * values.
 */
package com.nortator.app.capsules.presenter;

import com.nortator.app.capsules.callback.CapsulesCallback;
import com.nortator.app.data.repositories.RemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapsulesPresenter_MembersInjector
    implements MembersInjector<CapsulesPresenter> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<CapsulesCallback> mViewProvider;

  public CapsulesPresenter_MembersInjector(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<CapsulesCallback> mViewProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<CapsulesPresenter> create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<CapsulesCallback> mViewProvider) {
    return new CapsulesPresenter_MembersInjector(remoteRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(CapsulesPresenter instance) {
    // The repository is injected before the view, matching the order used by the capsules
    // component and factory.
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  public static void injectRemoteRepository(CapsulesPresenter instance,
      RemoteRepository remoteRepository) {
    // A plain field write with no null check, so a null argument leaves the presenter without a
    // repository.
    instance.remoteRepository = remoteRepository;
  }

  public static void injectMView(CapsulesPresenter instance, CapsulesCallback mView) {
    // Replaces any view the presenter already held, so the last call wins.
    instance.mView = mView;
  }
}
