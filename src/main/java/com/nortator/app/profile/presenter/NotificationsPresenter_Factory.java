/*
 * Produces NotificationsPresenter objects. get() builds one with the no-argument constructor, then
 * sets its NotificationsCallback view and its RemoteRepository through
 * NotificationsPresenter_MembersInjector's static setters.
 */
package com.nortator.app.profile.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.profile.callback.NotificationsCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<NotificationsCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public NotificationsPresenter_Factory(Provider<NotificationsCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Each get() call makes a new presenter and asks each provider once, so presenters share a
    // view or repository only if the providers return shared objects.
    NotificationsPresenter instance = newInstance();
    NotificationsPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    NotificationsPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  public static NotificationsPresenter_Factory create(Provider<NotificationsCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new NotificationsPresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  /**
   * Used on its own, this returns a presenter whose view and repository fields have not been
   * injected yet.
   */
  public static NotificationsPresenter newInstance() {
    return new NotificationsPresenter();
  }
}
