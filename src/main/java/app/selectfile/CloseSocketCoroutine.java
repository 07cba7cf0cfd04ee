/*
 * Closes the send screen's transfer socket as a coroutine body. SendFileExitLambda launches it on
 * the IO dispatcher when the screen exits to the main screen. create copies the activity into a
 * fresh instance for each run, invoke chains create and then invokeSuspend, and invokeSuspend does
 * all the work in one step without suspending.
 */
package app.selectfile;

import com.example.filesharing.ui.sendFile.SendFileActivity;

import java.io.IOException;
import java.net.Socket;

import app.transfer.FileStreams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class CloseSocketCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendFileActivity activity;

    public CloseSocketCoroutine(SendFileActivity sendFileActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sendFileActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloseSocketCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CloseSocketCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in on resume is rethrown before the socket is touched.
        ResultKt.throwOnFailure(obj);
        FileStreams fileStreams = this.activity.fileTransferManager;
        if (fileStreams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileTransferManager");
            throw null;
        }
        // Close the transfer socket while holding the manager's lock
        synchronized (fileStreams) {
            try {
                Socket socket = (Socket) fileStreams.socket;
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
