/*
 * Creates CapsulesPresenter instances from a repository provider and a view provider. get()
 * constructs the presenter and then assigns the remote repository before the view, using the
 * members injector's static setters. newInstance() returns a bare presenter whose fields are still
 * unset, for callers that inject members themselves.
 */
package com.nortator.app.capsules.presenter;

import com.nortator.app.capsules.callback.CapsulesCallback;
import com.nortator.app.data.repositories.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapsulesPresenter_Factory implements Factory<CapsulesPresenter> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<CapsulesCallback> mViewProvider;

  public CapsulesPresenter_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<CapsulesCallback> mViewProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CapsulesPresenter get() {
    CapsulesPresenter instance = newInstance();
    // Each get() asks both providers anew, so presenters from separate calls may share or differ
    // in their repository depending on the provider.
    CapsulesPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    CapsulesPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static CapsulesPresenter_Factory create(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<CapsulesCallback> mViewProvider) {
    return new CapsulesPresenter_Factory(remoteRepositoryProvider, mViewProvider);
  }

  public static CapsulesPresenter newInstance() {
    // Neither field is set on the presenter returned here.
    return new CapsulesPresenter();
  }
}
