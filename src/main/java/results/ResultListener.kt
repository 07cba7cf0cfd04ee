package results

import refresh.RefreshResult

/** Told when a refresh finishes. */
interface ResultListener {
    /**
     * Runs on whatever thread runs the DispatchRunnable that delivers the result.
     */
    fun onRefresh(result: RefreshResult)
}
