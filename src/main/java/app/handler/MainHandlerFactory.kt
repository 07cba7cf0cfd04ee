/*
 * Supplies a main-thread coroutine dispatcher built on a Handler that posts asynchronous messages,
 * created once when the object initializes. createMainHandler calls createAsync reflectively on
 * API 28 and above, and below that uses the three-argument Handler constructor.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any reflection failure leaves this null instead of failing initialization.
     */
    val mainHandler =
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }
            .getOrNull()

    // Builds an asynchronous Handler via reflection; falls back to a plain one if the constructor is missing
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }

            // The true argument requests asynchronous messages; no callback is set.
            constructor.newInstance(looper, null, true)
        }
    }
}
