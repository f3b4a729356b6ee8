/*
 * Fills the injectable fields of a CustomizationPresenter that already exists. injectMembers pulls
 * one value from each provider and hands it to the static setters, which the presenter factory
 * also calls directly. The setters write the fields without going through any method, so those
 * fields must be reachable from this package.
 */
package com.nortator.app.user_customization.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.user_customization.callback.CustomizationCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomizationPresenter_MembersInjector implements MembersInjector<CustomizationPresenter> {
  private final Provider<CustomizationCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public CustomizationPresenter_MembersInjector(
      Provider<CustomizationCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<CustomizationPresenter> create(
      Provider<CustomizationCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new CustomizationPresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomizationPresenter instance) {
    // The view callback is set before the repository, and neither setter checks for null, so a
    // null from a provider is stored as it is.
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectMView(CustomizationPresenter instance,
      CustomizationCallback mView) {
    instance.mView = mView;
  }

  public static void injectRemoteRepository(CustomizationPresenter instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
