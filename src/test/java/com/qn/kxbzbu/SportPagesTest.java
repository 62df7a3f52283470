/*
 * Drives the sport screens of a launched MainActivity through the shared Screens helpers and the
 * static SportStats store. The tests cover the sport tab's totals and goal rings, its banner, the
 * tabbed lists and list routes, the goals dialog, the record page, and the stats arithmetic on
 * their own. Goals and records are written through SportStats before a page is opened, and each
 * page is then read back through its views, its fragment arguments or the Intent it started.
 */
package com.qn.kxbzbu;

import static com.qn.kxbzbu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ui.utils.AppHolder;
import com.app.ui.utils.NavigationHelper;
import com.qn.dance.ui.model.DanceCatalog;
import com.qn.kxbzbu.ui.MainActivity;
import com.qn.kxbzbu.ui.NewSportFgm;
import com.qn.kxbzbu.ui.SportListFgm;
import com.qn.kxbzbu.ui.SportRecordFgm;
import com.qn.kxbzbu.ui.ZlsgSportFgm;
import com.qn.kxbzbu.ui.dialog.TagDialog;
import com.qn.kxbzbu.ui.sport.RecordItem;
import com.qn.kxbzbu.ui.sport.SportStats;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SportPagesTest {
    /**
     * Each getDrawable call builds a new Drawable, but drawables from one resource share a
     * constant state, so comparing those tells whether the dot uses the green shape.
     */
    private static boolean green(View dot) {
        return dot.getBackground().getConstantState()
                == dot.getContext().getDrawable(R.drawable.zl_green_shape).getConstantState();
    }

    /** The page of this class in the activity, of this index when index is not -1. */
    private static Fragment page(MainActivity activity, Class<?> type, int index) {
        // Only fragments added directly to the activity's own manager are searched, not child
        // fragments; a matching type without arguments throws in requireArguments when an index is
        // given, and null comes back when nothing matches.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && (index < 0 || f.requireArguments().getInt("index") == index)) {
                return f;
            }
        }
        return null;
    }

    private static int ring(View root, int id) {
        // Reads the progress view's private field by name, so renaming that field breaks every
        // ring check.
        return ReflectionHelpers.getField(root.findViewById(id), "progress");
    }

    @Test
    public void sportPageShowsTodayAgainstGoalsAndRedrawsOnChange() {
        MainActivity activity = launch();
        // With goals of 30 minutes and 200 kcal, a 10 minute record shows 60 kcal, and the rings
        // show 10 of 30 as 33 and 60 of 200 as 30, with the fraction dropped.
        SportStats.setTags(30, 200);
        SportStats.addRecord("热身", 10, 1L);
        ZlsgSportFgm sport = (ZlsgSportFgm) tab(activity, 2);
        View root = sport.requireView();
        assertEquals("10", text(root, R.id.text_sport_time));
        assertEquals("60", text(root, R.id.text_sport_consume));
        assertEquals(33, ring(root, R.id.progress_sport_time));
        assertEquals(30, ring(root, R.id.progress_sport_consume));

        click(root, R.id.tag_button);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TagDialog");
        ((EditText) dialog.requireView().findViewById(R.id.min_edit)).setText("20");
        click(dialog.requireView(), R.id.btn);
        // The new 20 minute goal makes the 10 minutes fill half the ring, 50.
        assertEquals(50, ring(root, R.id.progress_sport_time));
        // The ring still reads 50 after the page is rebuilt, so the new goal is stored and not
        // only drawn.
        root = recreated(sport);
        assertEquals(50, ring(root, R.id.progress_sport_time));

        click(root, R.id.record_button);
        assertTrue(routed(activity) instanceof SportRecordFgm);
        activity.onBackPressed();
        // The fifth row of the recycler_jx list opens a SportListFgm whose index argument is that
        // row's position, 4.
        row(root, R.id.recycler_jx, 4).findViewById(R.id.image_view).performClick();
        Fragment list = routed(activity);
        assertTrue(list instanceof SportListFgm);
        assertEquals(4, list.requireArguments().getInt("index"));
    }

    @Test
    public void bannerMovesItsGreenDotEveryFiveSecondsAndOpensItsVideo() {
        MainActivity activity = launch();
        View root = tab(activity, 2).requireView();
        ViewPager2 banner = root.findViewById(R.id.banner_view);
        ViewGroup dots = root.findViewById(R.id.container_indicator);
        assertEquals(5, dots.getChildCount());
        assertTrue(green(dots.getChildAt(0)));
        assertFalse(green(dots.getChildAt(1)));
        // After five seconds the pager sits at 501 and dot 1 is green, which matches 501 modulo
        // the five dots; dot 0 was green before.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(501, banner.getCurrentItem());
        assertTrue(green(dots.getChildAt(1)));
        assertFalse(green(dots.getChildAt(0)));

        // ViewPager2 draws its pages through its first child, a RecyclerView, and
        // findViewHolderForAdapterPosition gives null for a position that is not laid out.
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        pages.findViewHolderForAdapterPosition(501).itemView.findViewById(R.id.banner_image).performClick();
        Intent play = started();
        assertEquals("大雁南飞", play.getStringExtra("title"));
        assertTrue(play.getStringExtra("videoUrl").endsWith("/sp-mp4/jsc/2-mp4.mp4"));
    }

    @Test
    public void sportTabsShowTheirListsAndARowOpensThePlayer() {
        MainActivity activity = launch();
        View shell = tab(activity, 0).requireView();
        click(shell, R.id.tab2);
        View root = page(activity, NewSportFgm.class, -1).requireView();
        click(root, R.id.third_tab);
        assertTrue(root.findViewById(R.id.third_tab).isSelected());
        assertFalse(root.findViewById(R.id.first_tab).isSelected());
        assertEquals(2, ((ViewPager2) root.findViewById(R.id.view_pager)).getCurrentItem());
        View page = page(activity, SportListFgm.class, 2).requireView();
        // The expected title comes from category 2 of DanceCatalog, so the list at index 2 shows
        // that category's first dance first.
        String first = DanceCatalog.categories.get(2).dances.get(0).images.get(0).title;
        assertEquals(first, text(row(page, R.id.rv_home, 0), R.id.title));
        row(page, R.id.rv_home, 0).performClick();
        assertEquals(first, started().getStringExtra("title"));
    }

    @Test
    public void sportListsShowTheListsTheirParamsSelect() {
        MainActivity activity = launch();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("title", "新手入门");
        params.put("sport_type", 4);
        // With sport_type 4, start_index 2 and end_index 10, the list shows images 2 to 9 of
        // category 4's first dance: 8 rows, the first being image 2.
        params.put("start_index", 2);
        params.put("end_index", 10);
        NavigationHelper.navigate(activity.getRouter(), "/module_flavors/sport_common_list", params);
        View root = routed(activity).requireView();
        List<?> images = DanceCatalog.categories.get(4).dances.get(0).images;
        assertEquals("新手入门", text(root, R.id.title));
        assertEquals(8, count(root, R.id.rv_home));
        assertEquals(((com.qn.dance.ui.model.ImageItem) images.get(2)).title, text(row(root, R.id.rv_home, 0), R.id.title));
        row(root, R.id.rv_home, 0).performClick();
        assertEquals(((com.qn.dance.ui.model.ImageItem) images.get(2)).path, started().getStringExtra("videoUrl"));
        click(root, R.id.back);
        assertNull(routed(activity));

        NavigationHelper.navigate(activity.getRouter(), "/module_flavors/sport_list",
                java.util.Collections.singletonMap("index", 1));
        root = routed(activity).requireView();
        // The plain sport_list route with index 1 takes no range and shows 16 rows.
        assertEquals(16, count(root, R.id.rv_home));
        activity.onBackPressed();
        assertNull(routed(activity));
    }

    @Test
    public void goalsDialogRefusesAnEmptyFieldAndSavesNumbers() {
        MainActivity activity = launch();
        SportStats.setTags(30, 200);
        TagDialog.show(activity);
        idle();
        View root = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TagDialog")).requireView();
        assertEquals("30", ((EditText) root.findViewById(R.id.min_edit)).getText().toString());
        ((EditText) root.findViewById(R.id.k_edit)).setText("");
        click(root, R.id.btn);
        assertEquals("请输入有效的数字", ShadowToast.getTextOfLatestToast());
        assertEquals(200, SportStats.getTagSportConsume());
        ((EditText) root.findViewById(R.id.k_edit)).setText("abc");
        click(root, R.id.btn);
        assertEquals(200, SportStats.getTagSportConsume());
        ((EditText) root.findViewById(R.id.k_edit)).setText("250");
        ((EditText) root.findViewById(R.id.min_edit)).setText("45");
        // Both fields are saved by one press, and a valid save dismisses the dialog.
        click(root, R.id.btn);
        assertEquals(45, SportStats.getTagSportTime());
        assertEquals(250, SportStats.getTagSportConsume());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TagDialog"));

        // The launcher entry opens the same tagged dialog, and its close button dismisses it.
        TagDialog.launcher.show(activity);
        idle();
        root = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TagDialog")).requireView();
        click(root, R.id.close);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TagDialog"));
    }

    @Test
    public void recordPageListsRecordsNewestFirstOrSaysThereAreNone() {
        MainActivity activity = launch();
        NavigationHelper.navigate(activity.getRouter(), "/module_flavors/sport_record", null);
        View root = routed(activity).requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.null_data).getVisibility());
        click(root, R.id.back);
        assertNull(routed(activity));

        SportStats.addRecord("第一支", 3, 1_000L);
        SportStats.addRecord("第二支", 5, 2_000L);
        NavigationHelper.navigate(activity.getRouter(), "/module_flavors/sport_record", null);
        root = routed(activity).requireView();
        // Records of 3 and 5 minutes give 8 minutes, 48 kcal at 6 per minute and a count of 2.
        assertEquals("8", text(root, R.id.time));
        assertEquals("48", text(root, R.id.qk));
        assertEquals("2", text(root, R.id.count));
        assertEquals(View.GONE, root.findViewById(R.id.null_data).getVisibility());
        // The later record leads the list; its time is also the larger one, so this case cannot
        // tell ordering by time from ordering by insertion.
        View newest = row(root, R.id.rv_home, 0);
        assertEquals("第二支", text(newest, R.id.title));
        assertEquals("用时 5分钟 | 消耗 30千卡", text(newest, R.id.data));
        // The expected time is formatted the same way in the default time zone, since the shown
        // text depends on it.
        assertEquals(new java.text.SimpleDateFormat("MM/dd HH:mm:ss").format(new java.util.Date(2_000L)), text(newest, R.id.time));
    }

    @Test
    public void sportStatsKeepTotalsAndStartEachDayFromZero() {
        launch();
        SportStats.addRecord("a", 2, 1L);
        SportStats.addRecord("b", 3, 2L);
        assertEquals(5, SportStats.getAllSportTime());
        assertEquals(5 * SportStats.KCAL_PER_MINUTE, SportStats.getAllSportConsume());
        assertEquals(5, SportStats.getDaySportTime());
        List<RecordItem> records = SportStats.getSportRecords();
        java.util.Collections.reverse(records);
        // The record is read again from a fresh call after the returned list was reversed, so this
        // passes or fails according to both the stored order and whether getSportRecords hands out
        // its own list or a copy.
        assertEquals("a", SportStats.getSportRecords().get(0).title);

        SportStats.reset();
        // reset alone leaves today's total at 5.
        assertEquals(5, SportStats.getDaySportTime());
        // apply updates the in-memory preferences at once, so the next read already sees the old
        // day stamp and starts today's totals from zero while the all-time total stays at 5.
        AppHolder.INSTANCE.getApplication().getSharedPreferences("sport_stats", 0).edit().putString("day", "20000101").apply();
        assertEquals(0, SportStats.getDaySportTime());
        assertEquals(0, SportStats.getDayConsume());
        assertEquals(5, SportStats.getAllSportTime());

        ZlsgSportFgm page = new ZlsgSportFgm();
        // A goal of 0 gives 0 rather than dividing by zero, 1 of 200 truncates to 0, 37 of 50
        // gives 74, and 300 of 200 is capped at 100.
        assertEquals(0, page.computePercent(5, 0));
        assertEquals(0, page.computePercent(1, 200));
        assertEquals(74, page.computePercent(37, 50));
        assertEquals(100, page.computePercent(300, 200));
    }
}
