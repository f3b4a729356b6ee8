/*
 * Builds AvatarSelectionPresenter objects for Dagger. get() calls the no-argument constructor,
 * then fills the view callback and the remote repository through the static setters of
 * AvatarSelectionPresenter_MembersInjector. The two providers are kept from construction and each
 * is queried once per get() call, so every call yields a fresh presenter holding whatever those
 * providers return at that moment.
 */
package com.nortator.app.profile.presenter;

import com.nortator.app.data.repositories.RemoteRepository;
import com.nortator.app.profile.callback.AvatarSelectionCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarSelectionPresenter_Factory implements Factory<AvatarSelectionPresenter> {
  private final Provider<AvatarSelectionCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public AvatarSelectionPresenter_Factory(Provider<AvatarSelectionCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public AvatarSelectionPresenter get() {
    // The presenter starts with neither field injected; the two setter calls below fill them, view
    // first and then repository.
    AvatarSelectionPresenter instance = newInstance();
    AvatarSelectionPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    AvatarSelectionPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  public static AvatarSelectionPresenter_Factory create(Provider<AvatarSelectionCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new AvatarSelectionPresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  public static AvatarSelectionPresenter newInstance() {
    return new AvatarSelectionPresenter();
  }
}
