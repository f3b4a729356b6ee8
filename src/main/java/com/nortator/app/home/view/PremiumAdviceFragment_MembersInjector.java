/*
 * Injects a PremiumAdvicePresenter into the presenter field of an existing PremiumAdviceFragment,
 * reading it from the Provider given at construction.
 */
package com.nortator.app.home.view;

import com.nortator.app.home.presenter.PremiumAdvicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumAdviceFragment_MembersInjector
    implements MembersInjector<PremiumAdviceFragment> {
  private final Provider<PremiumAdvicePresenter> presenterProvider;

  public PremiumAdviceFragment_MembersInjector(
      Provider<PremiumAdvicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PremiumAdviceFragment> create(
      Provider<PremiumAdvicePresenter> presenterProvider) {
    return new PremiumAdviceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PremiumAdviceFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice may replace its
    // presenter with a different object.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PremiumAdviceFragment instance,
      PremiumAdvicePresenter presenter) {
    instance.presenter = presenter;
  }
}
