// Stand-in for Firebase Storage: references to files on the class path under /storage.
package com.google.firebase.storage

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.FileNotFoundException
import java.io.InputStream

class FirebaseStorage private constructor() {
    val reference: StorageReference
        get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

class StorageReference internal constructor(path: String) {
    val path: String = "/" + path.split('/').filter { it.isNotEmpty() }.joinToString("/")

    fun child(pathString: String) = StorageReference("$path/$pathString")

    fun getStream(): StreamDownloadTask {
        val stream = StorageReference::class.java.getResourceAsStream("/storage$path")
        return StreamDownloadTask(
            if (stream != null) Tasks.forResult(StreamDownloadTask.TaskSnapshot(stream))
            else Tasks.forException(FileNotFoundException("Object does not exist at location: $path"))
        )
    }

    override fun equals(other: Any?) = other is StorageReference && other.path == path

    override fun hashCode() = path.hashCode()
}

open class StorageTask<R> internal constructor(private val task: Task<R>) {
    fun addOnSuccessListener(listener: OnSuccessListener<in R>): StorageTask<R> = apply { task.addOnSuccessListener(listener) }

    fun addOnFailureListener(listener: OnFailureListener): StorageTask<R> = apply { task.addOnFailureListener(listener) }

    fun isInProgress() = !task.isComplete

    fun cancel() = false
}

class StreamDownloadTask internal constructor(task: Task<TaskSnapshot>) : StorageTask<StreamDownloadTask.TaskSnapshot>(task) {
    class TaskSnapshot(val stream: InputStream)
}
