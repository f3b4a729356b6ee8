/*
 * Fills the presenter field of CapsuleDetailFragment: injectMembers asks the provider for a
 * presenter on each call and assigns it through the static injectPresenter, which can also be
 * called directly with a ready instance.
 */
package com.nortator.app.capsules.view;

import com.nortator.app.capsules.presenter.CapsuleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapsuleDetailFragment_MembersInjector
    implements MembersInjector<CapsuleDetailFragment> {
  private final Provider<CapsuleDetailPresenter> presenterProvider;

  public CapsuleDetailFragment_MembersInjector(
      Provider<CapsuleDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CapsuleDetailFragment> create(
      Provider<CapsuleDetailPresenter> presenterProvider) {
    return new CapsuleDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CapsuleDetailFragment instance) {
    // A new provider lookup per call, so whether fragments share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CapsuleDetailFragment instance,
      CapsuleDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
