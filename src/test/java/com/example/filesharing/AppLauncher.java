package com.example.filesharing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.MediaStoreStubProvider;

/**
 * The app's start command (see README): runs the manifest's launcher activity in Robolectric, the
 * Android host here, follows the activities it opens, prints what each screen shows and saves it
 * as target/screen-N-Name.png. The user's part (granting storage access) is played through
 * Robolectric's shadows. Not part of the test suite: run it with `mvn -B test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /**
     * Caps the screens followed, so a chain of screens that keeps opening new ones still ends.
     */
    private static final int MAX_SCREENS = 5;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestAccess.allFiles(true);
        // The host has no media store: the stand-in answers the app's queries from the files.
        Robolectric.setupContentProvider(MediaStoreStubProvider.class, MediaStore.AUTHORITY);
        // Asks for the launcher activity as the home screen would; setPackage limits the match to
        // this app.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // get(0) throws if the manifest declares no launcher activity; with several, the first
        // match is used.
        Intent intent = new Intent().setClassName(context, found.get(0).activityInfo.name);
        // Stops when a screen opens no screen of this app (intent is null) or after MAX_SCREENS
        // screens.
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            // asSubclass throws if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs the tasks posted during setup, so the printed texts and the saved image include
            // their changes.
            shadowOf(Looper.getMainLooper()).idle();
            show(screen, activity);
            // Let the screen run for a while (the splash waits 6 s), then follow what it opened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            intent = nextOwnScreen(activity);
        }
    }

    /** The next started activity of this app; others (system screens) are only printed. */
    private static Intent nextOwnScreen(Activity activity) {
        Intent next;
        // Each call removes one started intent from the queue; the loop drains them up to the
        // first one of this app.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // An intent without a component, such as a settings action, counts as outside the app.
            if (next.getComponent() != null && activity.getPackageName().equals(next.getComponent().getPackageName())) {
                return next;
            }
            System.out.println("  opened outside the app: " + next);
        }
        return null;
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("Screen " + screen + ": " + name);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The size comes from layout: 360 x 640 dp at xhdpi (2x) gives 720 x 1280 px. createBitmap
        // throws on a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing produces real pixels only because the class runs in native graphics mode.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The stream fails if target/ is missing
        // there and overwrites a file of the same name.
        String file = "target/screen-" + screen + "-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }

    private static void printTexts(View view) {
        // Both INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
