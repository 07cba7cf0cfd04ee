/*
 * Coroutine body launched from AudioFragment.onViewCreated. It subscribes the fragment's view to
 * the audio list LiveData held by the view model's repository. It resolves the AudioViewModel
 * lazily, wraps a mode 1 FileSelectionHandler in a FunctionObserver and registers that observer.
 * The body never suspends, so it finishes right after registering.
 */
package app.filesharing.media;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.sendfile.FunctionObserver;

import com.example.filesharing.ui.sendFile.fragment.audio.AudioViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAudiosCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AudioFragment fragment;

    public LoadAudiosCoroutine(AudioFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadAudiosCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // Each invoke builds a fresh instance for the given continuation and then runs its body at
        // once with Unit as the result.
        LoadAudiosCoroutine coroutine = (LoadAudiosCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AudioFragment fragment = this.fragment;

        LiveData liveData = ((AudioViewModel) fragment.viewModel$delegate.getValue())
                .repo.audioList;
        // getViewLifecycleOwner throws IllegalStateException if the fragment has no view at the
        // moment this runs.
        LifecycleOwner viewOwner = fragment.getViewLifecycleOwner();
        FileSelectionHandler handler = new FileSelectionHandler(fragment, 1);
        // The fragment's view is the lifecycle owner, so the observer that each launch adds goes
        // with the view it was launched for.
        liveData.observe(viewOwner, new FunctionObserver(handler, 2));
        return Unit.INSTANCE;
    }
}
