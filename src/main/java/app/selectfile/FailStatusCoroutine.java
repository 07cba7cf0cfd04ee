package app.selectfile;

import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

import app.util.AppUtils;

/**
 * Coroutine body that marks one file as failed and then refreshes the overall progress shown by
 * the activity.
 */
public final class FailStatusCoroutine extends z3.f_2 implements F3.p_2 {
    public final FileInfoModel file;
    public final SendFileActivity activity;

    public FailStatusCoroutine(FileInfoModel fileInfoModel, SendFileActivity sendFileActivity, x3.d_2 continuation) {
        super(continuation);
        this.file = fileInfoModel;
        this.activity = sendFileActivity;
    }

    @Override
    public final x3.d_2 c(Object obj, x3.d_2 continuation) {
        return new FailStatusCoroutine(this.file, this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        return ((FailStatusCoroutine) c((O3.s_2) obj, (x3.d_2) continuation)).j(v3.f_2.c);
    }

    @Override
    public final Object j(Object obj) {
        // Checks the resumed result first, so a failure passed in stops the body before the status
        // changes.
        com.bumptech.glide.c_2.K(obj);
        String tag = AppUtils.TAG;
        // The status is set before the progress refresh so that the refresh already counts this
        // file as failed.
        this.file.setStatus("failed");
        this.activity.updateProgress();
        return v3.f_2.c;
    }
}
