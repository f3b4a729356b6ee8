/*
 * Injects the presenter into a ProfileRegisteredFragment. create is a static shortcut for the
 * constructor. injectMembers takes one presenter from the stored Provider per call and delegates
 * to injectPresenter, which a component can also call with a presenter it has built itself.
 */
package com.nortator.app.profile.view;

import com.nortator.app.profile.presenter.ProfileRegisteredPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileRegisteredFragment_MembersInjector implements MembersInjector<ProfileRegisteredFragment> {
  private final Provider<ProfileRegisteredPresenter> presenterProvider;

  public ProfileRegisteredFragment_MembersInjector(
      Provider<ProfileRegisteredPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileRegisteredFragment> create(
      Provider<ProfileRegisteredPresenter> presenterProvider) {
    return new ProfileRegisteredFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileRegisteredFragment instance) {
    // Calling this twice replaces the first presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileRegisteredFragment instance,
      ProfileRegisteredPresenter presenter) {
    instance.presenter = presenter;
  }
}
