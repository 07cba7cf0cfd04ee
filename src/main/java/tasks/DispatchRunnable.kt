package tasks

import app.installer.ProfileInstallerHolder
import refresh.RefreshResult
import refresh.RefreshSession

/** Hands a refresh result to the session's listener on the thread that runs it. */
class DispatchRunnable(val holder: ProfileInstallerHolder, val kind: Int, val result: RefreshResult) : Runnable {
    /**
     * The payload must be a RefreshSession or the cast throws. With no listener set, the result is
     * dropped.
     */
    override fun run() {
        (holder.payload as RefreshSession).listener?.onRefresh(result)
    }
}
