/*
 * Builds the component that injects an OnBoardingViewPagerFragment. Its Builder needs both an
 * OnboardingModule and an AppComponent. On each inject call it creates a new
 * OnBoardingViewPagerPresenter, gives it the module's view callback and the AppComponent's remote
 * repository, and assigns it to the fragment's presenter field.
 */
package com.nortator.app.onboarding.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.onboarding.presenter.OnBoardingViewPagerPresenter;
import com.nortator.app.onboarding.presenter.OnBoardingViewPagerPresenter_Factory;
import com.nortator.app.onboarding.presenter.OnBoardingViewPagerPresenter_MembersInjector;
import com.nortator.app.onboarding.view.OnBoardingViewPagerFragment;
import com.nortator.app.onboarding.view.OnBoardingViewPagerFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerOnboardingModule_OnboardingComponent {
  private DaggerOnboardingModule_OnboardingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnboardingModule onboardingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      // A null module is rejected immediately by checkNotNull, before build is reached.
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnboardingModule.OnboardingComponent build() {
      // build throws if either the module or the AppComponent was never set, which lets the
      // implementation use both fields without null checks.
      Preconditions.checkBuilderRequirement(onboardingModule, OnboardingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OnboardingComponentImpl(onboardingModule, appComponent);
    }
  }

  private static final class OnboardingComponentImpl implements OnboardingModule.OnboardingComponent {
    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private final OnboardingModule onboardingModule;

    private final AppComponent appComponent;

    private OnboardingComponentImpl(OnboardingModule onboardingModule, AppComponent appComponentParam) {
      this.onboardingModule = onboardingModule;
      this.appComponent = appComponentParam;
    }


    /**
     * A new presenter is made on every call, with no scoping or caching, so each injected fragment
     * gets its own instance.
     */
    private OnBoardingViewPagerPresenter onBoardingViewPagerPresenter() {
      return injectOnBoardingViewPagerPresenter(OnBoardingViewPagerPresenter_Factory.newInstance());
    }

    @Override
    public void inject(OnBoardingViewPagerFragment onBoardingViewPagerFragment) {
      injectOnBoardingViewPagerFragment(onBoardingViewPagerFragment);
    }

    private OnBoardingViewPagerPresenter injectOnBoardingViewPagerPresenter(
        OnBoardingViewPagerPresenter instance) {
      // The view is taken from the module through a null-checked provideView, and the repository
      // from the AppComponent with a null check as well. Either failure aborts the injection with
      // an exception.
      OnBoardingViewPagerPresenter_MembersInjector.injectMView(instance, OnboardingModule_ProvideViewFactory.provideView(onboardingModule));
      OnBoardingViewPagerPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private OnBoardingViewPagerFragment injectOnBoardingViewPagerFragment(
        OnBoardingViewPagerFragment instance) {
      // The presenter is built and populated before it is assigned to the fragment.
      OnBoardingViewPagerFragment_MembersInjector.injectPresenter(instance, onBoardingViewPagerPresenter());
      return instance;
    }
  }
}
