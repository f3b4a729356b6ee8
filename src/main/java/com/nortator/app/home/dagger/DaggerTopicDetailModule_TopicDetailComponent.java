/*
 * Assembles what a TopicDetailFragment needs. The Builder collects a TopicDetailModule and an
 * AppComponent, and build() checks that both were set before passing them to
 * TopicDetailComponentImpl. inject() then creates a fresh TopicDetailPresenter, gives it the view
 * from the module and the remote repository from the app component, and stores it in the
 * fragment's presenter field. Both setters must be called before build().
 */
package com.nortator.app.home.dagger;

import com.nortator.app.base.daggerconfig.AppComponent;
import com.nortator.app.home.presenter.TopicDetailPresenter;
import com.nortator.app.home.presenter.TopicDetailPresenter_Factory;
import com.nortator.app.home.presenter.TopicDetailPresenter_MembersInjector;
import com.nortator.app.home.view.TopicDetailFragment;
import com.nortator.app.home.view.TopicDetailFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTopicDetailModule_TopicDetailComponent {
  private DaggerTopicDetailModule_TopicDetailComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class TopicDetailComponentImpl implements TopicDetailModule.TopicDetailComponent {
    private final TopicDetailComponentImpl topicDetailComponentImpl = this;

    private final TopicDetailModule topicDetailModule;

    private final AppComponent appComponent;

    /**
     * Holds the two sources that every injection reads from; they stay fixed for the life of the
     * component.
     */
    private TopicDetailComponentImpl(TopicDetailModule topicDetailModuleParam,
        AppComponent appComponentParam) {

      this.topicDetailModule = topicDetailModuleParam;
      this.appComponent = appComponentParam;
    }

    /**
     * Builds a new presenter on each call and caches nothing, so each inject() call hands out its
     * own presenter.
     */
    private TopicDetailPresenter topicDetailPresenter() {
      return injectTopicDetailPresenter(TopicDetailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TopicDetailFragment topicDetailFragment) {
      injectTopicDetailFragment(topicDetailFragment);
    }

    private TopicDetailPresenter injectTopicDetailPresenter(
        TopicDetailPresenter instance) {
      TopicDetailPresenter_MembersInjector.injectMView(
          instance, TopicDetailModule_ProvideViewFactory.provideView(topicDetailModule));
      // Throws if the app component returns null for the repository, so the presenter never starts
      // with a null field.
      TopicDetailPresenter_MembersInjector.injectRemoteRepository(
          instance,
          Preconditions.checkNotNullFromComponent(appComponent.getRemoteRepository()));
      return instance;
    }

    private TopicDetailFragment injectTopicDetailFragment(TopicDetailFragment instance) {
      TopicDetailFragment_MembersInjector.injectPresenter(instance, topicDetailPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private TopicDetailModule topicDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder topicDetailModule(TopicDetailModule topicDetailModule) {
      this.topicDetailModule = Preconditions.checkNotNull(topicDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TopicDetailModule.TopicDetailComponent build() {
      // Either check throws IllegalStateException, naming the missing type, when its setter was
      // never called; the setters themselves already reject null.
      Preconditions.checkBuilderRequirement(topicDetailModule, TopicDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TopicDetailComponentImpl(topicDetailModule, appComponent);
    }
  }
}
