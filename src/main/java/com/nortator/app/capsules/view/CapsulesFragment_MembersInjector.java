/*
 * Fills the presenter field of CapsulesFragment: create wraps a provider, and each injectMembers
 * call takes a presenter from it and hands it to injectPresenter, which only assigns the field and
 * can be called directly.
 */
package com.nortator.app.capsules.view;

import com.nortator.app.capsules.presenter.CapsulesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapsulesFragment_MembersInjector implements MembersInjector<CapsulesFragment> {
  private final Provider<CapsulesPresenter> presenterProvider;

  public CapsulesFragment_MembersInjector(Provider<CapsulesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CapsulesFragment> create(
      Provider<CapsulesPresenter> presenterProvider) {
    return new CapsulesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CapsulesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CapsulesFragment instance, CapsulesPresenter presenter) {
    instance.presenter = presenter;
  }
}
