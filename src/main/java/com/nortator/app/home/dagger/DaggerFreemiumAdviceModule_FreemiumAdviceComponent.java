/*
 * Assembles the dependencies of a FreemiumAdviceFragment. The Builder collects a
 * FreemiumAdviceModule and an AppComponent, and build accepts them only if both were set. The
 * resulting component's inject creates a new FreemiumAdvicePresenter and fills it in two steps:
 * the view from the module, then the remote repository from the AppComponent. Only after that is
 * the presenter stored in the fragment.
 */
package com.nortator.app.home.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.home.presenter.FreemiumAdvicePresenter;
import com.nortator.app.home.presenter.FreemiumAdvicePresenter_Factory;
import com.nortator.app.home.presenter.FreemiumAdvicePresenter_MembersInjector;
import com.nortator.app.home.view.FreemiumAdviceFragment;
import com.nortator.app.home.view.FreemiumAdviceFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFreemiumAdviceModule_FreemiumAdviceComponent {
  private DaggerFreemiumAdviceModule_FreemiumAdviceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each setter rejects null immediately, and build rejects a builder where either setter was
  // never called, so a component always holds both dependencies.
  public static final class Builder {
    private FreemiumAdviceModule freemiumAdviceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder freemiumAdviceModule(FreemiumAdviceModule freemiumAdviceModule) {
      this.freemiumAdviceModule = Preconditions.checkNotNull(freemiumAdviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FreemiumAdviceModule.FreemiumAdviceComponent build() {
      // Throws IllegalStateException naming the missing class, for example FreemiumAdviceModule
      // when freemiumAdviceModule(...) was never called.
      Preconditions.checkBuilderRequirement(freemiumAdviceModule, FreemiumAdviceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FreemiumAdviceComponentImpl(freemiumAdviceModule, appComponent);
    }
  }

  private static final class FreemiumAdviceComponentImpl implements FreemiumAdviceModule.FreemiumAdviceComponent {
    private final FreemiumAdviceModule freemiumAdviceModule;

    private final AppComponent appComponent;

    private final FreemiumAdviceComponentImpl freemiumAdviceComponentImpl = this;

    private FreemiumAdviceComponentImpl(FreemiumAdviceModule freemiumAdviceModuleParam,
        AppComponent appComponentParam) {
      this.freemiumAdviceModule = freemiumAdviceModuleParam;
      this.appComponent = appComponentParam;
    }

    /**
     * Nothing is cached, so each call returns a new presenter, and every inject call gives its
     * fragment a fresh instance.
     */
    private FreemiumAdvicePresenter freemiumAdvicePresenter() {
      return injectFreemiumAdvicePresenter(FreemiumAdvicePresenter_Factory.newInstance());
    }

    @Override
    public void inject(FreemiumAdviceFragment freemiumAdviceFragment) {
      injectFreemiumAdviceFragment(freemiumAdviceFragment);
    }

    private FreemiumAdvicePresenter injectFreemiumAdvicePresenter(
        FreemiumAdvicePresenter instance) {
      // The presenter is constructed first and filled afterwards, so its view and repository
      // fields stay unset until this method returns.
      FreemiumAdvicePresenter_MembersInjector.injectMView(instance, FreemiumAdviceModule_ProvideViewFactory.provideView(freemiumAdviceModule));
      // Throws NullPointerException if the AppComponent returns a null repository, instead of
      // storing null in the presenter.
      FreemiumAdvicePresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private FreemiumAdviceFragment injectFreemiumAdviceFragment(
        FreemiumAdviceFragment instance) {
      // The presenter is fully injected before the fragment receives it.
      FreemiumAdviceFragment_MembersInjector.injectPresenter(instance, freemiumAdvicePresenter());
      return instance;
    }
  }
}
