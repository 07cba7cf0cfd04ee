package app.selectfile;

import com.example.filesharing.ui.sendFile.SelectFileViewModel;

/**
 * Holds the state of loadFiles across suspension points: the resumed result, the view model in use
 * and the resume label.
 */
public final class SelectFileViewModelContinuation extends z3.b_2 {
    public final SelectFileViewModel model;
    public Object result;
    public SelectFileViewModel viewModel;
    public int label;

    public SelectFileViewModelContinuation(SelectFileViewModel selectFileViewModel, x3.d_2 continuation) {
        super(continuation);
        this.model = selectFileViewModel;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend method
        this.label |= Integer.MIN_VALUE;
        return this.model.loadFiles(this);
    }
}
