/*
 * Calls FileStreams.prepare on the send screen's transfer manager as a one-step coroutine body,
 * and returns prepare's value as the coroutine's result.
 */
package app.selectfile;

import com.example.filesharing.ui.sendFile.SendFileActivity;

import app.transfer.FileStreams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class StopTransferCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendFileActivity activity;

    public StopTransferCoroutine(SendFileActivity sendFileActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sendFileActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopTransferCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StopTransferCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in on resume is rethrown before prepare is called.
        ResultKt.throwOnFailure(obj);
        FileStreams fileStreams = this.activity.fileTransferManager;
        if (fileStreams != null) {
            // The body's result is prepare's return value, not Unit. When fileTransferManager is
            // still null, execution falls through to the UninitializedPropertyAccessException
            // below.
            return fileStreams.prepare();
        }
        Intrinsics.throwUninitializedPropertyAccessException("fileTransferManager");
        throw null;
    }
}
