/*
 * Supplies a ProfileNotRegisteredFragment with its presenter, the only member it injects. The
 * provider given to the constructor or to create is kept and asked for a value every time
 * injectMembers runs, and injectPresenter then assigns that value.
 */
package com.nortator.app.profile.view;

import com.nortator.app.profile.presenter.ProfileNotRegisteredPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileNotRegisteredFragment_MembersInjector implements MembersInjector<ProfileNotRegisteredFragment> {
  private final Provider<ProfileNotRegisteredPresenter> presenterProvider;

  public ProfileNotRegisteredFragment_MembersInjector(
      Provider<ProfileNotRegisteredPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileNotRegisteredFragment> create(
      Provider<ProfileNotRegisteredPresenter> presenterProvider) {
    return new ProfileNotRegisteredFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileNotRegisteredFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileNotRegisteredFragment instance,
      ProfileNotRegisteredPresenter presenter) {
    // Plain field assignment, so any earlier presenter is overwritten.
    instance.presenter = presenter;
  }
}
