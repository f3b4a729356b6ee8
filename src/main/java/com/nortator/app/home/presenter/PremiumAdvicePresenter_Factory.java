/*
 * Creates PremiumAdvicePresenter objects for injection. get() calls newInstance, then sets only
 * the view, taken from its provider; this presenter takes no repository here.
 */
package com.nortator.app.home.presenter;

import com.nortator.app.home.callback.PremiumAdviceCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAdvicePresenter_Factory implements Factory<PremiumAdvicePresenter> {
  private final Provider<PremiumAdviceCallback> mViewProvider;

  public PremiumAdvicePresenter_Factory(Provider<PremiumAdviceCallback> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PremiumAdvicePresenter get() {
    // Each get() makes a new presenter and asks the provider once.
    PremiumAdvicePresenter instance = newInstance();
    PremiumAdvicePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static PremiumAdvicePresenter_Factory create(
      Provider<PremiumAdviceCallback> mViewProvider) {
    return new PremiumAdvicePresenter_Factory(mViewProvider);
  }

  /**
   * Sets nothing, so the view must be injected afterwards.
   */
  public static PremiumAdvicePresenter newInstance() {
    return new PremiumAdvicePresenter();
  }
}
