package app.wifi

import android.content.Context
import android.net.wifi.WifiManager
import com.airbnb.lottie.value.Keyframe
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import pooling.PoolKey
import java.io.File
import java.util.ArrayDeque
import java.util.Arrays

/**
 * The meaning of data depends on kind: 0 holds the keyframes of an animatable value, 1 a key
 * queue, 2 the file opener of a file loader factory, 3 a WifiManager; the caller supplies 0 and 2.
 * Kind 3 only keeps the Wi-Fi manager: the Wi-Fi AP state is asked of network.NetworkMonitor.
 */
abstract class ValueHolder : AnimatableValue, ModelLoaderFactory<File, Any> {
    @JvmField
    val data: Any?
    @JvmField
    val kind: Int

    constructor() {
        kind = 1
        // The queue starts with room for 20 keys, matching the cap enforced in enqueue.
        data = ArrayDeque<PoolKey>(20)
    }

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

    override fun build(request: MultiModelLoaderFactory): ModelLoader<File, Any> {
        @Suppress("UNCHECKED_CAST")
        return FileLoader(data as FileLoader.FileOpener<Any>)
    }

    override fun teardown() {
        // Nothing to release: the loader holds only the opener.
    }

    override fun getKeyframes(): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        return data as List<Any?>
    }

    /**
     * One constant frame counts as no active values, just like an empty list.
     */
    override fun isStatic(): Boolean {
        val values = data as List<*>
        return values.isEmpty()
                || values.size == 1 && (values[0] as Keyframe<*>).isStatic()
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
