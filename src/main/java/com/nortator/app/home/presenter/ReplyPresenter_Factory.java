/*
 * Creates ReplyPresenter objects for injection. get() calls newInstance, then sets the view and
 * remote repository through ReplyPresenter_MembersInjector's static setters, with values from the
 * two providers.
 */
package com.nortator.app.home.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.home.callback.ReplyCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyPresenter_Factory implements Factory<ReplyPresenter> {
  private final Provider<ReplyCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public ReplyPresenter_Factory(Provider<ReplyCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ReplyPresenter get() {
    // Each get() yields a separate presenter and pulls one value from each provider, view first.
    ReplyPresenter instance = newInstance();
    ReplyPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    ReplyPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  public static ReplyPresenter_Factory create(Provider<ReplyCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new ReplyPresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  /**
   * Runs only the constructor; both fields stay unset until injected.
   */
  public static ReplyPresenter newInstance() {
    return new ReplyPresenter();
  }
}
