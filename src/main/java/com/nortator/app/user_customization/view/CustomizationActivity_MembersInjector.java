/*
 * Supplies an existing CustomizationActivity with its presenter. injectMembers takes one presenter
 * from the provider and writes it into the activity's presenter field through the static setter.
 */
package com.nortator.app.user_customization.view;

import com.nortator.app.user_customization.presenter.CustomizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomizationActivity_MembersInjector implements MembersInjector<CustomizationActivity> {
  private final Provider<CustomizationPresenter> presenterProvider;

  public CustomizationActivity_MembersInjector(Provider<CustomizationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomizationActivity> create(
      Provider<CustomizationPresenter> presenterProvider) {
    return new CustomizationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomizationActivity instance) {
    // Each injection asks the provider again, so injecting the same activity twice replaces the
    // earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomizationActivity instance,
      CustomizationPresenter presenter) {
    instance.presenter = presenter;
  }
}
