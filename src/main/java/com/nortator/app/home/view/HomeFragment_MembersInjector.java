/*
 * Fills two fields of an existing HomeFragment, its presenter and its view model factory, each
 * pulled from its own Provider. injectMembers runs the two steps in a fixed order, presenter
 * first, and each static inject method can also be called alone to set just one field.
 */
package com.nortator.app.home.view;

import com.nortator.app.home.presenter.HomePresenter;
import com.nortator.app.home.viewmodel.HomeViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<HomeViewModelFactory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<HomeViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider,
      Provider<HomeViewModelFactory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter is set; if presenterProvider.get() throws, the view model factory
    // is never assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(HomeFragment instance,
      HomeViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
