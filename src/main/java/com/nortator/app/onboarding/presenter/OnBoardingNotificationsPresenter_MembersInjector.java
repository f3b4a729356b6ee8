/*
 * Assigns the view callback and the remote repository to an existing
 * OnBoardingNotificationsPresenter. The instance form draws both values from providers that are
 * passed in at construction. The static setters write the fields directly and are what the
 * component and the presenter factory call.
 */
package com.nortator.app.onboarding.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.onboarding.callback.OnboardingNotificationsCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingNotificationsPresenter_MembersInjector implements MembersInjector<OnBoardingNotificationsPresenter> {
  private final Provider<OnboardingNotificationsCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public OnBoardingNotificationsPresenter_MembersInjector(
      Provider<OnboardingNotificationsCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<OnBoardingNotificationsPresenter> create(
      Provider<OnboardingNotificationsCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new OnBoardingNotificationsPresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingNotificationsPresenter instance) {
    // The view is set first and then the repository. Each setter just writes its own field, and
    // neither reads the other.
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  /**
   * Writes the presenter's mView field directly, so the field must be visible within this package.
   * No null check is made here, because the callers check their values beforehand.
   */
  public static void injectMView(OnBoardingNotificationsPresenter instance,
      OnboardingNotificationsCallback mView) {
    instance.mView = mView;
  }

  /**
   * Overwrites any repository the presenter already held, so calling it twice leaves the last
   * value in place.
   */
  public static void injectRemoteRepository(OnBoardingNotificationsPresenter instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
