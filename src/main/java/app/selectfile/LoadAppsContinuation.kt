package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the apps for the category cards.
fun loadAppsContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.loadApps()
}
