/*
 * Creates CapsuleDetailPresenter instances from two providers. get() builds a presenter with the
 * no-argument constructor and then fills its view and remote repository fields through the members
 * injector's static setters. newInstance() only constructs the object and leaves both fields
 * unset, so a caller using it must inject them afterwards, as the detail component does.
 */
package com.nortator.app.capsules.presenter;

import com.nortator.app.capsules.callback.CapsuleDetailCallback;
import com.nortator.app.data.repositories.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapsuleDetailPresenter_Factory implements Factory<CapsuleDetailPresenter> {
  private final Provider<CapsuleDetailCallback> mViewProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public CapsuleDetailPresenter_Factory(Provider<CapsuleDetailCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public CapsuleDetailPresenter get() {
    CapsuleDetailPresenter instance = newInstance();
    // Both providers are queried again on every get(), so each presenter receives whatever
    // instances they return at that moment.
    CapsuleDetailPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    CapsuleDetailPresenter_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    return instance;
  }

  public static CapsuleDetailPresenter_Factory create(
      Provider<CapsuleDetailCallback> mViewProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new CapsuleDetailPresenter_Factory(mViewProvider, remoteRepositoryProvider);
  }

  public static CapsuleDetailPresenter newInstance() {
    // Both fields are still unset on the returned presenter.
    return new CapsuleDetailPresenter();
  }
}
