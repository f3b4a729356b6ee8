/*
 * Assembles the notifications component and injects a NotificationsFragment with it. The builder
 * collects the NotificationsModule and the AppComponent. The build method refuses to proceed
 * unless both are set. On each inject, the component creates a new NotificationsPresenter and
 * gives it the module's view callback and the shared remote repository. It then assigns that
 * presenter to the fragment, so two inject calls leave two different presenters.
 */
package com.nortator.app.profile.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.profile.presenter.NotificationsPresenter;
import com.nortator.app.profile.presenter.NotificationsPresenter_Factory;
import com.nortator.app.profile.presenter.NotificationsPresenter_MembersInjector;
import com.nortator.app.profile.view.NotificationsFragment;
import com.nortator.app.profile.view.NotificationsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNotificationsModule_NotificationsComponent {
  private DaggerNotificationsModule_NotificationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class NotificationsComponentImpl implements NotificationsModule.NotificationsComponent {
    private final NotificationsComponentImpl notificationsComponentImpl = this;

    private NotificationsModule notificationsModule;

    private AppComponent appComponent;

    private NotificationsComponentImpl(NotificationsModule notificationsModuleParam,
        AppComponent appComponentParam) {
      this.notificationsModule = notificationsModuleParam;
      this.appComponent = appComponentParam;


    }

    /**
     * Called once per inject; each call creates another presenter, with no reuse between
     * fragments.
     */
    private NotificationsPresenter notificationsPresenter() {
      return injectNotificationsPresenter(NotificationsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
      NotificationsPresenter_MembersInjector.injectMView(instance, NotificationsModule_ProvideViewFactory.provideView(notificationsModule));
      // The repository comes from the parent AppComponent on every injection, and a null return
      // throws NullPointerException.
      NotificationsPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectPresenter(instance, notificationsPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private NotificationsModule notificationsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      // A null module throws NullPointerException immediately instead of surfacing later during
      // build.
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NotificationsModule.NotificationsComponent build() {
      // If either setter was skipped, build throws IllegalStateException before any component
      // exists.
      Preconditions.checkBuilderRequirement(notificationsModule, NotificationsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NotificationsComponentImpl(notificationsModule, appComponent);
    }
  }
}
