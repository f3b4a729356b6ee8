/*
 * Injects the view callback and the remote repository into an OnBoardingViewPagerPresenter.
 * injectMembers pulls one value from each stored provider per call. The static setters assign the
 * fields directly, and the factory and the component use them with values they already hold.
 */
package com.nortator.app.onboarding.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.onboarding.callback.OnboardingCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingViewPagerPresenter_MembersInjector implements MembersInjector<OnBoardingViewPagerPresenter> {
  private final Provider<OnboardingCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public OnBoardingViewPagerPresenter_MembersInjector(Provider<OnboardingCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<OnBoardingViewPagerPresenter> create(
      Provider<OnboardingCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new OnBoardingViewPagerPresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingViewPagerPresenter instance) {
    // Each injectMembers call asks both providers again, so injecting the same presenter twice may
    // replace its dependencies.
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  /**
   * A direct field write with no null check. The onboarding component checks the view for null
   * before calling this.
   */
  public static void injectMView(OnBoardingViewPagerPresenter instance, OnboardingCallback mView) {
    instance.mView = mView;
  }

  /**
   * Sets the repository the presenter uses. The value passed in replaces any earlier one.
   */
  public static void injectRemoteRepository(OnBoardingViewPagerPresenter instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
