package com.nortator.app.base.daggerconfig

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * A scoping annotation to permit objects whose lifetime should be conceptually limited
 * to an activity's lifetime to be scoped to one.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
