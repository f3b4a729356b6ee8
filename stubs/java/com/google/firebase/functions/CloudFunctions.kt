// Stand-in for the app's Cloud Functions backend: each callable's work on the Firestore stand-in for the signed-in user.
package com.google.firebase.functions

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore

internal object CloudFunctions {
    private fun increment(path: String, field: String, by: Long) {
        val doc = FirestoreStore.get(path) ?: return
        FirestoreStore.set(path, mapOf(field to maxOf(0L, ((doc[field] as? Number)?.toLong() ?: 0L) + by)), true)
    }

    private fun notFound(what: String): Nothing = throw IllegalStateException("NOT_FOUND: $what")

    fun run(name: String, data: Map<*, *>): Any? {
        if (name == "bypassAndroidSubscription") throw IllegalStateException("PERMISSION_DENIED: subscriptions are checked by the store purchase")
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser
        val uid = user?.uid ?: auth.deletedUid.takeIf { name == "deleteAccount" }
            ?: throw IllegalStateException("UNAUTHENTICATED: no signed-in user")
        val userPath = "users/$uid"
        val userDoc = FirestoreStore.get(userPath)
        fun arg(key: String) = data[key] as? String ?: throw IllegalArgumentException("INVALID_ARGUMENT: $key")
        fun setUser(vararg fields: Pair<String, Any?>) = FirestoreStore.set(userPath, mapOf(*fields), true)
        when (name) {
            "answerPoll" -> {
                val topic = "topics/${arg("topicId")}"
                val optionId = arg("optionId")
                if (FirestoreStore.get(topic) == null || FirestoreStore.get("$topic/poll-options/$optionId") == null) notFound("poll option $optionId")
                val vote = "$topic/poll-votes/$uid"
                val previous = FirestoreStore.get(vote)?.get("optionId") as? String
                if (previous != optionId) {
                    previous?.let { increment("$topic/poll-options/$it", "numberOfVotes", -1) }
                    increment("$topic/poll-options/$optionId", "numberOfVotes", 1)
                }
                FirestoreStore.set(vote, mapOf("optionId" to optionId, "userId" to uid, "votedAt" to Timestamp.now()))
                return hashMapOf("answeredPoll" to true)
            }
            "updateUserProfiling" -> setUser("profiling" to arg("profiling"), "gender" to data["gender"])
            "likeMessage", "unlikeMessage" -> {
                val topicId = arg("topicId")
                val messageId = arg("messageId")
                val message = "topics/$topicId/messages/$messageId"
                if (FirestoreStore.get(message) == null) notFound("message $messageId")
                val likes = "topics/$topicId/likes"
                val mine = FirestoreStore.documents(likes).filter { it.second["userId"] == uid && it.second["messageId"] == messageId }
                if (name == "likeMessage" && mine.isEmpty()) {
                    FirestoreStore.add(likes, mapOf("messageId" to messageId, "topicId" to topicId, "userId" to uid))
                    increment(message, "numberOfLikes", 1)
                }
                if (name == "unlikeMessage" && mine.isNotEmpty()) {
                    mine.forEach { FirestoreStore.delete(it.first) }
                    increment(message, "numberOfLikes", -1)
                }
            }
            "sendMessage" -> {
                val topicId = arg("topicId")
                val topic = "topics/$topicId"
                if (FirestoreStore.get(topic) == null) notFound("topic $topicId")
                val answerTo = data["answerToMessageId"] as? String
                if (answerTo != null && FirestoreStore.get("$topic/messages/$answerTo") == null) notFound("message $answerTo")
                FirestoreStore.add("$topic/messages", mapOf(
                    "text" to arg("text"), "topicId" to topicId, "askTheExpert" to (data["askTheExpert"] == true),
                    "answerToMessageId" to answerTo, "referencingMessageId" to data["referencingMessageId"],
                    "referencingMessageText" to data["referencingMessageText"], "userId" to uid,
                    "userRole" to (userDoc?.get("type") ?: if (user?.isAnonymous == true) "anonymous" else "regular"),
                    "userAvatar" to userDoc?.get("avatar"), "sentAt" to Timestamp.now(), "isVisible" to true,
                    "numberOfLikes" to 0L, "numberOfAnswers" to 0L, "popularity" to 0L
                ))
                answerTo?.let { increment("$topic/messages/$it", "numberOfAnswers", 1) }
                increment(topic, "numberOfMessages", 1)
            }
            "updateUserAvatar" -> setUser("avatar" to arg("avatarUrl"), "avatarSet" to true)
            "updateUserSessionData" -> {
                val type = userDoc?.get("type") as? String
                val fields = hashMapOf<String, Any?>("lastActivity" to Timestamp.now())
                if (type == null || (type == "anonymous" && user?.isAnonymous == false)) {
                    fields["type"] = if (user?.isAnonymous == false) "regular" else "anonymous"
                }
                user?.email?.let { fields["email"] = it }
                FirestoreStore.set(userPath, fields, true)
            }
            "updateUserNotificationsType" -> setUser("notificationsType" to arg("type"))
            "updateUserNotificationsToken" -> setUser("notificationsToken" to arg("token"))
            "deleteAccount" -> FirestoreStore.delete(userPath)
            "reportMessage" -> FirestoreStore.add("reports", mapOf(
                "messageId" to arg("messagId"), "userId" to data["userId"], "reportedBy" to uid, "reportedAt" to Timestamp.now()
            ))
            "blockUser", "unblockUser" -> {
                val target = arg("userId")
                val blocked = ArrayList((userDoc?.get("blockedUsers") as? List<*>).orEmpty())
                blocked.remove(target)
                if (name == "blockUser") blocked.add(target)
                setUser("blockedUsers" to blocked)
            }
            else -> notFound("function $name")
        }
        return null
    }
}
