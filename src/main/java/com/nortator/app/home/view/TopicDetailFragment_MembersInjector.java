/*
 * Sets the presenter field of an existing TopicDetailFragment from a TopicDetailPresenter
 * Provider, which is read once per injectMembers call.
 */
package com.nortator.app.home.view;

import com.nortator.app.home.presenter.TopicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailFragment_MembersInjector implements
    MembersInjector<TopicDetailFragment> {
  private final Provider<TopicDetailPresenter> presenterProvider;

  public TopicDetailFragment_MembersInjector(
      Provider<TopicDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicDetailFragment> create(
      Provider<TopicDetailPresenter> presenterProvider) {
    return new TopicDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopicDetailFragment instance,
      TopicDetailPresenter presenter) {
    // The field is written directly, so it must stay non-private and in this package; renaming or
    // moving it breaks this assignment.
    instance.presenter = presenter;
  }
}
