/*
 * Robolectric tests for the launcher activity Sl and its splash hand-off. The first test checks
 * that setup fills in missing preference values but keeps one already stored. It then checks that,
 * after three seconds of main-looper time, Sl starts MainActivity and finishes. The second test
 * checks that backing out before then starts nothing.
 */
package com.draromex.upaye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SlTest {
    @Test
    public void launchSeedsMissingDefaultsThenHandsOff() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(Sl.STORAGE_NAME, 0);
        // Stores a value before launch so the test can show that existing values survive the
        // default seeding.
        prefs.edit().putString("font_size", "24").commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Sl.class.getName(), launch.getComponent().getClassName());
        Sl sl = Robolectric.buildActivity(Sl.class, launch).setup().get();
        assertEquals("false", prefs.getString("night_mode", null));
        assertEquals("24", prefs.getString("font_size", null));
        assertEquals("[]", prefs.getString("bookmark", null));
        // Advancing the main looper's clock lets tasks scheduled during setup run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(sl).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(sl.isFinishing());
    }

    @Test
    public void leavingDuringSplashOpensNothing() {
        ActivityController<Sl> sl = Robolectric.buildActivity(Sl.class).setup();
        sl.get().onBackPressed();
        sl.pause().stop().destroy();
        // This is the same time advance as the first test, so a null result means no start
        // happened after leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(sl.get()).getNextStartedActivity());
    }
}
