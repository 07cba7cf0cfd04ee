package app.wifi

import android.content.Context
import android.net.wifi.WifiManager
import frames.Frame
import loading.FactoryRegistry
import loading.Loader
import loading.LoaderFactory
import loading.LoaderSource
import loading.SourceLoader
import pooling.PoolKey
import util.CharTable
import java.util.ArrayDeque
import java.util.Arrays

/**
 * The meaning of data depends on kind: 1 holds a key queue, 3 a WifiManager, others come from the
 * caller.
 */
abstract class ValueHolder : ValueSource, LoaderFactory {
    @JvmField
    val data: Any?
    @JvmField
    val kind: Int

    constructor() {
        kind = 1
        val chars = CharTable.chars
        // The queue starts with room for 20 keys, matching the cap enforced in enqueue.
        data = ArrayDeque<PoolKey>(20)
    }

    abstract fun isReady(): Boolean

    constructor(context: Context) {
        kind = 3
        // The application context is used so the holder does not keep a shorter-lived context
        // alive.
        data =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    fun enqueue(item: PoolKey) {
        val values = data as ArrayDeque<PoolKey>
        // Items beyond 20 are silently dropped rather than growing the queue.
        if (values.size < 20) {
            values.offer(item)
        }
    }

    override fun createSession(request: FactoryRegistry): Loader {
        return SourceLoader(2, data as LoaderSource)
    }

    override fun getValues(): List<Nothing> {
        return data as List<Nothing>
    }

    /**
     * One constant frame counts as no active values, just like an empty list.
     */
    override fun hasNoActiveValues(): Boolean {
        val values = data as List<*>
        return values.isEmpty()
                || values.size == 1 && (values[0] as Frame).isConstant()
    }

    constructor(kind: Int, data: Any?) {
        this.kind = kind
        this.data = data
    }

    override fun toString(): String {
        when (kind) {
            // Kind 0 prints its values list; an empty list yields an empty string.
            0 -> {
                val stringBuilder = StringBuilder()
                val values = data as List<Any>
                if (!values.isEmpty()) {
                    stringBuilder.append("values=")
                    val valueArray =
                        values.toTypedArray()
                    stringBuilder.append(Arrays.toString(valueArray))
                }
                return stringBuilder.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: ValueHolder? = null
    }
}
