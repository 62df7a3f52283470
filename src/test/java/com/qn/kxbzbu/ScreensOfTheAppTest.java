/*
 * Checks two screen rules under Robolectric: each activity whose source sits in the ui/eftyet19
 * folder shows a page name built from its own class name, and the dance list route's app bar takes
 * its top padding from HwNotchSizeUtil.size when that static field holds a size.
 */
package com.qn.kxbzbu;

import static com.qn.kxbzbu.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.app.ui.utils.NavigationHelper;
import com.huawei.android.util.HwNotchSizeUtil;
import com.qn.kxbzbu.ui.MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensOfTheAppTest {
    @After
    public void noNotch() {
        // The field is static, so clearing it after each test keeps a notch set by one test, even
        // one that failed midway, out of the next.
        HwNotchSizeUtil.size = null;
    }

    @Test
    public void eachActivityOfTheSetShowsItsOwnLayout() throws Exception {
        // The path is relative to the working directory, and the count of 20 is fixed, so adding
        // or removing a source file there fails the test.
        File[] sources = new File("src/main/java/com/qn/kxbzbu/ui/eftyet19").listFiles();
        assertEquals(20, sources.length);
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            Class<?> type = Class.forName("com.qn.kxbzbu.ui.eftyet19." + name);
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            // For a class named SleepTipsActivity the key is SleepTips and the expected name
            // Sleeptips; replace drops every occurrence of Activity, not only the suffix.
            String key = name.replace("Activity", "");
            assertEquals(key.substring(0, 1).toUpperCase() + key.substring(1).toLowerCase(),
                    text(activity.findViewById(android.R.id.content), R.id.page_name));
        }
    }

    private static int barTop(MainActivity activity) {
        NavigationHelper.navigate(activity.getRouter(), "/module_flavors/dance_common_list", null);
        View bar = routed(activity).requireView().findViewById(R.id.app_bar);
        activity.onBackPressed();
        idle();
        return bar.getPaddingTop();
    }

    @Test
    public void appBarIsPaddedByAReportedNotchOnly() {
        MainActivity activity = launch();
        int own = barTop(activity);
        HwNotchSizeUtil.size = new int[]{300, 80};
        // The expected 80 is the array's second entry, and it replaces the bar's own padding
        // rather than adding to it.
        assertEquals(80, barTop(activity));
        HwNotchSizeUtil.size = null;
        assertEquals(own, barTop(activity));
    }
}
