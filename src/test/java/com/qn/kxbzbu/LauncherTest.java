/*
 * Builds MainActivity without agreeing to the privacy dialog and checks the first tab page behind
 * it. That page must be a DrlqHomeFgm that is resumed in page_container, the tab bar must be
 * visible, and tab_0 must be selected.
 */
package com.qn.kxbzbu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qn.kxbzbu.ui.DrlqHomeFgm;
import com.qn.kxbzbu.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherShowsItsFirstPageUnderTheTabBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted to the main looper, such as fragment commits, before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.page_container);
        assertTrue(page instanceof DrlqHomeFgm);
        assertTrue(page.isResumed());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_bar).getVisibility());
        assertTrue(activity.findViewById(R.id.tab_0).isSelected());
    }
}
