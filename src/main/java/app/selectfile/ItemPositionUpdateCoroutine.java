package app.selectfile;

import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

/**
 * Coroutine body that refreshes overall progress, then redraws only the adapter row of the given
 * file.
 */
public final class ItemPositionUpdateCoroutine extends z3.f_2 implements F3.p_2 {
    public final SendFileActivity activity;
    public final FileInfoModel model;

    public ItemPositionUpdateCoroutine(FileInfoModel fileInfoModel, SendFileActivity sendFileActivity, x3.d_2 continuation) {
        super(continuation);
        this.activity = sendFileActivity;
        this.model = fileInfoModel;
    }

    @Override
    public final x3.d_2 c(Object obj, x3.d_2 continuation) {
        return new ItemPositionUpdateCoroutine(this.model, this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        return ((ItemPositionUpdateCoroutine) c((O3.s_2) obj, (x3.d_2) continuation)).j(v3.f_2.c);
    }

    @Override
    public final Object j(Object obj) {
        // Checks the resumed result first, so a failure passed in is raised before any UI is
        // touched.
        com.bumptech.glide.c_2.K(obj);
        this.activity.updateProgress();
        // The row is redrawn after the progress update, so both show the same state.
        this.activity.getAdapter().d(this.model.getPosition());
        return v3.f_2.c;
    }
}
