package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the images for the category cards.
fun loadImagesContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.loadImages()
}
