/*
 * Resumes a suspended category query when it succeeds, turning each returned document into a
 * Category through CategoriesHelper and handing back the list in snapshot order.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.nortator.app.data.helpers.CategoriesHelper
import com.nortator.app.data.models.Category

import kotlin.Result
import kotlin.coroutines.Continuation

internal class CategoriesQuerySuccessListener(private val continuation: Continuation<List<Category>>) :
    OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(snapshot: QuerySnapshot) {
        // A fresh CategoriesHelper is built for every document, and each document's data map is
        // cast to HashMap before conversion; an empty snapshot resumes the caller with an empty
        // list.
        continuation.resumeWith(Result.success(snapshot.map { document ->
            CategoriesHelper().firestoreDataToCategoryModel(
                document.data as HashMap<String, Any?>
            ).apply {
                // the id comes from the document, not from its data
                id = document.id
            }
        }))
    }
}
