/*
 * Builds the dependencies for HomeFragment and HomeActivity from a HomeModule and an AppComponent,
 * and build requires both. Each inject call creates a new HomePresenter, which gets its view from
 * the module and its remote repository from the AppComponent. HomeFragment additionally receives a
 * new HomeViewModelFactory that wraps the same repository source. HomeActivity receives only a
 * presenter.
 */
package com.nortator.app.home.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.home.presenter.HomePresenter;
import com.nortator.app.home.presenter.HomePresenter_Factory;
import com.nortator.app.home.presenter.HomePresenter_MembersInjector;
import com.nortator.app.home.view.HomeActivity;
import com.nortator.app.home.view.HomeActivity_MembersInjector;
import com.nortator.app.home.view.HomeFragment;
import com.nortator.app.home.view.HomeFragment_MembersInjector;
import com.nortator.app.home.viewmodel.HomeViewModelFactory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeModule_HomeComponent {
  private DaggerHomeModule_HomeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeModule.HomeComponent build() {
      // Throws IllegalStateException if homeModule(...) or appComponent(...) was never called on
      // this builder.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeComponentImpl(homeModule, appComponent);
    }
  }

  private static final class HomeComponentImpl implements HomeModule.HomeComponent {
    private final HomeModule homeModule;

    private final AppComponent appComponent;

    private final HomeComponentImpl homeComponentImpl = this;

    private HomeComponentImpl(HomeModule homeModuleParam, AppComponent appComponentParam) {
      this.homeModule = homeModuleParam;
      this.appComponent = appComponentParam;
    }

    /**
     * Builds a new presenter on every call, so the fragment and the activity never share one, and
     * repeated injection replaces the previous instance.
     */
    private HomePresenter homePresenter() {
      return injectHomePresenter(HomePresenter_Factory.newInstance());
    }

    /**
     * Creates a new factory for each injection. A null repository from the AppComponent fails here
     * with NullPointerException rather than reaching the factory.
     */
    private HomeViewModelFactory homeViewModelFactory() {
      return new HomeViewModelFactory(Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    private HomePresenter injectHomePresenter(HomePresenter instance) {
      // The view comes from the module passed to the builder, so every presenter made by this
      // component gets the view that module provides.
      HomePresenter_MembersInjector.injectMView(instance, HomeModule_ProvideViewFactory.provideView(homeModule));
      HomePresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    /**
     * The presenter and the view-model factory are separate objects built independently; both draw
     * their repository from appComponent.getRemoteRepository().
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectPresenter(instance, homePresenter());
      HomeFragment_MembersInjector.injectViewModelFactory(instance, homeViewModelFactory());
      return instance;
    }

    /**
     * The activity gets only a presenter; no view-model factory is built for it.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectPresenter(instance, homePresenter());
      return instance;
    }
  }
}
