/*
 * Assigns a ReplyPresenter from a held Provider to the presenter field of a ReplyFragment that was
 * created elsewhere.
 */
package com.nortator.app.home.view;

import com.nortator.app.home.presenter.ReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyFragment_MembersInjector implements MembersInjector<ReplyFragment> {
  private final Provider<ReplyPresenter> presenterProvider;

  public ReplyFragment_MembersInjector(Provider<ReplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReplyFragment> create(
      Provider<ReplyPresenter> presenterProvider) {
    return new ReplyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReplyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable without an injector instance, for example by a component that already has a presenter
   * in hand; it overwrites any earlier value.
   */
  public static void injectPresenter(ReplyFragment instance, ReplyPresenter presenter) {
    instance.presenter = presenter;
  }
}
