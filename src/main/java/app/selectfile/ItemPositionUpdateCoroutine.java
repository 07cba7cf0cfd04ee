/*
 * Recomputes the send screen's progress and redraws the single adapter row that belongs to one
 * file model, in one step with no suspension.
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

public final class ItemPositionUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendFileActivity activity;
    public final FileInfoModel model;

    public ItemPositionUpdateCoroutine(FileInfoModel fileInfoModel, SendFileActivity sendFileActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sendFileActivity;
        this.model = fileInfoModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The model and activity are carried over unchanged; only the continuation differs between
        // runs.
        return new ItemPositionUpdateCoroutine(this.model, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ItemPositionUpdateCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // updateProgress runs before the row is redrawn. getPosition must be a valid adapter
        // index; for example, 0 redraws the first row, and a stale position redraws the wrong
        // file's row.
        this.activity.updateProgress();
        this.activity.getAdapter().notifyItemChanged(this.model.getPosition());
        return Unit.INSTANCE;
    }
}
