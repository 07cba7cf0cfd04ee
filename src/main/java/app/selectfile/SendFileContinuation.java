package app.selectfile;

import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of sendFileAndClose across suspension points: the activity, the current file
 * model, the resumed result and the label. This is the tree's Java rendering of the state
 * machine; the Kotlin compiler generates its own for SendFileActivity.sendFileAndClose, so
 * nothing in the send path constructs this class.
 */
public final class SendFileContinuation extends ContinuationImpl {
    public SendFileActivity sendActivity;
    public FileInfoModel model;
    public Object result;
    public int label;
    public final SendFileActivity activity;

    public SendFileContinuation(SendFileActivity sendFileActivity, Continuation continuation) {
        super(continuation);
        this.activity = sendFileActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend method
        this.label |= Integer.MIN_VALUE;
        return SendFileActivity.sendFileAndClose(null, this.activity, this);
    }
}
