package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the suspending selection sync.
fun selectionSyncContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.syncSelection()
}
