/*
 * Runs one of three actions for the send screen, picked by kind, as a no-argument function that
 * returns Unit. The exit path closes the transfer socket in the background, empties all five
 * selected lists in the view model, and restarts MainActivity in a fresh task. The send path
 * launches the send loop on the activity's own scope and returns at once.
 */
package app.selectfile;

import android.content.Intent;

import com.example.filesharing.ui.main.MainActivity;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Callback for the send screen: kind 0 exits to the main screen, kind 1 starts the send loop,
 * and any other value just closes.
 */
public final class SendFileExitLambda extends Lambda implements Function0 {
    // Selects which action this lambda performs
    public final int kind;
    public final SendFileActivity activity;

    /**
     * super(0) sets the lambda's arity to zero, matching Function0.
     */
    public SendFileExitLambda(SendFileActivity sendFileActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = sendFileActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SendFileActivity sendFileActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The socket close runs on a new IO scope that is not tied to the activity, so
                // finish below does not cancel it. launch returns at once, so the close may still
                // be running when MainActivity starts.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new CloseSocketCoroutine(sendFileActivity, null));
                SelectFileViewModel viewModel = sendFileActivity.getViewModel();
                // All five lists are emptied (apps, audio, documents, videos and images), so none
                // of the sent selection stays in this view model.
                viewModel.selectedApps.items.clear();
                viewModel.selectedAudios.items.clear();
                viewModel.selectedDocuments.items.clear();
                viewModel.selectedVideos.items.clear();
                viewModel.selectedImages.items.clear();
                Intent intent = new Intent(sendFileActivity.getContext(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task before MainActivity
                // starts, so Back from the main screen does not return here. finish then closes
                // this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                sendFileActivity.startActivity(intent);
                sendFileActivity.finish();
                return unit;
            case 1:
                // The list job is waited for inside the loop, so the files always follow the list.
                BuildersKt.launch(sendFileActivity.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SendFileLoopJobKt.sendFileLoop(sendFileActivity, continuation));
                return unit;
            default:
                // Any kind other than 0 or 1 only finishes, and leaves the socket and the
                // selections as they are.
                sendFileActivity.finish();
                return unit;
        }
    }
}
