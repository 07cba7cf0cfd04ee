package app.selectfile;

import android.content.Intent;

import com.example.filesharing.ui.main.MainActivity;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

/**
 * Callback for the send screen: kind 0 exits to the main screen, kind 1 restarts the send loop,
 * and any other value just closes.
 */
public final class SendFileExitLambda extends G3.h implements F3.a_2 {
    // Selects which action this lambda performs
    public final int kind;
    public final SendFileActivity activity;

    public SendFileExitLambda(SendFileActivity sendFileActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = sendFileActivity;
    }

    @Override
    public final Object a() {
        v3.f_2 unit = v3.f_2.c;
        SendFileActivity sendFileActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The socket is closed in a new scope and runs on its own, so navigation does not
                // wait for the close to finish.
                O3.u_2.i(O3.u_2.a(O3.A_2.b), null, new CloseSocketCoroutine(sendFileActivity, null), 3);
                SelectFileViewModel viewModel = sendFileActivity.getViewModel();
                // All five selections are cleared so the next session starts with nothing
                // selected.
                viewModel.appSelection.items.clear();
                viewModel.audioSelection.items.clear();
                viewModel.documentSelection.items.clear();
                viewModel.videoSelection.items.clear();
                viewModel.imageSelection.items.clear();
                Intent intent = new Intent(sendFileActivity.getContext(), (Class<?>) MainActivity.class);
                // These flags start a new task and clear the old one, so back cannot return to the
                // send screens.
                intent.addFlags(268468224);
                sendFileActivity.startActivity(intent);
                sendFileActivity.finish();
                return unit;
            case 1:
                O3.u_2.i(sendFileActivity.scope, null, new SendFileLoopJob(sendFileActivity, null), 3);
                return unit;
            default:
                sendFileActivity.finish();
                return unit;
        }
    }
}
