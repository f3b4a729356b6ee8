/*
 * Sets the single view field of an existing PremiumAdvicePresenter, either from the provider held
 * by an instance or through the static setter that the factory also uses.
 */
package com.nortator.app.home.presenter;

import com.nortator.app.home.callback.PremiumAdviceCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumAdvicePresenter_MembersInjector implements MembersInjector<PremiumAdvicePresenter> {
  private final Provider<PremiumAdviceCallback> mViewProvider;

  public PremiumAdvicePresenter_MembersInjector(Provider<PremiumAdviceCallback> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<PremiumAdvicePresenter> create(
      Provider<PremiumAdviceCallback> mViewProvider) {
    return new PremiumAdvicePresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(PremiumAdvicePresenter instance) {
    // Asks the provider again on each call, replacing any earlier view.
    injectMView(instance, mViewProvider.get());
  }

  public static void injectMView(PremiumAdvicePresenter instance, PremiumAdviceCallback mView) {
    // Assigns with no null check, so a null view is stored as given.
    instance.mView = mView;
  }
}
