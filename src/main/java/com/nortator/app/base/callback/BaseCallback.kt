/*
 * Declares an interface with no members, so implementers take on no methods.
 */
package com.nortator.app.base.callback

interface BaseCallback {
}
