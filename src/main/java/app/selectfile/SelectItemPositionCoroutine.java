package app.selectfile;

import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

/**
 * Coroutine body that refreshes the send progress and redraws the row of one file; it holds no
 * state beyond the activity and the file model.
 */
public final class SelectItemPositionCoroutine extends z3.f_2 implements F3.p_2 {
    public final SendFileActivity activity;
    public final FileInfoModel model;

    public SelectItemPositionCoroutine(FileInfoModel fileInfoModel, SendFileActivity sendFileActivity, x3.d_2 continuation) {
        super(continuation);
        this.activity = sendFileActivity;
        this.model = fileInfoModel;
    }

    @Override
    public final x3.d_2 c(Object obj, x3.d_2 continuation) {
        return new SelectItemPositionCoroutine(this.model, this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        return ((SelectItemPositionCoroutine) c((O3.s_2) obj, (x3.d_2) continuation)).j(v3.f_2.c);
    }

    @Override
    public final Object j(Object obj) {
        // Checks the resumed result first, so a failure passed in is raised before any UI is
        // touched.
        com.bumptech.glide.c_2.K(obj);
        this.activity.updateProgress();
        // Only the row at the model's position is refreshed, so the position must match the
        // adapter's current list.
        this.activity.getAdapter().d(this.model.getPosition());
        return v3.f_2.c;
    }
}
