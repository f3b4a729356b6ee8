/*
 * Builds the avatar selection component and uses it to fill an AvatarSelectionFragment's
 * presenter. A caller gets a Builder, passes both the module and the app-wide component, then
 * calls build. On each inject, the component creates a presenter and gives it the module's view
 * callback and the app component's remote repository. It then stores that presenter in the
 * fragment. Nothing is cached, so every inject call makes a new presenter and asks the module for
 * its view again.
 */
package com.nortator.app.profile.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.profile.presenter.AvatarSelectionPresenter;
import com.nortator.app.profile.presenter.AvatarSelectionPresenter_Factory;
import com.nortator.app.profile.presenter.AvatarSelectionPresenter_MembersInjector;
import com.nortator.app.profile.view.AvatarSelectionFragment;
import com.nortator.app.profile.view.AvatarSelectionFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAvatarSelectionModule_AvatarSelectionComponent {
  private DaggerAvatarSelectionModule_AvatarSelectionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AvatarSelectionModule avatarSelectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder avatarSelectionModule(AvatarSelectionModule avatarSelectionModule) {
      // A null argument throws NullPointerException right at the setter, rather than later inside
      // build.
      this.avatarSelectionModule = Preconditions.checkNotNull(avatarSelectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AvatarSelectionModule.AvatarSelectionComponent build() {
      // Both setters must have run before build; a skipped one throws IllegalStateException naming
      // the missing class.
      Preconditions.checkBuilderRequirement(avatarSelectionModule, AvatarSelectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AvatarSelectionComponentImpl(avatarSelectionModule, appComponent);
    }
  }

  private static final class AvatarSelectionComponentImpl implements AvatarSelectionModule.AvatarSelectionComponent {
    private final AvatarSelectionComponentImpl avatarSelectionComponentImpl = this;

    private AvatarSelectionModule avatarSelectionModule;

    private AppComponent appComponent;

    private AvatarSelectionComponentImpl(AvatarSelectionModule avatarSelectionModuleParam,
        AppComponent appComponentParam) {
      this.avatarSelectionModule = avatarSelectionModuleParam;
      this.appComponent = appComponentParam;


    }

    /**
     * The presenter is unscoped and fully injected before the fragment sees it, so the fragment
     * never holds a presenter with empty fields.
     */
    private AvatarSelectionPresenter avatarSelectionPresenter() {
      return injectAvatarSelectionPresenter(AvatarSelectionPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AvatarSelectionFragment fragment) {
      injectAvatarSelectionFragment(fragment);
    }

    private AvatarSelectionPresenter injectAvatarSelectionPresenter(
        AvatarSelectionPresenter instance) {
      AvatarSelectionPresenter_MembersInjector.injectMView(instance, AvatarSelectionModule_ProvideViewFactory.provideView(avatarSelectionModule));
      // If the app component returns a null repository, NullPointerException is thrown here and
      // the fragment is left uninjected.
      AvatarSelectionPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private AvatarSelectionFragment injectAvatarSelectionFragment(
        AvatarSelectionFragment instance) {
      AvatarSelectionFragment_MembersInjector.injectPresenter(instance, avatarSelectionPresenter());
      return instance;
    }
  }
}
