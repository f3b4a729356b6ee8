/*
 * Builds CustomizationPresenter objects for dependency injection. The presenter is made with its
 * no-argument constructor, and then its view callback and remote repository fields are filled from
 * the two providers. It reuses the static setters of CustomizationPresenter_MembersInjector, so
 * construction and field assignment happen in one fixed order.
 */
package com.nortator.app.user_customization.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.user_customization.callback.CustomizationCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizationPresenter_Factory implements Factory<CustomizationPresenter> {
  private final Provider<CustomizationCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public CustomizationPresenter_Factory(
      Provider<CustomizationCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public CustomizationPresenter get() {
    CustomizationPresenter instance = newInstance();
    CustomizationPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    CustomizationPresenter_MembersInjector.injectRemoteRepository(instance,
        remoteRepositoryProvider.get());
    return instance;
  }

  public static CustomizationPresenter_Factory create(
      Provider<CustomizationCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new CustomizationPresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  public static CustomizationPresenter newInstance() {
    return new CustomizationPresenter();
  }
}
