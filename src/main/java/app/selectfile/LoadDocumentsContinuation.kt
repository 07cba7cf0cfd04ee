package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the documents for the category cards.
fun loadDocumentsContinuation(model: SelectFileViewModel): suspend CoroutineScope.() -> Unit = {
    model.loadDocuments()
}
