package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the videos for the category cards (the view model's loadSelection).
fun loadSelectionContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.loadSelection()
}
