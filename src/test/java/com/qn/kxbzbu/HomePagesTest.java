/*
 * Tests of the home tab, the home shell tab and the guide activity, all routing their pages into
 * the launched MainActivity. The home grid's eight cells, the three buttons and the dance list are
 * each clicked. The test checks the page class or title routed, or the PlayActivity Intent
 * started, then goes back so each click starts from an empty route container. Other tests cover
 * grid cell 5 switching the main tab, the shell's inner pager and its home tag, rebinding after a
 * view is recreated, and each exit of the guide activity.
 */
package com.qn.kxbzbu;

import static com.qn.kxbzbu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.qn.dance.uib.giude.GuideActivity;
import com.qn.kxbzbu.ui.MainActivity;
import com.qn.kxbzbu.ui.PlayActivity;
import com.qn.kxbzbu.ui.SportCommonListFragment;
import com.qn.kxbzbu.ui.XtakMeFragment;
import com.qn.kxbzbu.uib.DanceCommonListFragment;
import com.qn.kxbzbu.uib.FoodListFragment;
import com.qn.kxbzbu.uib.KxbzWebviewFragment;
import com.qn.kxbzbu.uib.VideoOrTextListFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    @Test
    public void homeGridAndButtonsOpenTheirPagesAndBackReturns() {
        MainActivity activity = launch();
        View home = tab(activity, 1).requireView();
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // The banner must hold four items, and the grid eight cells.
        assertEquals(4, banner.getRealCount());
        assertEquals(8, count(home, R.id.image_list));

        // pages and titles are indexed by grid cell. Cells 1–2 and 3–4 share a page class and
        // differ only by the title they are given. Cell 5 has a null title because the web page's
        // title is not checked.
        Class<?>[] pages = {SportCommonListFragment.class, DanceCommonListFragment.class,
                DanceCommonListFragment.class, VideoOrTextListFragment.class, VideoOrTextListFragment.class,
                KxbzWebviewFragment.class, FoodListFragment.class, FoodListFragment.class};
        String[] titles = {"新手入门", "舞蹈精选", "舞曲大全", "零基础", "健身入门", null, "健身食谱", "健康科普"};
        for (int cell = 0; cell < 8; cell++) {
            row(home, R.id.image_list, cell).findViewById(R.id.image_view).performClick();
            Fragment page = routed(activity);
            assertEquals(pages[cell], page.getClass());
            if (titles[cell] != null) {
                assertEquals(titles[cell], text(page.requireView(), R.id.title));
            }
            // Back must leave the route container empty, so each cell is clicked from the same
            // state.
            activity.onBackPressed();
            assertEquals(null, routed(activity));
        }

        // Each button routes a titled list page. Back after each keeps the home view on top for
        // the next click.
        click(home, R.id.beginner_button);
        assertEquals("0基础入门教学", text(routed(activity).requireView(), R.id.title));
        activity.onBackPressed();
        click(home, R.id.exercise_button);
        assertEquals("健身操训练", text(routed(activity).requireView(), R.id.title));
        activity.onBackPressed();
        click(home, R.id.week_plan_button);
        assertEquals("七天运动减脂计划", text(routed(activity).requireView(), R.id.title));
        activity.onBackPressed();

        assertEquals(3, count(home, R.id.dance_list));
        // Row 1 of the dance list should start PlayActivity with file 2 of the 32-step folder, one
        // above the row index.
        row(home, R.id.dance_list, 1).performClick();
        Intent play = started();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("一生能有多少个四季", play.getStringExtra("title"));
        assertTrue(play.getStringExtra("videoUrl").endsWith("/sp-mp4/32b/2-mp4.mp4"));
    }

    @Test
    public void gridCellFiveSelectsTabOneAndOpensTheWebTab() {
        MainActivity activity = launch();
        View home = tab(activity, 1).requireView();
        // Tab 0 is shown first so that tab_1 is no longer selected. The later check then passes
        // only if cell 5 selects tab 1 itself. The home fragment is still found by its "tab1" tag
        // while another tab shows.
        tab(activity, 0);
        ((com.qn.kxbzbu.uib.HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("tab1"))
                .getItemClickListener().invoke(5);
        // Runs the tab switch and route commit posted by the click before the checks.
        idle();
        assertTrue(activity.findViewById(R.id.tab_1).isSelected());
        assertTrue(routed(activity) instanceof KxbzWebviewFragment);
    }

    @Test
    public void homeShellTabsSwitchThePagerAndTheHomeTagOpensMe() {
        MainActivity activity = launch();
        View shell = tab(activity, 0).requireView();
        ViewPager2 pager = shell.findViewById(R.id.view_pager);
        // The shell's own tab2 moves its pager to item 1 and swaps tab2's image to the selected
        // drawable.
        click(shell, R.id.tab2);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.home_tab2_selected, shadowOf(((android.widget.ImageView) shell.findViewById(R.id.tab2)).getDrawable()).getCreatedFromResId());
        click(shell, R.id.tab1);
        assertEquals(0, pager.getCurrentItem());
        // The home tag switches the activity's tab bar to tab 3, whose fragment is XtakMeFragment.
        click(shell, R.id.home_tag);
        assertTrue(activity.findViewById(R.id.tab_3).isSelected());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab3") instanceof XtakMeFragment);
    }

    @Test
    public void homePagesAreSetUpAgainWhenTheirViewIsMadeAgain() {
        MainActivity activity = launch();
        // After its view is destroyed and made again, the home tab must refill both lists and
        // rewire its button click.
        View home = recreated(tab(activity, 1));
        assertEquals(8, count(home, R.id.image_list));
        assertEquals(3, count(home, R.id.dance_list));
        click(home, R.id.beginner_button);
        assertEquals("0基础入门教学", text(routed(activity).requireView(), R.id.title));
        activity.onBackPressed();

        // The shell's inner tab must still drive its pager in the rebuilt view.
        View shell = recreated(tab(activity, 0));
        click(shell, R.id.tab2);
        assertEquals(1, ((ViewPager2) shell.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void guideTabsShowStartAndStartOpensTheChosenPage() {
        MainActivity activity = launch();
        for (int mode = 0; mode < 2; mode++) {
            // A new GuideActivity is built each round because start finishes the last one.
            ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
            View root = guide.get().findViewById(android.R.id.content);
            // Picking a tab hides the choice layout and shows the start layout.
            click(root, mode == 0 ? R.id.sport_tab : R.id.video_tab);
            assertEquals(View.GONE, root.findViewById(R.id.choice_layout).getVisibility());
            assertEquals(View.VISIBLE, root.findViewById(R.id.start_layout).getVisibility());
            // Start finishes the guide and routes the chosen page into the MainActivity launched
            // above. Mode 0 opens the sport list, mode 1 the video list.
            click(root, R.id.start_button);
            assertTrue(guide.get().isFinishing());
            Fragment page = routed(activity);
            assertEquals(mode == 0 ? SportCommonListFragment.class : VideoOrTextListFragment.class, page.getClass());
            assertEquals(mode == 0 ? "0基础入门教学" : "健身入门", text(page.requireView(), R.id.title));
            activity.onBackPressed();
        }
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        // The dance button routes the dance list straight from the choice screen.
        click(guide.get().findViewById(android.R.id.content), R.id.dance_button);
        assertEquals("舞曲大全", text(routed(activity).requireView(), R.id.title));
        guide = Robolectric.buildActivity(GuideActivity.class).setup();
        // Close finishes only the guide and leaves MainActivity running.
        click(guide.get().findViewById(android.R.id.content), R.id.close_button);
        assertTrue(guide.get().isFinishing());
        assertFalse(activity.isFinishing());
    }
}
