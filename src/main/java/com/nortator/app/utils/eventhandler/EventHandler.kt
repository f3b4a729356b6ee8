package com.nortator.app.utils.eventhandler

/**
 * Receives the content of a [SingleEvent] that has not been handled yet.
 */
fun interface EventHandler<T> {
    /**
     * Called at most once per SingleEvent instance, whichever observer sees it first.
     */
    fun onEventUnHandled(content: T)
}
