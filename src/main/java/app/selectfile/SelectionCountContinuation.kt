package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the documents for the category cards (the view model's
// countSelection).
fun selectionCountContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.countSelection()
}
