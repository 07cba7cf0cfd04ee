package app.selectfile;

import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Recomputes the send screen's progress and redraws the adapter row at one file model's position,
 * as a single-step coroutine body.
 */
public final class SelectItemPositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendFileActivity activity;
    public final FileInfoModel model;

    public SelectItemPositionCoroutine(FileInfoModel fileInfoModel, SendFileActivity sendFileActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sendFileActivity;
        this.model = fileInfoModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made for each run, holding the same model and activity with the new
        // continuation.
        return new SelectItemPositionCoroutine(this.model, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelectItemPositionCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Progress comes first and the row second. getPosition is used directly as the adapter
        // index, so position 4, for example, redraws the fifth row.
        this.activity.updateProgress();
        this.activity.getAdapter().notifyItemChanged(this.model.getPosition());
        return Unit.INSTANCE;
    }
}
