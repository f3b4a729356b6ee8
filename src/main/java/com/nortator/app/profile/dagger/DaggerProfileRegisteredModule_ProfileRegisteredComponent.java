/*
 * Wires the ProfileRegisteredFragment through a small component. The builder needs both a
 * ProfileRegisteredModule and an AppComponent before build succeeds. On each inject, the component
 * constructs a ProfileRegisteredPresenter and sets its view callback from the module and its
 * remote repository from the app component. It then hands that presenter to the fragment. No
 * instance is cached, so repeated inject calls create separate presenters.
 */
package com.nortator.app.profile.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.profile.presenter.ProfileRegisteredPresenter;
import com.nortator.app.profile.presenter.ProfileRegisteredPresenter_Factory;
import com.nortator.app.profile.presenter.ProfileRegisteredPresenter_MembersInjector;
import com.nortator.app.profile.view.ProfileRegisteredFragment;
import com.nortator.app.profile.view.ProfileRegisteredFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfileRegisteredModule_ProfileRegisteredComponent {
  private DaggerProfileRegisteredModule_ProfileRegisteredComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ProfileRegisteredComponentImpl implements ProfileRegisteredModule.ProfileRegisteredComponent {
    private final ProfileRegisteredComponentImpl profileRegisteredComponentImpl = this;

    private ProfileRegisteredModule profileRegisteredModule;

    private AppComponent appComponent;

    /**
     * Both arguments have already passed the builder's null checks, so the stored fields are
     * non-null.
     */
    private ProfileRegisteredComponentImpl(ProfileRegisteredModule profileRegisteredModuleParam,
        AppComponent appComponentParam) {
      this.profileRegisteredModule = profileRegisteredModuleParam;
      this.appComponent = appComponentParam;


    }

    /**
     * Creates and fills a new presenter on every call; the fragment receives it only after both of
     * its fields are set.
     */
    private ProfileRegisteredPresenter profileRegisteredPresenter() {
      return injectProfileRegisteredPresenter(ProfileRegisteredPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ProfileRegisteredFragment fragment) {
      injectProfileRegisteredFragment(fragment);
    }

    private ProfileRegisteredPresenter injectProfileRegisteredPresenter(
        ProfileRegisteredPresenter instance) {
      ProfileRegisteredPresenter_MembersInjector.injectMView(instance, ProfileRegisteredModule_ProvideViewFactory.provideView(profileRegisteredModule));
      // Each of the two lookups throws NullPointerException on a null result. The view is fetched
      // first here, so a null view stops injection before the repository is requested.
      ProfileRegisteredPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private ProfileRegisteredFragment injectProfileRegisteredFragment(
        ProfileRegisteredFragment instance) {
      ProfileRegisteredFragment_MembersInjector.injectPresenter(instance, profileRegisteredPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private ProfileRegisteredModule profileRegisteredModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileRegisteredModule(ProfileRegisteredModule profileRegisteredModule) {
      // The module argument is null-checked here, and repeated calls keep only the latest module.
      this.profileRegisteredModule = Preconditions.checkNotNull(profileRegisteredModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfileRegisteredModule.ProfileRegisteredComponent build() {
      // A missing module or app component makes build throw IllegalStateException instead of
      // returning a half-built component.
      Preconditions.checkBuilderRequirement(profileRegisteredModule, ProfileRegisteredModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileRegisteredComponentImpl(profileRegisteredModule, appComponent);
    }
  }
}
