package app.selectfile;

import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SendFileActivity;

/**
 * Coroutine body that refreshes progress and then redraws the row of the given file.
 */
public final class ItemPositionCoroutine extends z3.f_2 implements F3.p_2 {
    public final SendFileActivity activity;
    public final FileInfoModel model;

    public ItemPositionCoroutine(FileInfoModel fileInfoModel, SendFileActivity sendFileActivity, x3.d_2 continuation) {
        super(continuation);
        this.activity = sendFileActivity;
        this.model = fileInfoModel;
    }

    @Override
    public final x3.d_2 c(Object obj, x3.d_2 continuation) {
        return new ItemPositionCoroutine(this.model, this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        return ((ItemPositionCoroutine) c((O3.s_2) obj, (x3.d_2) continuation)).j(v3.f_2.c);
    }

    @Override
    public final Object j(Object obj) {
        // Checks the resumed result first, so a failure passed in stops the body before the UI
        // refresh.
        com.bumptech.glide.c_2.K(obj);
        this.activity.updateProgress();
        // The model's position must still be valid in the adapter, or the wrong row is redrawn.
        this.activity.getAdapter().d(this.model.getPosition());
        return v3.f_2.c;
    }
}
