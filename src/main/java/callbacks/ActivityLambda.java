package callbacks;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers that an activity's view-model lazy asks for. Each activity uses three consecutive
 * kinds: kind % 3 == 0 gives its view-model factory, 1 its view-model store, 2 its default
 * creation extras (ReciverActivity 0-2, AllSavedFileActivity 3-5, AllSelectFileActivity 6-8,
 * SelectFileActivity 9-11).
 */
public final class ActivityLambda implements Function0<Object> {
    public final ComponentActivity host;
    public final int kind;

    public ActivityLambda(ComponentActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind % 3) {
            case 0:
                return host.getDefaultViewModelProviderFactory();
            case 1:
                return host.getViewModelStore();
            default:
                return host.getDefaultViewModelCreationExtras();
        }
    }
}
