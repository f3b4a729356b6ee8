/*
 * Creates the component that injects a ProfileNotRegisteredFragment. A caller must hand the
 * Builder a ProfileNotRegisteredModule and an AppComponent before build, or build throws. The
 * inject method builds a new ProfileNotRegisteredPresenter, fills it, and assigns it to the
 * fragment's presenter field. The presenter gets the remote repository from the app component and
 * its view callback from the module's provideView method. Because nothing is kept, the module is
 * asked for its view once per injected fragment.
 */
package com.nortator.app.profile.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.profile.presenter.ProfileNotRegisteredPresenter;
import com.nortator.app.profile.presenter.ProfileNotRegisteredPresenter_Factory;
import com.nortator.app.profile.presenter.ProfileNotRegisteredPresenter_MembersInjector;
import com.nortator.app.profile.view.ProfileNotRegisteredFragment;
import com.nortator.app.profile.view.ProfileNotRegisteredFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfileNotRegisteredModule_ProfileNotRegisteredComponent {
  private DaggerProfileNotRegisteredModule_ProfileNotRegisteredComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ProfileNotRegisteredComponentImpl implements ProfileNotRegisteredModule.ProfileNotRegisteredComponent {
    private final ProfileNotRegisteredComponentImpl profileNotRegisteredComponentImpl = this;

    private AppComponent appComponent;

    private ProfileNotRegisteredModule profileNotRegisteredModule;

    /**
     * The constructor only stores its two arguments; presenters are built lazily, one per inject
     * call.
     */
    private ProfileNotRegisteredComponentImpl(
        ProfileNotRegisteredModule profileNotRegisteredModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.profileNotRegisteredModule = profileNotRegisteredModuleParam;


    }

    /**
     * Returns a fully injected presenter, so the fragment is never given one with unset fields.
     */
    private ProfileNotRegisteredPresenter profileNotRegisteredPresenter() {
      return injectProfileNotRegisteredPresenter(ProfileNotRegisteredPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ProfileNotRegisteredFragment fragment) {
      injectProfileNotRegisteredFragment(fragment);
    }

    private ProfileNotRegisteredPresenter injectProfileNotRegisteredPresenter(
        ProfileNotRegisteredPresenter instance) {
      // Here the repository is set before the view, the reverse of the other profile components.
      // Each lookup throws NullPointerException if it yields null, so a null repository stops
      // injection before the view is fetched.
      ProfileNotRegisteredPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      ProfileNotRegisteredPresenter_MembersInjector.injectMView(instance, ProfileNotRegisteredModule_ProvideViewFactory.provideView(profileNotRegisteredModule));
      return instance;
    }

    private ProfileNotRegisteredFragment injectProfileNotRegisteredFragment(
        ProfileNotRegisteredFragment instance) {
      ProfileNotRegisteredFragment_MembersInjector.injectPresenter(instance, profileNotRegisteredPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private ProfileNotRegisteredModule profileNotRegisteredModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileNotRegisteredModule(
        ProfileNotRegisteredModule profileNotRegisteredModule) {
      // A null argument throws NullPointerException at this call, not at build.
      this.profileNotRegisteredModule = Preconditions.checkNotNull(profileNotRegisteredModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfileNotRegisteredModule.ProfileNotRegisteredComponent build() {
      // A skipped setter makes build throw IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(profileNotRegisteredModule, ProfileNotRegisteredModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileNotRegisteredComponentImpl(profileNotRegisteredModule, appComponent);
    }
  }
}
