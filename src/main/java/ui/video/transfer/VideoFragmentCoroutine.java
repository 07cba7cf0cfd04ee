/*
 * Coroutine body launched by VideoListFragment that subscribes the fragment's view lifecycle to
 * the view model repository's video LiveData. Each emitted list goes to a kind-1
 * VideoSelectionLambda wrapped in a FunctionObserver. The body has no suspension points, so
 * invokeSuspend does its work in one pass and returns Unit.
 */
package ui.video.transfer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.sendfile.FunctionObserver;

import com.example.filesharing.ui.sendFile.fragment.video.VideoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VideoFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoListFragment fragment;

    public VideoFragmentCoroutine(VideoListFragment videoListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment, and the scope argument is
        // ignored.
        return new VideoFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a Continuation. obj is cast to CoroutineScope but not used by create.
        VideoFragmentCoroutine videoFragmentCoroutine = (VideoFragmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return videoFragmentCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any subscription is made.
        ResultKt.throwOnFailure(obj);
        VideoListFragment videoListFragment = this.fragment;
        LiveData videoData = ((VideoViewModel) videoListFragment.viewModel.getValue()).repo.videos;
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view's new launch does not leave observers tied to the old view.
        LifecycleOwner viewOwner = videoListFragment.getViewLifecycleOwner();
        videoData.observe(viewOwner, new FunctionObserver(new VideoSelectionLambda(videoListFragment, 1), 5));
        return Unit.INSTANCE;
    }
}
