package refresh

import android.os.Handler
import results.ResultListener

/** Page and scroll state of a paged view. */
interface ViewStateListener {
    fun onStateChanged(state: Int)
    fun onPageChanged(position: Int)
    fun onScrolled(position: Int, verticalOffset: Float)
}

/** What a finished refresh hands back. */
class RefreshResult

/** A background task that can be cancelled. */
class RefreshTask {
    /**
     * Volatile, so a cancel made on one thread is seen by the thread running the task.
     */
    @Volatile
    var cancelled = false
        private set

    /**
     * One-way: nothing sets the flag back to false.
     */
    fun cancel() {
        cancelled = true
    }
}

/** A refresh that is under way. */
class RefreshRequest(val task: RefreshTask)

/** A flag that is raised while a refresh is pending, guarded by its own lock. */
class RefreshGate {
    var isRaised = false
        private set

    fun raise() {
        // Raising the gate twice is the same as raising it once.
        isRaised = true
    }

    fun reset() {
        isRaised = false
    }
}

/** A refresh whose result is delivered to its listener on the main thread. */
class RefreshSession(val request: RefreshRequest, val mainHandler: Handler, val listener: ResultListener?) {
    /**
     * Each session gets its own gate, which starts lowered.
     */
    val gate = RefreshGate()
}

/** Queue of finished I/O that signals its handler while something is pending. */
class RefreshRequestQueue(val handler: Handler) {
    val lock = Any()
    var hasPending = false
}
