/*
 * Marks one file as failed and refreshes the send screen's progress, as a one-step coroutine body.
 * create copies the file and the activity into a new instance for each run.
 */
package app.selectfile;

import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

import utils.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FailStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileInfoModel file;
    public final SendFileActivity activity;

    public FailStatusCoroutine(FileInfoModel fileInfoModel, SendFileActivity sendFileActivity, Continuation continuation) {
        super(2, continuation);
        this.file = fileInfoModel;
        this.activity = sendFileActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FailStatusCoroutine(this.file, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FailStatusCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String tag = AppUtils.TAG;
        // The status is the plain string "failed" and is set before updateProgress is called, so a
        // refresh that reads the status sees the new value. No adapter row is notified here,
        // unlike the item-position coroutines.
        this.file.setStatus("failed");
        this.activity.updateProgress();
        return Unit.INSTANCE;
    }
}
