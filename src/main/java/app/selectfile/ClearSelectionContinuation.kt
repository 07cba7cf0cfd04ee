package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that clears the current selection.
fun clearSelectionContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.clearSelection()
}
