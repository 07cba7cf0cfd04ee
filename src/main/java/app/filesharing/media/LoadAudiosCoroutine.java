package app.filesharing.media;

import activity.FragmentActivity;

import androidx.lifecycle.B_2;

import base.Unit;

import com.example.filesharing.ui.sendFile.fragment.audio.AudioViewModel;

import continuation.Continuation;

import coroutines.CoroutineScope;

import functions.CoroutineBlock;

import app.sendfile.Observer;

import suspending.ContinuationImpl;

/**
 * Coroutine body that subscribes the fragment to the repository's audio list. It does no
 * suspending work and finishes in a single step.
 */
public final class LoadAudiosCoroutine extends ContinuationImpl implements CoroutineBlock {
    public final AudioFragment fragment;

    public LoadAudiosCoroutine(AudioFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadAudiosCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance and runs its body once, so the receiver's own state
        // is never reused.
        LoadAudiosCoroutine coroutine = (LoadAudiosCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.K(obj);
        AudioFragment fragment = this.fragment;

        B_2 liveData = ((AudioViewModel) fragment.viewModel$delegate.getValue())
                .repo.audioList;
        FragmentActivity fragmentActivity = fragment.H();
        FileSelectionHandler handler = new FileSelectionHandler(fragment, 1);
        // The activity is the lifecycle owner, so the observer lives as long as the activity, not
        // the fragment's view. Each launch adds another observer.
        liveData.d(fragmentActivity, new Observer(handler, 2));
        return Unit.INSTANCE;
    }
}
