/*
 * Fills the presenter field of a FreemiumAdviceFragment that already exists, taking the value from
 * the Provider supplied at construction.
 */
package com.nortator.app.home.view;

import com.nortator.app.home.presenter.FreemiumAdvicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreemiumAdviceFragment_MembersInjector
    implements MembersInjector<FreemiumAdviceFragment> {
  private final Provider<FreemiumAdvicePresenter> presenterProvider;

  public FreemiumAdviceFragment_MembersInjector(
      Provider<FreemiumAdvicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreemiumAdviceFragment> create(
      Provider<FreemiumAdvicePresenter> presenterProvider) {
    return new FreemiumAdviceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreemiumAdviceFragment instance) {
    // A presenter is fetched from the provider on every call, so whether several fragments share
    // one presenter depends on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FreemiumAdviceFragment instance,
      FreemiumAdvicePresenter presenter) {
    instance.presenter = presenter;
  }
}
