/*
 * Creates FreemiumAdvicePresenter objects for injection. get() runs the no-argument constructor
 * through newInstance, then fills the view and remote repository fields through the members
 * injector's static setters, taking each value from its provider.
 */
package com.nortator.app.home.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.home.callback.FreemiumAdviceCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreemiumAdvicePresenter_Factory implements Factory<FreemiumAdvicePresenter> {
  private final Provider<FreemiumAdviceCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public FreemiumAdvicePresenter_Factory(Provider<FreemiumAdviceCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public FreemiumAdvicePresenter get() {
    // Every get() builds a new presenter and asks each provider once; the view is set before the
    // repository.
    FreemiumAdvicePresenter instance = newInstance();
    FreemiumAdvicePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    FreemiumAdvicePresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  public static FreemiumAdvicePresenter_Factory create(
      Provider<FreemiumAdviceCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new FreemiumAdvicePresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  /**
   * Sets no fields, so a caller that uses it alone must inject the view and repository itself.
   */
  public static FreemiumAdvicePresenter newInstance() {
    return new FreemiumAdvicePresenter();
  }
}
