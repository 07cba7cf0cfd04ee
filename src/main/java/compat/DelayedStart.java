package compat;

import android.content.Intent;

import com.example.filesharing.ui.main.MainActivity;
import com.example.filesharing.ui.splash.SplashActivity;

/** Posted by the splash screen: opens the main screen and closes the splash. */
public final class DelayedStart implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public DelayedStart(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // kind is not read here; every instance opens the main screen and then finishes the
        // splash.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
