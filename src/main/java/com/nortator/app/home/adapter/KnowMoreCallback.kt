/*
 * Receives the url of a tapped know-more link, which may be null.
 */
package com.nortator.app.home.adapter

interface KnowMoreCallback {
    fun onLinkClick(url: String?)
}
