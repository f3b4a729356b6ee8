/*
 * Connects a PremiumAdviceFragment to a new PremiumAdvicePresenter. The Builder requires both a
 * PremiumAdviceModule and an AppComponent before build succeeds. The presenter is filled with a
 * single dependency, its view from the module, and then handed to the fragment.
 */
package com.nortator.app.home.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.home.presenter.PremiumAdvicePresenter;
import com.nortator.app.home.presenter.PremiumAdvicePresenter_Factory;
import com.nortator.app.home.presenter.PremiumAdvicePresenter_MembersInjector;
import com.nortator.app.home.view.PremiumAdviceFragment;
import com.nortator.app.home.view.PremiumAdviceFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPremiumAdviceModule_PremiumAdviceComponent {
  private DaggerPremiumAdviceModule_PremiumAdviceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Setters reject null at once, and build rejects an unset field, so a missing dependency
  // surfaces at build time instead of at inject time.
  public static final class Builder {
    private PremiumAdviceModule premiumAdviceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder premiumAdviceModule(PremiumAdviceModule premiumAdviceModule) {
      this.premiumAdviceModule = Preconditions.checkNotNull(premiumAdviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PremiumAdviceModule.PremiumAdviceComponent build() {
      // Throws IllegalStateException naming whichever of the two required classes was never
      // supplied.
      Preconditions.checkBuilderRequirement(premiumAdviceModule, PremiumAdviceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PremiumAdviceComponentImpl(premiumAdviceModule, appComponent);
    }
  }

  private static final class PremiumAdviceComponentImpl implements PremiumAdviceModule.PremiumAdviceComponent {
    private final PremiumAdviceModule premiumAdviceModule;

    private final PremiumAdviceComponentImpl premiumAdviceComponentImpl = this;

    private PremiumAdviceComponentImpl(PremiumAdviceModule premiumAdviceModuleParam,
        AppComponent appComponentParam) {
      this.premiumAdviceModule = premiumAdviceModuleParam;
    }

    /**
     * A new presenter is created on every call, so repeated inject calls never reuse an earlier
     * instance.
     */
    private PremiumAdvicePresenter premiumAdvicePresenter() {
      return injectPremiumAdvicePresenter(PremiumAdvicePresenter_Factory.newInstance());
    }

    @Override
    public void inject(PremiumAdviceFragment premiumAdviceFragment) {
      injectPremiumAdviceFragment(premiumAdviceFragment);
    }

    private PremiumAdvicePresenter injectPremiumAdvicePresenter(
        PremiumAdvicePresenter instance) {
      // The view is the only field set on this presenter; it comes from the module given to the
      // builder.
      PremiumAdvicePresenter_MembersInjector.injectMView(instance, PremiumAdviceModule_ProvideViewFactory.provideView(premiumAdviceModule));
      return instance;
    }

    private PremiumAdviceFragment injectPremiumAdviceFragment(
        PremiumAdviceFragment instance) {
      // The presenter has its view set before the fragment stores it.
      PremiumAdviceFragment_MembersInjector.injectPresenter(instance, premiumAdvicePresenter());
      return instance;
    }
  }
}
