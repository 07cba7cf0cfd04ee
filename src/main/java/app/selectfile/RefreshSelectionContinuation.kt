package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that refreshes the selection.
fun refreshSelectionContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.refreshSelection()
}
