/*
 * Creates TopicDetailPresenter objects for injection. get() calls newInstance, then sets the view
 * and remote repository through TopicDetailPresenter_MembersInjector's static setters, with values
 * from the two providers.
 */
package com.nortator.app.home.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.home.callback.TopicDetailCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDetailPresenter_Factory implements Factory<TopicDetailPresenter> {
  private final Provider<TopicDetailCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public TopicDetailPresenter_Factory(Provider<TopicDetailCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public TopicDetailPresenter get() {
    // Each get() makes a new presenter and asks each provider once, setting the view before the
    // repository.
    TopicDetailPresenter instance = newInstance();
    TopicDetailPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    TopicDetailPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  public static TopicDetailPresenter_Factory create(
      Provider<TopicDetailCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new TopicDetailPresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  /**
   * Sets no fields; the topic detail component calls this and then sets both fields itself.
   */
  public static TopicDetailPresenter newInstance() {
    return new TopicDetailPresenter();
  }
}
