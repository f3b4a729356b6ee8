/*
 * Assembles the dependencies of the customization screen. The Builder takes a CustomizationModule
 * and an AppComponent, both required, and build hands them to a component whose inject method
 * prepares a CustomizationActivity. That path constructs a new CustomizationPresenter, sets its
 * view from the module and its RemoteRepository from the AppComponent, and only then stores the
 * finished presenter in the activity. The activity therefore never holds a half-filled presenter.
 */
package com.nortator.app.user_customization.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.user_customization.presenter.CustomizationPresenter;
import com.nortator.app.user_customization.presenter.CustomizationPresenter_Factory;
import com.nortator.app.user_customization.presenter.CustomizationPresenter_MembersInjector;
import com.nortator.app.user_customization.view.CustomizationActivity;
import com.nortator.app.user_customization.view.CustomizationActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCustomizationModule_CustomizationComponent {
  private DaggerCustomizationModule_CustomizationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CustomizationModule customizationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder customizationModule(CustomizationModule customizationModule) {
      // Null is refused here, and calling the setter again replaces the earlier module.
      this.customizationModule = Preconditions.checkNotNull(customizationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CustomizationModule.CustomizationComponent build() {
      // Throws if either setter was skipped, so a component never holds a null module or parent.
      Preconditions.checkBuilderRequirement(customizationModule, CustomizationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CustomizationComponentImpl(customizationModule, appComponent);
    }
  }

  private static final class CustomizationComponentImpl implements CustomizationModule.CustomizationComponent {
    private final CustomizationComponentImpl customizationComponentImpl = this;

    private final CustomizationModule customizationModule;

    private final AppComponent appComponent;

    private CustomizationComponentImpl(CustomizationModule customizationModuleParam,
        AppComponent appComponentParam) {
      this.customizationModule = customizationModuleParam;
      this.appComponent = appComponentParam;
    }

    /**
     * Builds a new presenter on every call, so two inject calls give two activities separate
     * presenters.
     */
    private CustomizationPresenter customizationPresenter() {
      return injectCustomizationPresenter(CustomizationPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CustomizationActivity customizationActivity) {
      injectCustomizationActivity(customizationActivity);
    }

    private CustomizationPresenter injectCustomizationPresenter(CustomizationPresenter instance) {
      CustomizationPresenter_MembersInjector.injectMView(instance, CustomizationModule_ProvideViewFactory.provideView(customizationModule));
      // A null repository from the parent component makes this call throw instead of storing null.
      CustomizationPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private CustomizationActivity injectCustomizationActivity(CustomizationActivity instance) {
      CustomizationActivity_MembersInjector.injectPresenter(instance, customizationPresenter());
      return instance;
    }
  }
}
