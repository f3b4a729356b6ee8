/*
 * Sets the presenter field of an AvatarSelectionFragment. injectMembers pulls one presenter from
 * the stored Provider on each call, while the static injectPresenter takes a presenter already
 * built elsewhere.
 */
package com.nortator.app.profile.view;

import com.nortator.app.profile.presenter.AvatarSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarSelectionFragment_MembersInjector implements MembersInjector<AvatarSelectionFragment> {
  private final Provider<AvatarSelectionPresenter> presenterProvider;

  public AvatarSelectionFragment_MembersInjector(Provider<AvatarSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvatarSelectionFragment> create(
      Provider<AvatarSelectionPresenter> presenterProvider) {
    return new AvatarSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AvatarSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AvatarSelectionFragment instance,
      AvatarSelectionPresenter presenter) {
    // Writes the field directly, so the field must be visible within this package; a null
    // presenter is stored without a check.
    instance.presenter = presenter;
  }
}
