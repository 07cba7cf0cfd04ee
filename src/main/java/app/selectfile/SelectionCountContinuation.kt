package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that updates the selection counts.
fun selectionCountContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.countSelection()
}
