// Stand-in for Firebase Firestore: the in-memory document store, loaded at first use from the class-path resource /seed.json (stubs/resources/seed.json).
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.time.Instant
import java.util.Date

object FirestoreStore {
    private var loaded: LinkedHashMap<String, HashMap<String, Any?>>? = null
    private val docs: LinkedHashMap<String, HashMap<String, Any?>>
        get() = loaded ?: load().also { loaded = it }

    @JvmStatic
    fun reset() {
        loaded = null
    }

    @JvmStatic
    fun get(path: String): HashMap<String, Any?>? = docs[path]?.let { copy(it) }

    @JvmStatic
    @JvmOverloads
    fun set(path: String, fields: Map<String, Any?>, merge: Boolean = false) {
        val doc = if (merge) docs[path] ?: HashMap() else HashMap()
        doc.putAll(copy(fields))
        docs[path] = doc
    }

    @JvmStatic
    fun delete(path: String) {
        docs.remove(path)
    }

    @JvmStatic
    fun add(collectionPath: String, fields: Map<String, Any?>): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val id = (1..20).map { chars.random() }.joinToString("")
        set("$collectionPath/$id", fields)
        return id
    }

    @JvmStatic
    fun documents(collectionPath: String): List<Pair<String, HashMap<String, Any?>>> =
        docs.filterKeys { it.startsWith("$collectionPath/") && it.indexOf('/', collectionPath.length + 1) < 0 }
            .map { it.key to copy(it.value) }
            .sortedBy { it.first }

    @Suppress("UNCHECKED_CAST")
    internal fun <V : Any?> copy(value: V): V = when (value) {
        is Map<*, *> -> HashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k as String] = copy(v) } }
        is List<*> -> ArrayList<Any?>().also { l -> value.forEach { l.add(copy(it)) } }
        else -> value
    } as V

    private fun load(): LinkedHashMap<String, HashMap<String, Any?>> {
        val result = LinkedHashMap<String, HashMap<String, Any?>>()
        val stream = FirestoreStore::class.java.getResourceAsStream("/seed.json") ?: return result
        val root = stream.reader(Charsets.UTF_8).use { Gson().fromJson(it, JsonElement::class.java) }.asJsonObject
        fun collection(path: String, json: JsonObject) {
            for ((id, doc) in json.entrySet()) {
                val fields = HashMap<String, Any?>()
                for ((key, value) in doc.asJsonObject.entrySet()) {
                    if (key == "__collections") {
                        value.asJsonObject.entrySet().forEach { collection("$path/$id/${it.key}", it.value.asJsonObject) }
                    } else {
                        fields[key] = parse(value)
                    }
                }
                result["$path/$id"] = fields
            }
        }
        root.entrySet().forEach { collection(it.key, it.value.asJsonObject) }
        return result
    }

    private fun parse(json: JsonElement): Any? = when {
        json.isJsonNull -> null
        json.isJsonArray -> ArrayList(json.asJsonArray.map { parse(it) })
        json.isJsonObject -> {
            val obj = json.asJsonObject
            when {
                obj.has("__timestamp") -> Instant.parse(obj["__timestamp"].asString).let { Timestamp(it.epochSecond, it.nano) }
                obj.has("__ref") -> DocumentReference(obj["__ref"].asString)
                else -> HashMap<String, Any?>().also { m -> obj.entrySet().forEach { m[it.key] = parse(it.value) } }
            }
        }
        json.asJsonPrimitive.isBoolean -> json.asBoolean
        json.asJsonPrimitive.isNumber -> json.asString.let { if (it.any { c -> c == '.' || c == 'e' || c == 'E' }) it.toDouble() else it.toLong() }
        else -> json.asString
    }

    private fun rank(value: Any?): Int = when (value) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        is DocumentReference -> 5
        is List<*> -> 6
        else -> 7
    }

    @JvmStatic
    fun compare(a: Any?, b: Any?): Int {
        val r = rank(a).compareTo(rank(b))
        if (r != 0) return r
        // NaN sorts above every number here through Double.compareTo, and maps (rank 7) compare
        // only as equal or 1. Firestore instead puts NaN before all numbers and orders maps by key
        // and value.
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Long, is Int -> if (b is Long || b is Int) a.toLong().compareTo(b.toLong()) else a.toDouble().compareTo((b as Number).toDouble())
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            is DocumentReference -> a.path.compareTo((b as DocumentReference).path)
            is List<*> -> {
                val l = b as List<*>
                a.zip(l).map { compare(it.first, it.second) }.firstOrNull { it != 0 } ?: a.size.compareTo(l.size)
            }
            else -> if (a == b) 0 else 1
        }
    }

    private val SKIP = Any()

    /**
     * Values whose type does not fit the setter or field are dropped silently, whereas Firestore's
     * class mapper throws. A Long outside the Int range is cut down by toInt instead of being
     * rejected.
     */
    internal fun <T> toObject(fields: Map<String, Any?>, valueType: Class<T>): T {
        val obj = valueType.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for ((name, value) in fields) {
            val names = listOf(name) + if (name.length > 2 && name.startsWith("is") && name[2].isUpperCase()) listOf(name.substring(2)) else emptyList()
            val setter = names.firstNotNullOfOrNull { n ->
                valueType.methods.firstOrNull { it.name == "set" + n.replaceFirstChar { c -> c.uppercaseChar() } && it.parameterTypes.size == 1 }
            }
            if (setter != null) {
                convert(value, setter.genericParameterTypes[0]).let { if (it !== SKIP) setter.invoke(obj, it) }
            } else {
                valueType.fields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
                    ?.let { f -> convert(value, f.genericType).let { if (it !== SKIP) f.set(obj, it) } }
            }
        }
        return obj
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClass(type.rawType)
        is WildcardType -> rawClass(type.upperBounds[0])
        else -> Any::class.java
    }

    private fun typeArgument(type: Type, index: Int): Type =
        (type as? ParameterizedType)?.actualTypeArguments?.get(index)?.let { if (it is WildcardType) it.upperBounds[0] else it } ?: Any::class.java

    @Suppress("UNCHECKED_CAST")
    private fun convert(value: Any?, type: Type): Any? {
        val raw = rawClass(type)
        val element = { v: Any?, t: Type -> convert(v, t).let { if (it === SKIP) null else it } }
        return when {
            value == null -> if (raw.isPrimitive) SKIP else null
            value is Number && (raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType) -> value.toInt()
            value is Number && (raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType) -> value.toLong()
            value is Number && (raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType) -> value.toDouble()
            value is Number && (raw == Float::class.javaPrimitiveType || raw == Float::class.javaObjectType) -> value.toFloat()
            value is Boolean && raw == Boolean::class.javaPrimitiveType -> value
            value is Timestamp && raw == Date::class.java -> value.toDate()
            value is List<*> && raw.isAssignableFrom(ArrayList::class.java) -> ArrayList(value.map { element(it, typeArgument(type, 0)) })
            value is Map<*, *> && raw.isAssignableFrom(HashMap::class.java) -> HashMap(value.mapValues { element(it.value, typeArgument(type, 1)) })
            value is Map<*, *> && !raw.isInterface && raw != Any::class.java -> toObject(value as Map<String, Any?>, raw)
            raw.isInstance(value) -> value
            else -> SKIP
        }
    }
}
