// Stand-in for Firebase Auth: in-memory sign-in (anonymous, or with a Google ID token naming the account), current user, sign-out and delete;
// a test may set offline, so that anonymous sign-in fails as it does without a network.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseNetworkException
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set
    internal var deletedUid: String? = null

    val uid: String? get() = currentUser?.uid

    var offline = false

    fun signInAnonymously(): Task<AuthResult> {
        if (offline) return Tasks.forException(FirebaseNetworkException("A network error has occurred."))
        val user = currentUser?.takeIf { it.isAnonymous }
            ?: FirebaseUser(UUID.randomUUID().toString().replace("-", "").take(28), true, null, UUID.randomUUID().toString())
        return signIn(user)
    }

    /**
     * The token is not verified: the uid is "g" plus 27 hex digits of the SHA-256 of its sub claim
     * or of the whole token, whereas Firebase checks the token with its servers.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.idToken
        if (token.isNullOrBlank()) return Tasks.forException(IllegalArgumentException("The supplied auth credential is malformed."))
        val claims = token.split('.').takeIf { it.size == 3 }?.let { parts ->
            runCatching { Gson().fromJson(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('='))), JsonObject::class.java) }.getOrNull()
        }
        val account = claims?.get("sub")?.asString ?: token
        val email = claims?.get("email")?.asString ?: token.takeIf { Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) }
        val hash = MessageDigest.getInstance("SHA-256").digest(account.toByteArray()).joinToString("") { "%02x".format(it) }
        return signIn(FirebaseUser("g" + hash.take(27), false, email, token))
    }

    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        deletedUid = null
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val isAnonymous: Boolean, val email: String?, private val idToken: String) {
    /**
     * forceRefresh is ignored, and the sign-in token comes back rather than a Firebase-issued ID
     * token.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))

    fun delete(): Task<Void> {
        val auth = FirebaseAuth.getInstance()
        if (auth.currentUser?.uid == uid) {
            auth.signOut()
            auth.deletedUid = uid
        }
        return Tasks.forResult(null)
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

class AuthCredential internal constructor(internal val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken)
}

class GetTokenResult internal constructor(val token: String?)
