/*
 * Walks the three guide lists from the home tab and opens the detail of each list's third item.
 * Type 0 is reached by the week-plan button, types 1 and 2 by grid cells 6 and 7. Each detail's
 * expected title and image address are built from GuideCatalog. After each type, two back clicks
 * must leave the route container empty, so the next type starts clean.
 */
package com.qn.kxbzbu;

import static com.qn.kxbzbu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.qn.dance.ui.model.GuideCatalog;
import com.qn.kxbzbu.ui.MainActivity;
import com.qn.kxbzbu.uib.FoodDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoodPagesTest {
    @Test
    public void eachGuideListOpensTheDetailOfItsThirdItem() {
        MainActivity activity = launch();
        View home = tab(activity, 1).requireView();
        int[] counts = {7, 10, 10};
        String[] titles = {"七天运动减脂计划", "健身食谱", "健康科普"};
        for (int type = 0; type < 3; type++) {
            if (type == 0) {
                click(home, R.id.week_plan_button);
            } else {
                // Cells are 0-based, so type + 5 maps type 1 to cell 6 and type 2 to cell 7.
                row(home, R.id.image_list, type + 5).findViewById(R.id.image_view).performClick();
            }
            Fragment listPage = routed(activity);
            // Only type 1 reads its list, and later its detail, after recreated, so a view rebuild
            // is covered for one list.
            View list = type == 1 ? recreated(listPage) : listPage.requireView();
            assertEquals(titles[type], text(list, R.id.title));
            assertEquals(counts[type], count(list, R.id.rv_home));
            View third = row(list, R.id.rv_home, 2);
            (type == 2 ? third.findViewById(R.id.item_layout) : third.findViewById(R.id.image_view)).performClick();
            Fragment detail = routed(activity);
            assertTrue(detail instanceof FoodDetailFragment);
            String title = GuideCatalog.getGuides(type).get(2).title;
            // The expected image is folder + "3" + title + ".png", with the title left out for
            // type 0. The "3" is the 1-based number of the item at index 2. Type 0 thus gives
            // folder + "3.png".
            String url = GuideCatalog.getFolderUrl(type) + "3" + (type == 0 ? "" : title) + ".png";
            assertEquals(title, text(type == 1 ? recreated(detail) : detail.requireView(), R.id.title));
            assertEquals(url, detail.requireArguments().getString("imageUrl"));
            click(detail.requireView(), R.id.back);
            // The first back closes the detail, this one closes the list.
            click(routed(activity).requireView(), R.id.back);
            assertNull(routed(activity));
        }
    }
}
