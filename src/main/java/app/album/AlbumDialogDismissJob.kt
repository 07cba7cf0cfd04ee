package app.album

/**
 * Shows the current albums first; the dialog is dismissed only after a fixed three-second wait.
 */
suspend fun runAlbumDialogDismissJob(host: ImageFragment) {
    val adapter = host.albumAdapter
    adapter.items = host.albums
    adapter.notifyDataSetChanged()

    kotlinx.coroutines.delay(3000)

    // Skips the dismiss when the activity is finishing or destroyed, because its window may
    // already be gone.
    if (
        !host.activity.isFinishing &&
        !host.activity.isDestroyed
    ) {
        if (
            com.bumptech.glide.f_2.i != null &&
            com.bumptech.glide.f_2.i!!.isShowing
        ) {
            try {
                com.bumptech.glide.f_2.i?.dismiss()
                // Clearing the shared reference lets the next caller see that no dialog is open.
                com.bumptech.glide.f_2.i = null
            } catch (e: Exception) {

            }
        }
    }
}
