package cache

/** Gson's LinkedTreeMap; CacheHolder(true) allows null values (gson's default map for an object). */
typealias CacheHolder = com.google.gson.internal.LinkedTreeMap<Any?, Any?>
