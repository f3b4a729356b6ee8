/*
 * Builds the splash-screen object graph. A Builder collects a SplashModule and an AppComponent,
 * and build returns a component whose inject method wires an InitActivity. Injection works from
 * the inside out: it creates a fresh InitPresenter, gives it the view from the module and the
 * RemoteRepository from the AppComponent, then assigns that presenter to the activity. Nothing is
 * cached, so each inject call yields a new presenter.
 */
package com.nortator.app.splash.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.splash.presenter.InitPresenter;
import com.nortator.app.splash.presenter.InitPresenter_Factory;
import com.nortator.app.splash.presenter.InitPresenter_MembersInjector;
import com.nortator.app.splash.view.InitActivity;
import com.nortator.app.splash.view.InitActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSplashModule_SplashComponent {
  private DaggerSplashModule_SplashComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // Rejects null at once, so a null module fails here rather than in build.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashModule.SplashComponent build() {
      // Both setters must have been called before build; if either was skipped, these checks throw
      // and name the missing class.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponentImpl(splashModule, appComponent);
    }
  }

  private static final class SplashComponentImpl implements SplashModule.SplashComponent {
    private final SplashComponentImpl splashComponentImpl = this;

    private final SplashModule splashModule;

    private final AppComponent appComponent;

    private SplashComponentImpl(SplashModule splashModuleParam,
        AppComponent appComponentParam) {
      this.splashModule = splashModuleParam;
      this.appComponent = appComponentParam;
    }

    private InitPresenter initPresenter() {
      return injectInitPresenter(InitPresenter_Factory.newInstance());
    }

    @Override
    public void inject(InitActivity initActivity) {
      injectInitActivity(initActivity);
    }

    private InitPresenter injectInitPresenter(InitPresenter instance) {
      InitPresenter_MembersInjector.injectMView(instance, SplashModule_ProvideViewFactory.provideView(splashModule));
      // The repository comes from the parent AppComponent, and a null value from it is rejected.
      InitPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private InitActivity injectInitActivity(InitActivity instance) {
      InitActivity_MembersInjector.injectPresenter(instance, initPresenter());
      return instance;
    }
  }
}
