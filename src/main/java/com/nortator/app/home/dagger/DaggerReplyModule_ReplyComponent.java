/*
 * Assembles a ReplyFragment's presenter from a ReplyModule and an AppComponent, and build requires
 * both. Each inject call creates a new ReplyPresenter. That presenter gets its view from the
 * module and its remote repository from the AppComponent, and then it is stored in the fragment.
 */
package com.nortator.app.home.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.home.presenter.ReplyPresenter;
import com.nortator.app.home.presenter.ReplyPresenter_Factory;
import com.nortator.app.home.presenter.ReplyPresenter_MembersInjector;
import com.nortator.app.home.view.ReplyFragment;
import com.nortator.app.home.view.ReplyFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReplyModule_ReplyComponent {
  private DaggerReplyModule_ReplyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReplyModule replyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder replyModule(ReplyModule replyModule) {
      this.replyModule = Preconditions.checkNotNull(replyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReplyModule.ReplyComponent build() {
      // Throws IllegalStateException if either replyModule(...) or appComponent(...) was skipped.
      Preconditions.checkBuilderRequirement(replyModule, ReplyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReplyComponentImpl(replyModule, appComponent);
    }
  }

  private static final class ReplyComponentImpl implements ReplyModule.ReplyComponent {
    private final ReplyModule replyModule;

    private final AppComponent appComponent;

    private final ReplyComponentImpl replyComponentImpl = this;

    private ReplyComponentImpl(ReplyModule replyModuleParam, AppComponent appComponentParam) {
      this.replyModule = replyModuleParam;
      this.appComponent = appComponentParam;
    }

    /**
     * Returns a new, fully injected presenter each time; nothing is kept between calls.
     */
    private ReplyPresenter replyPresenter() {
      return injectReplyPresenter(ReplyPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ReplyFragment replyFragment) {
      injectReplyFragment(replyFragment);
    }

    private ReplyPresenter injectReplyPresenter(ReplyPresenter instance) {
      // The view is set first and the repository second; a null repository from the AppComponent
      // throws NullPointerException on the next line.
      ReplyPresenter_MembersInjector.injectMView(instance, ReplyModule_ProvideViewFactory.provideView(replyModule));
      ReplyPresenter_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private ReplyFragment injectReplyFragment(ReplyFragment instance) {
      // The fragment only ever receives a presenter whose view and repository are both set.
      ReplyFragment_MembersInjector.injectPresenter(instance, replyPresenter());
      return instance;
    }
  }
}
