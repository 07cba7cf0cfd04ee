/*
 * Refreshes the send screen after a file's state changes. This one-step coroutine body recomputes
 * progress and then redraws the adapter row at the file model's position.
 */
package app.selectfile;

import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ItemPositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendFileActivity activity;
    public final FileInfoModel model;

    public ItemPositionCoroutine(FileInfoModel fileInfoModel, SendFileActivity sendFileActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sendFileActivity;
        this.model = fileInfoModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that carries the same model and activity; only the
        // continuation is new.
        return new ItemPositionCoroutine(this.model, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ItemPositionCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Progress is updated before the row is notified. notifyItemChanged redraws only the row
        // at model.getPosition(), so that position must match the file's index in the adapter; for
        // example, position 2 redraws the third row.
        this.activity.updateProgress();
        this.activity.getAdapter().notifyItemChanged(this.model.getPosition());
        return Unit.INSTANCE;
    }
}
