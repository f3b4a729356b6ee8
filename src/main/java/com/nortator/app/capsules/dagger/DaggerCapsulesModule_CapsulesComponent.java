/*
 * Builds the object graph for the capsules list screen. Its Builder requires both a CapsulesModule
 * and an AppComponent before build() succeeds. The component's inject creates a new
 * CapsulesPresenter, sets its remote repository from the AppComponent and its view from the
 * module, and then assigns that presenter to the given CapsulesFragment.
 */
package com.nortator.app.capsules.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.capsules.presenter.CapsulesPresenter;
import com.nortator.app.capsules.presenter.CapsulesPresenter_Factory;
import com.nortator.app.capsules.presenter.CapsulesPresenter_MembersInjector;
import com.nortator.app.capsules.view.CapsulesFragment;
import com.nortator.app.capsules.view.CapsulesFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCapsulesModule_CapsulesComponent {
  private DaggerCapsulesModule_CapsulesComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CapsulesModule capsulesModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder capsulesModule(CapsulesModule capsulesModule) {
      // A null module is rejected immediately with a NullPointerException.
      this.capsulesModule = Preconditions.checkNotNull(capsulesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CapsulesModule.CapsulesComponent build() {
      // Both requirements are checked here, so forgetting either setter makes build() throw
      // instead of returning a half-configured component.
      Preconditions.checkBuilderRequirement(capsulesModule, CapsulesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CapsulesComponentImpl(capsulesModule, appComponent);
    }
  }

  private static final class CapsulesComponentImpl implements CapsulesModule.CapsulesComponent {
    private final CapsulesModule capsulesModule;

    private final AppComponent appComponent;

    private final CapsulesComponentImpl capsulesComponentImpl = this;

    private CapsulesComponentImpl(
        CapsulesModule capsulesModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.capsulesModule = capsulesModuleParam;

    }

    private CapsulesPresenter capsulesPresenter() {
      // Each call constructs a new presenter with no sharing, so two injected fragments get two
      // separate presenters.
      return injectCapsulesPresenter(CapsulesPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CapsulesFragment injectFragment) {
      injectCapsulesFragment(injectFragment);
    }

    private CapsulesPresenter injectCapsulesPresenter(CapsulesPresenter instance) {
      // The repository is assigned before the view here. The AppComponent's value is checked so
      // that a null repository throws rather than being stored.
      CapsulesPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      CapsulesPresenter_MembersInjector.injectMView(instance, CapsulesModule_ProvideViewFactory.provideView(capsulesModule));
      return instance;
    }

    private CapsulesFragment injectCapsulesFragment(CapsulesFragment instance) {
      // capsulesPresenter() finishes both field assignments before the fragment receives the
      // presenter.
      CapsulesFragment_MembersInjector.injectPresenter(instance, capsulesPresenter());
      return instance;
    }
  }
}
