/*
 * Robolectric tests that drive the dance screens of the launched app, opening each one by its
 * route path with arguments. The screens covered are the step-category tab pager, the ranged dance
 * list, the paragraph-and-dance page and the play list. A typical test opens a page, reads rows
 * laid out by Screens.row, clicks one, and checks the title and videoUrl extras of the Intent that
 * Screens.started returns. Several tests use Screens.recreated to check that a page rebuilds its
 * list after its view is destroyed. Back clicks are checked by Screens.routed returning null once
 * the page is popped.
 */
package com.qn.kxbzbu;

import static com.qn.kxbzbu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ui.utils.NavigationHelper;
import com.qn.dance.ui.model.ImageItem;
import com.qn.dance.ui.model.TextLists;
import com.qn.kxbzbu.ui.DanceCategoryListFgm;
import com.qn.kxbzbu.ui.MainActivity;
import com.qn.kxbzbu.ui.ZlsgDanceFgm;
import com.qn.kxbzbu.ui.adapter.DancePageFragmentAdapter;
import com.qn.kxbzbu.uib.SecondDancePlayListFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DancePagesTest {
    /**
     * Opens a route and returns the page it shows. Arguments come from alternating varargs: even
     * positions are String keys, odd positions their values. An odd count throws
     * ArrayIndexOutOfBoundsException at the last key, a non-String key throws ClassCastException,
     * and a repeated key keeps its last value. For example ("start_index", 1, "end_index", 3)
     * becomes {start_index=1, end_index=3} in that order.
     */
    private static Fragment open(MainActivity activity, String path, Object... params) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put((String) params[i], params[i + 1]);
        }
        NavigationHelper.navigate(activity.getRouter(), path, map);
        // routed idles the main looper first, so the navigation's fragment commit has run before
        // the route container is read.
        return routed(activity);
    }

    @Test
    public void stepTabsShowTheirCategoryAndARowOpensThePlayer() {
        MainActivity activity = launch();
        Fragment dance = open(activity, "/module_flavors/dance");
        assertTrue(dance instanceof ZlsgDanceFgm);
        View root = dance.requireView();
        // Tab tab_64gcw should select itself, deselect the others and move the pager to item 2, as
        // the next asserts check.
        click(root, R.id.tab_64gcw);
        assertTrue(root.findViewById(R.id.tab_64gcw).isSelected());
        assertFalse(root.findViewById(R.id.tab_16gcw).isSelected());
        ViewPager2 pager = root.findViewById(R.id.view_pager);
        assertEquals(2, pager.getCurrentItem());
        DancePageFragmentAdapter adapter = (DancePageFragmentAdapter) pager.getAdapter();
        // The adapter must build a new fragment on each call for the same position, which the
        // pager needs when it recreates pages.
        assertNotSame(adapter.createFragment(0), adapter.createFragment(0));
        // FragmentStateAdapter tags each page fragment "f" plus its item id, so with default ids
        // "f2" is the page at position 2, the one just selected.
        DanceCategoryListFgm page = (DanceCategoryListFgm) activity.getSupportFragmentManager().findFragmentByTag("f2");
        View row = row(page.requireView(), R.id.rv_home, 0);
        // getCreatedFromResId shows which drawable resource the row icon was loaded from, here the
        // 64-step category image.
        assertEquals(R.drawable.gcw64, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        String title = text(row, R.id.title);
        row.performClick();
        Intent play = started();
        assertEquals(title, play.getStringExtra("title"));
        // The video address carries the category name as a folder, so the row plays from the
        // selected category.
        assertTrue(play.getStringExtra("videoUrl").contains("【64步】广场舞/"));
    }

    /** The first step page of this category in the activity. */
    private static Fragment stepPage(MainActivity activity, String category) {
        // Scans every fragment in the activity's own manager and returns the first
        // DanceCategoryListFgm whose category_type argument matches, or null. requireArguments
        // throws if such a fragment has no arguments. A missing category_type value compares
        // unequal rather than throwing.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DanceCategoryListFgm && category.equals(f.requireArguments().getString("category_type"))) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void stepPagesComeBackWithTheirListWhenMadeAgain() {
        // Built directly rather than through launch, so the privacy dialog is never agreed to. The
        // controller is kept for the recreate further down.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Fragment page = stepPage(controller.get(), "【32步】广场舞");
        String title = text(row(page.requireView(), R.id.rv_home, 0), R.id.title);
        // The first row's title must be the same after the view is detached and attached again, so
        // the list is rebound in the new view.
        assertEquals(title, text(row(recreated(page), R.id.rv_home, 0), R.id.title));

        // recreate destroys and rebuilds the whole activity. The step page is looked up again
        // because the old instance belonged to the destroyed activity.
        controller.recreate();
        idle();
        View row = row(stepPage(controller.get(), "【32步】广场舞").requireView(), R.id.rv_home, 0);
        assertEquals(R.drawable.gcw32, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void danceListShowsTheAskedRangeAndBackReturns() {
        MainActivity activity = launch();
        // start_index 1 and end_index 3 give two rows (asserted below), so the end is exclusive.
        Fragment page = open(activity, "/module_flavors/dance_common_list", "title", "舞蹈精选",
                "dance_type", "gcw", "start_index", 1, "end_index", 3);
        assertEquals("舞蹈精选", text(page.requireView(), R.id.title));
        View root = recreated(page);
        assertEquals(2, count(root, R.id.rv_home));
        assertEquals("广场舞《鸟儿对花儿说》舞步动感，简单易学好看", text(row(root, R.id.rv_home, 0), R.id.title));
        // Row 1 is list entry 2, and its video file is numbered 3, so file numbers run one above
        // the list index.
        row(root, R.id.rv_home, 1).performClick();
        Intent play = started();
        assertEquals("财神驾到", play.getStringExtra("title"));
        assertTrue(play.getStringExtra("videoUrl").endsWith("/sp-mp4/gcw/3-mp4.mp4"));
        click(root, R.id.back);
        // After back the route container is empty, so the page popped itself off the route stack.
        assertEquals(null, routed(activity));
    }

    @Test
    public void danceListEndPastTheListKeepsTheLastEntry() {
        MainActivity activity = launch();
        // An end of 99 runs past the list, yet two rows are shown rather than an exception, so the
        // end is cut to the list's length.
        View root = open(activity, "/module_flavors/dance_common_list", "dance_type", "32b",
                "start_index", 4, "end_index", 99).requireView();
        assertEquals(2, count(root, R.id.rv_home));
        assertEquals("32步广场舞《男人的苦》醉人的旋律好听极了，零基础一看就会", text(row(root, R.id.rv_home, 1), R.id.title));
        // Pops the first list so the second open starts from an empty route container.
        activity.onBackPressed();
        root = open(activity, "/module_flavors/dance_common_list", "dance_type", "32b",
                "start_index", -2, "end_index", 2).requireView();
        assertEquals(2, count(root, R.id.rv_home));
    }

    @Test
    public void textAndVideoPageFollowsEachParagraphWithItsDance() {
        MainActivity activity = launch();
        // page_type 1 selects the paragraph list TextLists.contentListTwo, as the row count below
        // shows.
        Fragment page = open(activity, "/module_flavors/video_or_text", "title", "健身入门", "page_type", 1);
        assertEquals("健身入门", text(page.requireView(), R.id.title));
        View root = recreated(page);
        // Each paragraph is followed by its dance, so there are twice as many rows as paragraphs.
        // Even rows are paragraphs and odd rows are dances.
        assertEquals(TextLists.contentListTwo.size() * 2, count(root, R.id.rv_home));
        // Row 2 is paragraph 1 (0-based), and row 3 is that paragraph's dance.
        assertEquals(TextLists.contentListTwo.get(1), text(row(root, R.id.rv_home, 2), R.id.title));
        row(root, R.id.rv_home, 3).performClick();
        Intent play = started();
        assertEquals("大雁南飞", play.getStringExtra("title"));
        // The dance after paragraph 1 plays file 2, so paragraph k pairs with video k + 1.
        assertTrue(play.getStringExtra("videoUrl").endsWith("/sp-mp4/jsc/2-mp4.mp4"));
        click(root, R.id.back);
        assertEquals(null, routed(activity));
    }

    @Test
    public void playListShowsItsRowsAndARowOpensItsVideo() {
        MainActivity activity = launch();
        ArrayList<ImageItem> rows = new ArrayList<>();
        // ImageItem takes a title and a video address, and setUrl adds the image address and
        // returns the same item, allowing the chained add.
        rows.add(new ImageItem("《小苹果》", "https://media.example/a.mp4").setUrl("https://media.example/a.png"));
        rows.add(new ImageItem("《过河》", "https://media.example/b.mp4").setUrl("https://media.example/b.png"));
        // The row list itself travels as the data_list route argument. Reading it after recreated
        // shows the page rebuilds from its arguments.
        Fragment page = open(activity, "/module_flavors/dance_common_play_list", "title", "精选", "data_list", rows);
        assertTrue(page instanceof SecondDancePlayListFragment);
        assertEquals("精选", text(page.requireView(), R.id.title));
        View root = recreated(page);
        assertEquals("《过河》", text(row(root, R.id.rv_home, 1), R.id.title));
        row(root, R.id.rv_home, 1).performClick();
        Intent play = started();
        assertEquals("《过河》", play.getStringExtra("title"));
        // The row's video address reaches the player Intent unchanged.
        assertEquals("https://media.example/b.mp4", play.getStringExtra("videoUrl"));
        click(root, R.id.back);
        assertEquals(null, routed(activity));
    }
}
