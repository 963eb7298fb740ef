package com.elsadex.amt.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value storage of the app (login data, switches from the server config, flags),
 * kept in the default MMKV instance. MMKV.initialize must have run (AMTApplication.onCreate).
 */
object MMKVUtils {

    /**
     * The getter runs on each access, so nothing is touched until first use, which must come after
     * MMKV.initialize.
     */
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun encode(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    /**
     * null when the key was never stored.
     */
    fun decodeString(key: String): String? = mmkv.decodeString(key)

    /**
     * false when the key was never stored.
     */
    fun decodeBoolean(key: String): Boolean = mmkv.decodeBool(key)

    /** -1 when nothing is stored (e.g. no download id yet). */
    fun decodeLong(key: String): Long = mmkv.decodeLong(key, -1L)

    /**
     * Wipes every key in the default instance, not only login data.
     */
    fun removeAll() {
        mmkv.clearAll()
    }
}
