/*
 * Builds the component that injects an OnboardingNotificationsFragment. A Builder collects an
 * OnBoardingNotificationsModule and an AppComponent, and build checks that both were supplied
 * before creating the implementation that keeps them. Each inject call creates a new
 * OnBoardingNotificationsPresenter, sets its view from the module and its remote repository from
 * the AppComponent, and then stores that presenter in the fragment's presenter field.
 */
package com.nortator.app.onboarding.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.onboarding.presenter.OnBoardingNotificationsPresenter;
import com.nortator.app.onboarding.presenter.OnBoardingNotificationsPresenter_Factory;
import com.nortator.app.onboarding.presenter.OnBoardingNotificationsPresenter_MembersInjector;
import com.nortator.app.onboarding.view.OnboardingNotificationsFragment;
import com.nortator.app.onboarding.view.OnboardingNotificationsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerOnBoardingNotificationsModule_OnboardingNotificationsComponent {
  private DaggerOnBoardingNotificationsModule_OnboardingNotificationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnBoardingNotificationsModule onBoardingNotificationsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder onBoardingNotificationsModule(OnBoardingNotificationsModule onBoardingNotificationsModule) {
      // checkNotNull rejects a null argument right at the setter, so the failure points at the
      // caller that passed it.
      this.onBoardingNotificationsModule = Preconditions.checkNotNull(onBoardingNotificationsModule);
      return this;
    }

    /**
     * The AppComponent supplies the remote repository that every presenter built by this component
     * receives.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnBoardingNotificationsModule.OnboardingNotificationsComponent build() {
      // Both checks run before construction, and build throws if either setter was never called,
      // so the implementation's fields are never null.
      Preconditions.checkBuilderRequirement(onBoardingNotificationsModule, OnBoardingNotificationsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OnboardingNotificationsComponentImpl(onBoardingNotificationsModule, appComponent);
    }
  }

  private static final class OnboardingNotificationsComponentImpl implements OnBoardingNotificationsModule.OnboardingNotificationsComponent {
    private final OnboardingNotificationsComponentImpl onboardingNotificationsComponentImpl = this;

    private final OnBoardingNotificationsModule onBoardingNotificationsModule;

    private final AppComponent appComponent;

    private OnboardingNotificationsComponentImpl(OnBoardingNotificationsModule onBoardingNotificationsModule, AppComponent appComponentParam) {
      this.onBoardingNotificationsModule = onBoardingNotificationsModule;
      this.appComponent = appComponentParam;
    }


    /**
     * Nothing caches the result, so every call creates a fresh presenter and two injected
     * fragments never share one.
     */
    private OnBoardingNotificationsPresenter onBoardingNotificationsPresenter(
        ) {
      return injectOnBoardingNotificationsPresenter(OnBoardingNotificationsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(OnboardingNotificationsFragment onboardingNotificationsFragment) {
      injectOnboardingNotificationsFragment(onboardingNotificationsFragment);
    }

    private OnBoardingNotificationsPresenter injectOnBoardingNotificationsPresenter(
        OnBoardingNotificationsPresenter instance) {
      // The view comes from the module's provideView and the repository from the AppComponent, and
      // both results are checked for null, so a null dependency fails here and is not stored in
      // the presenter.
      OnBoardingNotificationsPresenter_MembersInjector.injectMView(instance, OnBoardingNotificationsModule_ProvideViewFactory.provideView(onBoardingNotificationsModule));
      OnBoardingNotificationsPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private OnboardingNotificationsFragment injectOnboardingNotificationsFragment(
        OnboardingNotificationsFragment instance) {
      // The presenter is fully populated before the assignment, so the fragment never holds a
      // presenter whose view or repository is still unset.
      OnboardingNotificationsFragment_MembersInjector.injectPresenter(instance, onBoardingNotificationsPresenter());
      return instance;
    }
  }
}
