package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the videos for the category cards.
fun loadVideosContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.loadVideos()
}
