package app.receiver

import com.example.filesharing.ui.reciver.ReciverActivity
import com.example.filesharing.ui.sendFile.SelectFileViewModel

suspend fun ReceiverSetup(activity: ReciverActivity) {
    // viewModel is the activity's lazy holder; its value is the view model.
    val viewmodel: SelectFileViewModel = activity.viewModel.value
    // The videos load before the images here, so this order is deliberate and must be kept when
    // editing.
    viewmodel.loadVideos()
    viewmodel.loadImages()
    viewmodel.loadAudios()
    viewmodel.loadDocuments()
    viewmodel.loadApps()
}
