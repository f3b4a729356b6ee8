// Stand-in for Firebase Cloud Functions: callable references whose calls run CloudFunctions at once and complete a real Task.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFunctions private constructor() {
    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance(region: String): FirebaseFunctions = instance
    }
}

class HttpsCallableReference internal constructor(private val name: String) {
    fun call(): Task<HttpsCallableResult> = call(null)

    fun call(data: Any?): Task<HttpsCallableResult> = try {
        Tasks.forResult(HttpsCallableResult(CloudFunctions.run(name, data as? Map<*, *> ?: emptyMap<String, Any?>())))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class HttpsCallableResult internal constructor(val data: Any?)
