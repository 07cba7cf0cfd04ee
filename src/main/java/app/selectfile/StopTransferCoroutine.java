package app.selectfile;

import com.example.filesharing.ui.sendFile.SendFileActivity;

import app.transfer.FileStreams;

/**
 * Coroutine body that runs prepare on the activity's transfer manager and returns its result as
 * the coroutine's result.
 */
public final class StopTransferCoroutine extends z3.f_2 implements F3.p_2 {
    public final SendFileActivity activity;

    public StopTransferCoroutine(SendFileActivity sendFileActivity, x3.d_2 continuation) {
        super(continuation);
        this.activity = sendFileActivity;
    }

    @Override
    public final x3.d_2 c(Object obj, x3.d_2 continuation) {
        return new StopTransferCoroutine(this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        return ((StopTransferCoroutine) c((O3.s_2) obj, (x3.d_2) continuation)).j(v3.f_2.c);
    }

    @Override
    public final Object j(Object obj) {
        com.bumptech.glide.c_2.K(obj);
        FileStreams fileStreams = this.activity.fileTransferManager;
        if (fileStreams != null) {
            // The value from prepare is returned as it is, so callers get whatever prepare
            // produced.
            return fileStreams.prepare();
        }
        // A manager that was never set is reported by name and then the body fails.
        G3.g_2.g("fileTransferManager");
        throw null;
    }
}
