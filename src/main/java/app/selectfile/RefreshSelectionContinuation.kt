package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the audio files for the category cards (the view model's
// refreshSelection).
fun refreshSelectionContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.refreshSelection()
}
