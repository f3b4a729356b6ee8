/*
 * Fills the view and remote repository fields of an existing HomePresenter. An instance keeps a
 * provider for each field for injectMembers, while the static setters are shared with
 * HomePresenter_Factory.
 */
package com.nortator.app.home.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.home.callback.HomeCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<HomeCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public HomePresenter_MembersInjector(Provider<HomeCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<HomeCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new HomePresenter_MembersInjector(mViewProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Re-queries both providers on every call, so injecting the same presenter twice overwrites
    // both fields.
    injectMView(instance, mViewProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectMView(HomePresenter instance, HomeCallback mView) {
    // Stores the value directly with no check, so null is kept as passed.
    instance.mView = mView;
  }

  public static void injectRemoteRepository(HomePresenter instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
