/*
 * Carries SelectFileViewModel.loadFiles across its suspension points. The fields hold the resumed
 * result, a saved view model and the state label, and invokeSuspend re-enters loadFiles with this
 * same object.
 */
package app.selectfile;

import com.example.filesharing.ui.sendFile.SelectFileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectFileViewModelContinuation extends ContinuationImpl {
    public final SelectFileViewModel model;
    public Object result;
    public SelectFileViewModel viewModel;
    public int label;

    public SelectFileViewModelContinuation(SelectFileViewModel selectFileViewModel, Continuation continuation) {
        super(continuation);
        this.model = selectFileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before loadFiles is re-entered, so it can read the value it was
        // resumed with.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend method
        this.label |= Integer.MIN_VALUE;
        return this.model.loadFiles(this);
    }
}
