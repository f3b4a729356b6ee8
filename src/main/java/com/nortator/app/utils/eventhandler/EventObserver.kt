package com.nortator.app.utils.eventhandler

import androidx.lifecycle.Observer

/**
 * An [Observer] for [SingleEvent]s, simplifying the pattern of checking if the [SingleEvent]'s content has
 * already been handled.
 *
 * [EventHandler.onEventUnHandled] is *only* called if the [SingleEvent]'s contents has not been handled.
 */

class EventObserver<T> private constructor(private val eventUnhandled: EventHandler<T>) : Observer<SingleEvent<T>> {

    companion object {
        fun <T> createObserver(eventUnhandled: EventHandler<T>): EventObserver<T> {
            return EventObserver(eventUnhandled)
        }
    }

    /**
     * The handled flag lives on the event itself, so among observers sharing one instance, only
     * the first receives it. Re-delivery of that instance passes nothing.
     */
    override fun onChanged(event: SingleEvent<T>) {
        event.getContentIfNotHandled {
            eventUnhandled.onEventUnHandled(it)
        }
    }
}
