/*
 * Wraps any value or list in a SingleEvent so observers handle it once.
 */
package com.nortator.app.utils.eventhandler

fun <E> E.toSingleEvent(): SingleEvent<E> =
    SingleEvent(this)

/**
 * Kotlin picks this more specific overload for lists; the result type matches the generic one.
 */
fun <E> List<E>.toSingleEvent() : SingleEvent<List<E>> =
    SingleEvent(this)
