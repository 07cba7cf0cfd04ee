package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the apps for the category cards (the view model's syncSelection).
fun selectionSyncContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.syncSelection()
}
