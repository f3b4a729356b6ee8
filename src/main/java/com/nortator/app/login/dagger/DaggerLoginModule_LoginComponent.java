/*
 * Assembles the login component: a Builder collects a LoginModule and an AppComponent, and build
 * returns an implementation whose inject method wires a LoginFragment. Wiring runs in a fixed
 * order: a new LoginPresenter is created, its mView is set from the module's provideView, and only
 * then is the presenter handed to the fragment.
 */
package com.nortator.app.login.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.login.presenter.LoginPresenter;
import com.nortator.app.login.presenter.LoginPresenter_Factory;
import com.nortator.app.login.presenter.LoginPresenter_MembersInjector;
import com.nortator.app.login.view.LoginFragment;
import com.nortator.app.login.view.LoginFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginModule_LoginComponent {
  /**
   * Private, so instances come only through builder().
   */
  private DaggerLoginModule_LoginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginModule.LoginComponent build() {
      // Both setters must have been called before build; a missing one fails here with an
      // exception naming the missing class, while the setters themselves already reject null
      // arguments.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(loginModule, appComponent);
    }
  }

  private static final class LoginComponentImpl implements LoginModule.LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private final LoginModule loginModule;

    private LoginComponentImpl(LoginModule loginModule, AppComponent appComponent) {
      this.loginModule = loginModule;
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    private LoginPresenter loginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newInstance());
    }

    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      LoginPresenter_MembersInjector.injectMView(instance, LoginModule_ProvideViewFactory.provideView(loginModule));
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // Each inject call makes a fresh presenter and calls the module's provideView again, so no
      // presenter is shared between fragments through this path.
      LoginFragment_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }
  }
}
