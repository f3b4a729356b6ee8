/*
 * Sets the mView and remoteRepository fields of an existing CapsuleDetailPresenter. The instance
 * form stores two providers and pulls a value from each inside injectMembers. The static
 * injectMView and injectRemoteRepository let a component or factory assign each field directly
 * with a value it already holds.
 */
package com.nortator.app.capsules.presenter;

import com.nortator.app.capsules.callback.CapsuleDetailCallback;
import com.nortator.app.data.repositories.RemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapsuleDetailPresenter_MembersInjector
    implements MembersInjector<CapsuleDetailPresenter> {
  private final Provider<CapsuleDetailCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public CapsuleDetailPresenter_MembersInjector(
      Provider<CapsuleDetailCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<CapsuleDetailPresenter> create(
      Provider<CapsuleDetailCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new CapsuleDetailPresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(CapsuleDetailPresenter instance) {
    // The view is set before the repository. Neither value is checked for null here, so whatever a
    // provider returns is stored as is.
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectMView(CapsuleDetailPresenter instance, CapsuleDetailCallback mView) {
    // Overwrites any earlier value, so calling this twice leaves only the last view on the
    // presenter.
    instance.mView = mView;
  }

  public static void injectRemoteRepository(CapsuleDetailPresenter instance,
      RemoteRepository remoteRepository) {
    // Writes the field directly with no checks, which is why callers such as the detail component
    // do their null check before calling.
    instance.remoteRepository = remoteRepository;
  }
}
