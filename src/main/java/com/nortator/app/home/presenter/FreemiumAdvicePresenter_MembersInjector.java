/*
 * Fills the view and remote repository fields of a FreemiumAdvicePresenter that already exists. An
 * instance holds one provider per field, and injectMembers pulls a value from each. The static
 * setters let other code, such as the presenter's factory, assign values it already has.
 */
package com.nortator.app.home.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.home.callback.FreemiumAdviceCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreemiumAdvicePresenter_MembersInjector implements MembersInjector<FreemiumAdvicePresenter> {
  private final Provider<FreemiumAdviceCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public FreemiumAdvicePresenter_MembersInjector(Provider<FreemiumAdviceCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<FreemiumAdvicePresenter> create(
      Provider<FreemiumAdviceCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new FreemiumAdvicePresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(FreemiumAdvicePresenter instance) {
    // Asks the providers again on each call, so the stored values are whatever they return at that
    // moment.
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectMView(FreemiumAdvicePresenter instance,
      FreemiumAdviceCallback mView) {
    // Assigns with no null check, so a null view is stored as given.
    instance.mView = mView;
  }

  public static void injectRemoteRepository(FreemiumAdvicePresenter instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
