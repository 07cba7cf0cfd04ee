package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the audio files for the category cards.
fun loadAudiosContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.loadAudios()
}
