/*
 * Puts a presenter into an OnBoardingViewPagerFragment's presenter field. There are two paths: the
 * instance path, create then injectMembers, pulls one presenter from the stored provider on each
 * call. The static injectPresenter lets a component assign a presenter it has already built.
 */
package com.nortator.app.onboarding.view;

import com.nortator.app.onboarding.presenter.OnBoardingViewPagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingViewPagerFragment_MembersInjector implements MembersInjector<OnBoardingViewPagerFragment> {
  private final Provider<OnBoardingViewPagerPresenter> presenterProvider;

  public OnBoardingViewPagerFragment_MembersInjector(
      Provider<OnBoardingViewPagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingViewPagerFragment> create(
      Provider<OnBoardingViewPagerPresenter> presenterProvider) {
    return new OnBoardingViewPagerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingViewPagerFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one presenter
    // depends only on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnBoardingViewPagerFragment instance,
      OnBoardingViewPagerPresenter presenter) {
    instance.presenter = presenter;
  }
}
