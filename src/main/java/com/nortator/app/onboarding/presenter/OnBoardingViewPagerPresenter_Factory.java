/*
 * Produces OnBoardingViewPagerPresenter objects. get builds an empty presenter through newInstance
 * and then fills its view and remote repository from the stored providers. newInstance on its own
 * gives the onboarding component an empty presenter that it populates itself.
 */
package com.nortator.app.onboarding.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.onboarding.callback.OnboardingCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewPagerPresenter_Factory implements Factory<OnBoardingViewPagerPresenter> {
  private final Provider<OnboardingCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public OnBoardingViewPagerPresenter_Factory(Provider<OnboardingCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public OnBoardingViewPagerPresenter get() {
    // The constructor takes no arguments, so the dependencies are set on the fields after
    // construction rather than passed in.
    OnBoardingViewPagerPresenter instance = newInstance();
    OnBoardingViewPagerPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    // The repository provider is queried on every get call, so nothing here reuses a repository
    // between presenters.
    OnBoardingViewPagerPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  public static OnBoardingViewPagerPresenter_Factory create(
      Provider<OnboardingCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new OnBoardingViewPagerPresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  /**
   * The presenter returned here has no view and no repository until a caller sets them.
   */
  public static OnBoardingViewPagerPresenter newInstance() {
    return new OnBoardingViewPagerPresenter();
  }
}
