/*
 * Builds the app's component: builder() returns a Builder, and build() returns an
 * AppComponentImpl, whether or not appModule was ever called. Each getRemoteRepository call
 * constructs a new RemoteRepository, so no instance is shared between callers.
 */
package com.nortator.app.base.daggerconfig;

import com.nortator.app.base.application.MainApplication;
import com.nortator.app.data.repositories.RemoteRepository;

import dagger.internal.Preconditions;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // AppModule provides nothing the component uses, so it is only checked, not kept.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      return new AppComponentImpl();
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private AppComponentImpl() {
    }

    @Override
    public void inject(MainApplication mainApplication) {
    }

    @Override
    public RemoteRepository getRemoteRepository() {
      return new RemoteRepository();
    }
  }
}
