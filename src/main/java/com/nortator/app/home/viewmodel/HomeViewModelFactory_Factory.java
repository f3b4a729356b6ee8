/*
 * Builds HomeViewModelFactory objects that wrap a RemoteRepository; get pulls the repository from
 * the Provider and passes it to newInstance, which calls the constructor.
 */
package com.nortator.app.home.viewmodel;

import com.nortator.app.data.repositories.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public HomeViewModelFactory_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    // Creates a new factory on every call with no caching here; any sharing of the repository
    // comes from its provider.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static HomeViewModelFactory_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new HomeViewModelFactory_Factory(remoteRepositoryProvider);
  }

  public static HomeViewModelFactory newInstance(RemoteRepository remoteRepository) {
    return new HomeViewModelFactory(remoteRepository);
  }
}
