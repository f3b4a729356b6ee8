/*
 * Creates OnBoardingNotificationsPresenter objects. get uses the no-argument constructor and then
 * sets the view and remote repository fields from two stored providers through the members
 * injector's static setters. The static newInstance creates an empty presenter, which a caller
 * must populate itself.
 */
package com.nortator.app.onboarding.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.onboarding.callback.OnboardingNotificationsCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingNotificationsPresenter_Factory implements Factory<OnBoardingNotificationsPresenter> {
  private final Provider<OnboardingNotificationsCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public OnBoardingNotificationsPresenter_Factory(
      Provider<OnboardingNotificationsCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public OnBoardingNotificationsPresenter get() {
    // The presenter is created with no dependencies and has both fields assigned afterwards, so it
    // is incomplete until the two injections below have run.
    OnBoardingNotificationsPresenter instance = newInstance();
    // Each get call asks both providers again, so the view and repository are whatever the
    // providers return at that call.
    OnBoardingNotificationsPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    OnBoardingNotificationsPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  public static OnBoardingNotificationsPresenter_Factory create(
      Provider<OnboardingNotificationsCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new OnBoardingNotificationsPresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  /**
   * Returns a presenter with its view and repository still unset. The component pairs it with
   * injectOnBoardingNotificationsPresenter before handing it to a fragment.
   */
  public static OnBoardingNotificationsPresenter newInstance() {
    return new OnBoardingNotificationsPresenter();
  }
}
