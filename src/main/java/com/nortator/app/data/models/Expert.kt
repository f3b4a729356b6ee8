/*
 * Mutable record pairing an expert's name and picture with a user id.
 */
package com.nortator.app.data.models

class Expert {
    var id: String? = null
    var name: String? = null
    var profilePicture: String? = null
    var userId: String? = null
}
