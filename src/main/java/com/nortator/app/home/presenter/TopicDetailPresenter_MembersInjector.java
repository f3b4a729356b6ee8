/*
 * Fills the view and remote repository fields of an existing TopicDetailPresenter. An instance
 * keeps a provider for each field for injectMembers. The static setters are what the factory and
 * the topic detail component call when they already hold the values.
 */
package com.nortator.app.home.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.home.callback.TopicDetailCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailPresenter_MembersInjector implements MembersInjector<TopicDetailPresenter> {
  private final Provider<TopicDetailCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public TopicDetailPresenter_MembersInjector(Provider<TopicDetailCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<TopicDetailPresenter> create(
      Provider<TopicDetailCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new TopicDetailPresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(TopicDetailPresenter instance) {
    // Asks the providers again on each call, so a second call replaces both fields.
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectMView(TopicDetailPresenter instance, TopicDetailCallback mView) {
    // Assigns with no null check; the component checks the repository for null before calling the
    // setter, but the view is stored as given.
    instance.mView = mView;
  }

  public static void injectRemoteRepository(TopicDetailPresenter instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
