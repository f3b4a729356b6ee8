/*
 * Fills the view and remote repository fields of an existing ReplyPresenter. An instance keeps a
 * provider for each field for injectMembers, while the static setters are shared with
 * ReplyPresenter_Factory.
 */
package com.nortator.app.home.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.home.callback.ReplyCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyPresenter_MembersInjector implements MembersInjector<ReplyPresenter> {
  private final Provider<ReplyCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public ReplyPresenter_MembersInjector(Provider<ReplyCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<ReplyPresenter> create(Provider<ReplyCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new ReplyPresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(ReplyPresenter instance) {
    // Re-queries both providers on every call, so injecting the same presenter twice overwrites
    // both fields.
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectMView(ReplyPresenter instance, ReplyCallback mView) {
    // Stores the value directly with no check, so null is kept as passed.
    instance.mView = mView;
  }

  public static void injectRemoteRepository(ReplyPresenter instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
