package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the stored selection.
fun loadSelectionContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.loadSelection()
}
