/*
 * Tests of the "me" tab, its links and dialogs, and of the privacy dialog shown at launch. Sport
 * figures are seeded through SportStats before the tab opens, then read back as text and progress.
 * Each link's page is checked by class, WebView address or version, then closed with back. Copy
 * actions are checked through the clipboard and the latest toast.
 */
package com.qn.kxbzbu;

import static com.qn.kxbzbu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qn.kxbzbu.ui.AboutFragment;
import com.qn.kxbzbu.ui.MainActivity;
import com.qn.kxbzbu.ui.SecretsFragment;
import com.qn.kxbzbu.ui.SportRecordFgm;
import com.qn.kxbzbu.ui.dialog.UploadDialog;
import com.qn.kxbzbu.ui.sport.SportStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MePageTest {
    /**
     * Reads the text of the primary clip's first item. It throws if nothing has been copied.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String loaded(Fragment page) {
        // Robolectric's WebView shadow records the last address loaded, which is the page's
        // document address.
        return shadowOf((WebView) page.requireView().findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void mePageShowsItsFiguresAndEachLinkOpensItsPage() {
        MainActivity activity = launch();
        // Seeded before tab 3 opens so the page shows these figures when its view is made. The
        // asserts below fit 6 kcal per minute: 4 minutes give 24. They also fit the tags as
        // targets: time progress 4/10 = 40 and consume progress 24/100 = 24.
        SportStats.setTags(10, 100);
        SportStats.addRecord("a", 4, 1L);
        Fragment mePage = tab(activity, 3);
        View me = mePage.requireView();
        assertEquals(activity.getString(R.string.app_name), text(me, R.id.tv_app_name));
        assertEquals(activity.getString(R.string.splash_logo_txt), text(me, R.id.tv_splash_logo));
        assertEquals("4", text(me, R.id.tv_all_sport_time));
        assertEquals("24", text(me, R.id.tv_all_sport_consume));
        assertEquals("1", text(me, R.id.tv_record_count));
        assertEquals("4", text(me, R.id.tv_day_sport_time));
        assertEquals(40, ((android.widget.ProgressBar) me.findViewById(R.id.progress_sport_time)).getProgress());
        assertEquals(24, ((android.widget.ProgressBar) me.findViewById(R.id.progress_sport_consume)).getProgress());
        // The day figure must still show after the view is made again.
        me = recreated(mePage);
        assertEquals("4", text(me, R.id.tv_day_sport_time));

        // The contact row copies a fixed mail address and shows a success toast.
        click(me, R.id.layout_qq);
        assertEquals("contact@mail.example", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        int[] links = {R.id.layout_agreement, R.id.layout_policy, R.id.layout_about, R.id.layout_sport_record};
        Class<?>[] pages = {SecretsFragment.class, SecretsFragment.class, AboutFragment.class, SportRecordFgm.class};
        // Each link must route its page and be closed by that page's back. Links 0 and 1 share
        // SecretsFragment and differ only by the address loaded. Link 2 shows the version.
        for (int i = 0; i < links.length; i++) {
            click(me, links[i]);
            Fragment page = routed(activity);
            assertEquals(pages[i], page.getClass());
            if (i < 2) {
                assertEquals(activity.getString(i == 0 ? R.string.agreement_url : R.string.policy_url), loaded(page));
            }
            if (i == 2) {
                assertEquals("版本 1.0", text(page.requireView(), R.id.tv_version));
            }
            click(page.requireView(), R.id.back);
            assertNull(routed(activity));
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        // The tag row shows a dialog fragment tagged "TagDialog" rather than routing a page.
        click(me, R.id.layout_tag);
        assertTrue(fm.findFragmentByTag("TagDialog") != null);
    }

    @Test
    public void uploadDialogHighlightsTheMailboxAndCopiesIt() {
        MainActivity activity = launch();
        View me = tab(activity, 3).requireView();
        click(me, R.id.layout_upload);
        UploadDialog dialog = (UploadDialog) activity.getSupportFragmentManager().findFragmentByTag("UploadDialog");
        TextView text = dialog.requireView().findViewById(R.id.text);
        Spanned shown = (Spanned) text.getText();
        // Takes the first color span of the shown text; the assert requires it to cover exactly
        // the mailbox. Text with no such span would throw here.
        ForegroundColorSpan span = shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0];
        assertEquals("work@mail.example", shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString());
        // The button copies the mailbox, shows a toast and dismisses the dialog, so the tag lookup
        // then returns null.
        click(dialog.requireView(), R.id.btn);
        assertEquals("work@mail.example", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UploadDialog"));

        click(me, R.id.layout_upload);
        dialog = (UploadDialog) activity.getSupportFragmentManager().findFragmentByTag("UploadDialog");
        // Close dismisses the dialog without copying.
        click(dialog.requireView(), R.id.close);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UploadDialog"));
    }

    @Test
    public void privacyDialogOpensItsTextsAndAgreeLetsTheAppGoOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back must not close the privacy dialog; only its buttons do.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        click(dialog.getWindow().getDecorView(), R.id.user_text);
        // The agreement link hides the dialog while the agreement page is routed.
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.agreement_url), loaded(routed(activity)));
        activity.onBackPressed();
        // After back pops the page, idling lets the dialog show again.
        idle();
        assertTrue(dialog.isShowing());
        click(dialog.getWindow().getDecorView(), R.id.private_text);
        assertEquals(activity.getString(R.string.policy_url), loaded(routed(activity)));
        activity.onBackPressed();
        idle();
        // Agree dismisses the dialog and leaves the activity running with working tabs.
        click(dialog.getWindow().getDecorView(), R.id.agree);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        click(activity.findViewById(android.R.id.content), R.id.tab_3);
        assertTrue(activity.findViewById(R.id.tab_3).isSelected());
    }

    @Test
    public void disagreeLeavesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Disagree finishes the activity.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.disagree);
        assertTrue(activity.isFinishing());
    }
}
