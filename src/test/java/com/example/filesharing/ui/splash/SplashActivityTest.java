/*
 * Checks how the splash screen starts and what the main screen lays out, under Robolectric. With
 * all-files access granted, the splash waits on the main looper, then opens the main screen and
 * finishes. Without that access, the first intent it starts asks for it. The looper's clock is
 * moved by hand, so no real time passes.
 */
package com.example.filesharing.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.filesharing.ui.main.MainActivity;

import java.time.Duration;

import com.example.filesharing.TestAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensMainScreenAfterSixSeconds() {
        TestAccess.allFiles(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the paused main looper to 5.9 s runs only the tasks due by then, so the
        // delayed hand-off must not have fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Another 200 ms takes the clock to 6.1 s, past the six-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAsksForAllFilesAccessWhenMissing() {
        TestAccess.allFiles(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without access, the request is the first intent started and is checked at once, with no
        // clock advance.
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.getAction());
    }

    @Test
    public void mainScreenShowsItsSevenOptions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.binding.firstOption);
        assertNotNull(main.binding.secondOption);
        assertNotNull(main.binding.thirdOption);
        assertNotNull(main.binding.fourthOption);
        assertNotNull(main.binding.fifthOption);
        assertNotNull(main.binding.sixthOption);
        assertNotNull(main.binding.seventhOption);
        assertTrue(main.binding.seventhOption.hasOnClickListeners());
        assertNotNull("preferences injected from the component", main.sharedPreferences);
    }
}
