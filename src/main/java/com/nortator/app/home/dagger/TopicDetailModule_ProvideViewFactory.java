/*
 * Hands out the TopicDetailCallback that TopicDetailModule provides, either through a Factory
 * whose get() delegates to provideView or by calling the static method directly, as the topic
 * detail component does.
 */
package com.nortator.app.home.dagger;

import com.nortator.app.home.callback.TopicDetailCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailModule_ProvideViewFactory implements Factory<TopicDetailCallback> {
  private final TopicDetailModule module;

  public TopicDetailModule_ProvideViewFactory(TopicDetailModule module) {
    this.module = module;
  }

  @Override
  public TopicDetailCallback get() {
    return provideView(module);
  }

  public static TopicDetailModule_ProvideViewFactory create(TopicDetailModule module) {
    return new TopicDetailModule_ProvideViewFactory(module);
  }

  /**
   * Asks the module afresh on each call and throws if it returns null.
   */
  public static TopicDetailCallback provideView(TopicDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
