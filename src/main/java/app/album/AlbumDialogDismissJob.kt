/*
 * Pushes the host's albums into its adapter, waits three seconds, then dismisses the shared
 * loading dialog when the activity is alive and the dialog is showing.
 */
package app.album
import dialogs.DialogHolder

suspend fun runAlbumDialogDismissJob(host: ImageFragment) {
    val adapter = host.albumAdapter
    adapter.items = host.albums
    adapter.notifyDataSetChanged()

    kotlinx.coroutines.delay(3000)

    if (
        !host.activity.isFinishing &&
        !host.activity.isDestroyed
    ) {
        if (
            DialogHolder.loadingDialog != null &&
            DialogHolder.loadingDialog!!.isShowing
        ) {
            try {
                DialogHolder.loadingDialog?.dismiss()
                // Runs only if dismiss did not throw.
                DialogHolder.loadingDialog = null
            } catch (e: Exception) {

            }
        }
    }
}
