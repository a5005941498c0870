/*
 * Drives the more-apps exit screen under Robolectric and checks its fonts, icon grid, store links,
 * exit button and back navigation, plus the route into it from the launcher's back button. Each
 * test reads intents the screen started through next(), and assertOpens checks that a view intent
 * carries the expected store URI.
 */
package com.DravoTor.moreapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.DravoTor.ImageVideo.R;
import com.DravoTor.ImageVideo.activity.LauncherActivity;
import com.DravoTor.ImageVideo.util.CustomFont;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppMoreMainActivityTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own screen already
     * taken through create, start and resume.
     */
    AppMoreMainActivity screen = Robolectric.setupActivity(AppMoreMainActivity.class);

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls walk the started
     * intents in order.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    void assertOpens(String uri) {
        Intent intent = next(screen);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void start() {
        // The launch intent comes from the manifest, so this checks that LauncherActivity is the
        // declared entry point.
        Intent launch = screen.getPackageManager().getLaunchIntentForPackage("com.DravoTor.ImageVideo");
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        launcher.onBackPressed();
        assertEquals(AppMoreMainActivity.class.getName(), next(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void showsFontAndAnimatedIcons() {
        // assertSame holds only because CustomFont keeps one cached Typeface rather than loading a
        // new one per call.
        for (TextView view : new TextView[] {screen.findViewById(R.id.tvExit), screen.btnExit, screen.btnRateus})
            assertSame(CustomFont.getTypefaceRegular(screen), view.getTypeface());
        assertEquals(screen.appIcon.length, screen.gvApplist.getCount());
        for (int i = 0; i < 2; i++) {
            ImageView icon = screen.appListAdapter.getView(i, null, screen.gvApplist).findViewById(R.id.imgAppIcon);
            assertEquals(screen.appIcon[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // The first icon's animation runs 900 ms and the second 600 ms.
            assertEquals(i == 0 ? 900 : 600, icon.getAnimation().getDuration());
        }
    }

    @Test
    public void tapOpensEachAppInStore() {
        for (int i = 0; i < screen.appIcon.length; i++) {
            screen.gvApplist.performItemClick(null, i, i);
            // The store id is the icon's resource entry name appended to com.DravoTor.
            assertOpens("market://details?id=com.DravoTor." + screen.getResources().getResourceEntryName(screen.appIcon[i]));
        }
    }

    @Test
    public void rateUsOpensStoreOrToasts() {
        screen.btnRateus.performClick();
        assertOpens("market://details?id=com.DravoTor.ImageVideo");
        // With activity checking on, any start with no matching activity fails, so both the item
        // click and the rate-us click toast, giving two.
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.gvApplist.performItemClick(null, 0, 0);
        screen.btnRateus.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitGoesHomeAndFinishes() {
        screen.btnExit.performClick();
        Intent intent = next(screen);
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
        // Equality rather than a bit test requires CLEAR_TOP to be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backStartsLauncherAndFinishes() {
        screen.onBackPressed();
        assertEquals(LauncherActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
