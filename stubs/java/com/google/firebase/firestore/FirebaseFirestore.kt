// Stand-in for Firebase Firestore: collections, documents, queries and snapshots over the in-memory FirestoreStore.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore internal constructor() {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    internal companion object {
        val instance = FirebaseFirestore()
    }
}

open class Query internal constructor(
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val cursor: List<Any?>? = null,
    private val max: Long? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun with(
        filters: List<(Map<String, Any?>) -> Boolean> = this.filters,
        orders: List<Pair<String, Direction>> = this.orders,
        cursor: List<Any?>? = this.cursor,
        max: Long? = this.max
    ) = Query(collectionPath, filters, orders, cursor, max)

    fun whereEqualTo(field: String, value: Any?): Query =
        with(filters = filters + { d -> d.containsKey(field) && FirestoreStore.compare(d[field], value) == 0 })

    fun whereArrayContains(field: String, value: Any): Query =
        with(filters = filters + { d -> (d[field] as? List<*>)?.any { FirestoreStore.compare(it, value) == 0 } == true })

    fun orderBy(field: String, direction: Direction): Query = with(orders = orders + (field to direction))

    /**
     * Extra values beyond the orderBy fields are ignored here, whereas Firestore throws.
     */
    fun startAfter(vararg fieldValues: Any): Query = with(cursor = fieldValues.toList())

    fun limit(limit: Long): Query = with(max = limit)

    private fun compareOrdered(a: Map<String, Any?>, values: List<Any?>): Int {
        for ((i, order) in orders.withIndex()) {
            if (i >= values.size) break
            val c = FirestoreStore.compare(a[order.first], values[i])
            if (c != 0) return if (order.second == Direction.DESCENDING) -c else c
        }
        return 0
    }

    /**
     * The task is already complete when returned and reads the store at that moment, whereas
     * Firestore returns a pending task.
     */
    fun get(): Task<QuerySnapshot> {
        var rows = FirestoreStore.documents(collectionPath)
            .filter { row -> orders.all { row.second.containsKey(it.first) } && filters.all { it(row.second) } }
            .sortedWith { a, b -> compareOrdered(a.second, orders.map { b.second[it.first] }) }
        cursor?.let { c -> rows = rows.filter { compareOrdered(it.second, c) > 0 } }
        max?.let { rows = rows.take(it.toInt()) }
        return Tasks.forResult(QuerySnapshot(rows.map { QueryDocumentSnapshot(DocumentReference(it.first), it.second) }))
    }
}

class CollectionReference internal constructor(path: String) : Query(path) {
    fun document(documentPath: String): DocumentReference = DocumentReference("$collectionPath/$documentPath")
}

class DocumentReference internal constructor(val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference = CollectionReference("$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(this, FirestoreStore.get(path)))

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()
    override fun toString() = "DocumentReference($path)"
}

open class DocumentSnapshot internal constructor(private val reference: DocumentReference, private val fields: HashMap<String, Any?>?) {
    val id: String get() = reference.id

    open val data: Map<String, Any?>? get() = fields?.let { FirestoreStore.copy(it) }

    open fun <T> toObject(valueType: Class<T>): T? = fields?.let { FirestoreStore.toObject(it, valueType) }
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: HashMap<String, Any?>) :
    DocumentSnapshot(reference, fields) {
    override val data: Map<String, Any?> get() = super.data!!

    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(private val snapshots: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    val documents: List<DocumentSnapshot> get() = snapshots

    override fun iterator(): Iterator<QueryDocumentSnapshot> = snapshots.iterator()
}
