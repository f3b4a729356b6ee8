/*
 * Builds the object graph for the capsule detail screen. The Builder collects a
 * CapsuleDetailModule and an AppComponent, and build() refuses to proceed unless both were set.
 * The resulting component's inject fills a CapsuleDetailFragment by creating a fresh
 * CapsuleDetailPresenter and giving it a view from the module and a remote repository from the
 * AppComponent. It then hands that presenter to the fragment.
 */
package com.nortator.app.capsules.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.capsules.presenter.CapsuleDetailPresenter;
import com.nortator.app.capsules.presenter.CapsuleDetailPresenter_Factory;
import com.nortator.app.capsules.presenter.CapsuleDetailPresenter_MembersInjector;
import com.nortator.app.capsules.view.CapsuleDetailFragment;
import com.nortator.app.capsules.view.CapsuleDetailFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCapsuleDetailModule_CapsuleDetailComponent {
  private DaggerCapsuleDetailModule_CapsuleDetailComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CapsuleDetailModule capsuleDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder capsuleDetailModule(CapsuleDetailModule capsuleDetailModule) {
      // Null is rejected at once, so a bad argument fails at the setter call rather than later.
      this.capsuleDetailModule = Preconditions.checkNotNull(capsuleDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CapsuleDetailModule.CapsuleDetailComponent build() {
      // Throws if either setter was never called, naming the class that is missing, so a component
      // is never created with an unset dependency.
      Preconditions.checkBuilderRequirement(capsuleDetailModule, CapsuleDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CapsuleDetailComponentImpl(capsuleDetailModule, appComponent);
    }
  }

  private static final class CapsuleDetailComponentImpl
      implements CapsuleDetailModule.CapsuleDetailComponent {
    private final CapsuleDetailModule capsuleDetailModule;

    private final AppComponent appComponent;

    private final CapsuleDetailComponentImpl capsuleDetailComponentImpl = this;

    private CapsuleDetailComponentImpl(
        CapsuleDetailModule capsuleDetailModuleParam, AppComponent appComponentParam) {
      this.capsuleDetailModule = capsuleDetailModuleParam;
      this.appComponent = appComponentParam;

    }

    private CapsuleDetailPresenter capsuleDetailPresenter() {
      // There is no caching, so each call builds a new presenter and every injected fragment gets
      // its own instance.
      return injectCapsuleDetailPresenter(CapsuleDetailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CapsuleDetailFragment injectFragment) {
      // The fragment is filled in place, and the returned reference from the helper is not needed
      // here.
      injectCapsuleDetailFragment(injectFragment);
    }

    private CapsuleDetailPresenter injectCapsuleDetailPresenter(
        CapsuleDetailPresenter instance) {
      // The view is taken from the module's provideView on every injection. The repository is
      // fetched from the AppComponent, and a null from getRemoteRepository throws instead of being
      // stored.
      CapsuleDetailPresenter_MembersInjector.injectMView(instance, CapsuleDetailModule_ProvideViewFactory.provideView(capsuleDetailModule));
      CapsuleDetailPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private CapsuleDetailFragment injectCapsuleDetailFragment(
        CapsuleDetailFragment instance) {
      // The presenter is fully populated before it is assigned, so the fragment never holds a
      // presenter that is missing its view or repository.
      CapsuleDetailFragment_MembersInjector.injectPresenter(instance, capsuleDetailPresenter());
      return instance;
    }
  }
}
