package app.receiver

import com.example.filesharing.ui.reciver.ReciverActivity
import com.example.filesharing.ui.sendFile.SelectFileViewModel

suspend fun ReceiverSetup(activity: ReciverActivity) {
    // viewModel is the activity's lazy holder; its value is the view model.
    val viewmodel: SelectFileViewModel = activity.viewModel.value
    // Step two runs before step one here, so this order is deliberate and must be kept when
    // editing.
    viewmodel.stepTwo()
    viewmodel.stepOne()
    viewmodel.stepThree()
    viewmodel.stepFour()
    viewmodel.stepFive()
}
