/*
 * Starts whatever activity the game package declares as its launcher and checks that it shows a
 * white view and starts nothing yet. It then advances the main looper by SPLASH_MILLIS and expects
 * MainActivity to start and the splash to be finishing.
 */
package com.raldenor.txsdk.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.brinenix.GameSplashActivity;
import com.raldenor.frxxz.AppTest;
import com.raldenor.frxxz.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FusionSplashActivityTest {

    @Test
    public void launcherSplashOpensGame() throws Exception {
        ShadowLog.stream = System.out;
        // The class comes from the manifest's launch intent, so the test holds no compile-time
        // reference to the splash class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.raldenor.frxxz");
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // GameSplashActivity sets its view as the only content child, so that view's ColorDrawable
        // carries the value from getBackgroundColor.
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(GameSplashActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Robolectric does not launch the started intent on its own, so the test builds
        // MainActivity from it to see init succeed.
        Robolectric.buildActivity(MainActivity.class, game).setup();
        assertEquals("init success", AppTest.lastLog(MainActivity.TAG));
    }
}
