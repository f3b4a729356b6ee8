/*
 * Injects the view callback and remote repository into a NotificationsPresenter that has already
 * been created elsewhere. The instance method injectMembers reads both stored providers, view
 * first, and delegates to the two static setters. NotificationsPresenter_Factory also calls those
 * setters directly after construction.
 */
package com.nortator.app.profile.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.profile.callback.NotificationsCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenter> {
  private final Provider<NotificationsCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public NotificationsPresenter_MembersInjector(Provider<NotificationsCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<NotificationsPresenter> create(Provider<NotificationsCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new NotificationsPresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationsPresenter instance) {
    // Calling injectMembers twice on the same presenter overwrites both fields with fresh provider
    // results.
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectMView(NotificationsPresenter instance, NotificationsCallback mView) {
    instance.mView = mView;
  }

  public static void injectRemoteRepository(NotificationsPresenter instance,
      RemoteRepository remoteRepository) {
    // This is a plain assignment: there is no null check, and any earlier value is replaced.
    instance.remoteRepository = remoteRepository;
  }
}
