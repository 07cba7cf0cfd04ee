package ui.video.transfer;

import androidx.lifecycle.B_2;

import app.context.Continuation;

import app.sendfile.Observer;

import com.example.filesharing.ui.sendFile.fragment.video.VideoViewModel;

import coroutines.CoroutineScope;

import functions.Function2;

import g.i_2;

import stdlib.Unit;

import z3.f_2;

/**
 * Coroutine body for VideoListFragment. It passes a kind-1 VideoSelectionLambda, wrapped in an
 * Observer, to the repository's video data together with the host activity.
 */
public final class VideoFragmentCoroutine extends f_2 implements Function2 {
    public final VideoListFragment fragment;

    public VideoFragmentCoroutine(VideoListFragment videoListFragment, Continuation continuation) {
        super(continuation);
        this.fragment = videoListFragment;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment.
        return new VideoFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a Continuation. obj is cast to CoroutineScope but not used by c.
        VideoFragmentCoroutine videoFragmentCoroutine = (VideoFragmentCoroutine) c((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        videoFragmentCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        com.bumptech.glide.c_2.K(obj);
        VideoListFragment videoListFragment = this.fragment;
        B_2 videoData = ((VideoViewModel) videoListFragment.viewModel.a()).repo.videos;
        i_2 activity = videoListFragment.H();
        videoData.d(activity, new Observer(new VideoSelectionLambda(videoListFragment, 1), 5));
        return Unit.INSTANCE;
    }
}
