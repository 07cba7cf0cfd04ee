package app.selectfile;

import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

/**
 * Holds the state of sendFileAndClose across suspension points: the activity, the current file
 * model, the resumed result and the label.
 */
public final class SendFileContinuation extends z3.b_2 {
    public SendFileActivity sendActivity;
    public FileInfoModel model;
    public Object result;
    public int label;
    public final SendFileActivity activity;

    public SendFileContinuation(SendFileActivity sendFileActivity, x3.d_2 continuation) {
        super(continuation);
        this.activity = sendFileActivity;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend method
        this.label |= Integer.MIN_VALUE;
        return SendFileActivity.sendFileAndClose(null, this.activity, this);
    }
}
