package com.nortator.app.utils.eventhandler

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
class SingleEvent<T>(private val content: T){
    private var hasBeenHandled = false

    fun getContentIfNotHandled(callback: (T) -> Unit) {
        if (!hasBeenHandled) {
            // The flag is set before the callback runs, so content is delivered once even if the
            // callback throws or re-enters.
            hasBeenHandled = true
            callback(content)
        }
    }

    /**
     * Neither checks nor sets the handled flag.
     */
    fun getContentOrNull() = content
}
