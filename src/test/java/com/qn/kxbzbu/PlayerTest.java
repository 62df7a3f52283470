/*
 * Tests of PlayActivity: playing a chosen dance, pausing and muting, the time recorded, the player
 * lifecycle helper, and a missing video address. Time is advanced with the main looper's clock.
 * The records page then shows how many minutes played. ReadyPlayer is a minimal media3 player
 * whose fields show what the lifecycle helper asked of it.
 */
package com.qn.kxbzbu;

import static com.qn.kxbzbu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.ui.PlayerView;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.qn.app.ui.utils.PlayerLifeCycle;
import com.qn.kxbzbu.ui.MainActivity;
import com.qn.kxbzbu.ui.PlayActivity;
import com.qn.kxbzbu.ui.SportRecordFgm;
import com.qn.kxbzbu.ui.sport.SportStats;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static Player playerOf(PlayActivity activity) {
        // The PlayerView is the first child of play_layout, and its player holds the chosen media
        // item.
        return ((PlayerView) ((ViewGroup) activity.findViewById(R.id.play_layout)).getChildAt(0)).getPlayer();
    }

    private static int icon(View root, int id) {
        // Gives the drawable resource an image was loaded from, used to check icon swaps.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playerPlaysTheChosenVideoAndRecordsTheTimeItPlayed() {
        MainActivity main = launch();
        View home = tab(main, 1).requireView();
        // Plays home dance rows 0 and 1 for 2 and 3 minutes. The records page then shows count 2
        // and time 5 = 2 + 3.
        for (int i = 0; i < 2; i++) {
            row(home, R.id.dance_list, i).performClick();
            Intent chosen = started();
            // Robolectric records the started Intent without opening it, so the activity is built
            // from that Intent here.
            ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, chosen).setup();
            PlayActivity play = controller.get();
            View root = play.getWindow().getDecorView();
            assertEquals(chosen.getStringExtra("title"), text(root, R.id.title));
            Player player = playerOf(play);
            assertEquals(chosen.getStringExtra("videoUrl"),
                    player.getCurrentMediaItem().localConfiguration.uri.toString());
            // Advancing the looper clock is what makes the time played count.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2 + i));
            click(root, R.id.pause_btn);
            assertFalse(player.getPlayWhenReady());
            assertEquals(R.drawable.ic_play, icon(root, R.id.pause_btn));
            // Five more minutes pass while paused, and they are not counted in the total of 5.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
            click(root, R.id.sound);
            assertEquals(0f, player.getVolume(), 0f);
            assertEquals(R.drawable.ic_sound_off, icon(root, R.id.sound));
            click(root, R.id.back);
            assertTrue(play.isFinishing());
            // Both players are driven to destroy before the records page is read.
            controller.pause().stop().destroy();
        }
        click(main.findViewById(android.R.id.content), R.id.tab_3);
        click(main.getSupportFragmentManager().findFragmentByTag("tab3").requireView(), R.id.layout_sport_record);
        View records = routed(main).requireView();
        assertTrue(routed(main) instanceof SportRecordFgm);
        assertEquals("2", text(records, R.id.count));
        assertEquals("5", text(records, R.id.time));
        // Row 0 is the second video played, so the newest record comes first. Its 3 minutes give
        // 18 kcal, again 6 per minute.
        assertEquals("一生能有多少个四季", text(row(records, R.id.rv_home, 0), R.id.title));
        assertEquals("用时 3分钟 | 消耗 18千卡", text(row(records, R.id.rv_home, 0), R.id.data));
    }

    /** A player that is ready and plays while asked to. */
    private static final class ReadyPlayer extends SimpleBasePlayer {
        /**
         * Starts true so that a pause on stop can be seen as false.
         */
        boolean playWhenReady = true;
        /**
         * Once set, getState reports STATE_IDLE.
         */
        boolean released;

        ReadyPlayer() {
            super(Looper.getMainLooper());
        }

        @Override
        protected State getState() {
            // SimpleBasePlayer passes only the commands listed here to the handlers below. A
            // non-idle state needs a non-empty playlist, hence the one item.
            return new State.Builder()
                    .setAvailableCommands(new Commands.Builder().addAll(COMMAND_PLAY_PAUSE, COMMAND_RELEASE).build())
                    .setPlaylist(ImmutableList.of(new MediaItemData.Builder("video").build()))
                    .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                    .setPlaybackState(released ? STATE_IDLE : STATE_READY)
                    .build();
        }

        @Override
        protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
            // The future is already done, so the player reads the new state at once.
            this.playWhenReady = playWhenReady;
            return Futures.immediateVoidFuture();
        }

        @Override
        protected ListenableFuture<?> handleRelease() {
            released = true;
            return Futures.immediateVoidFuture();
        }
    }

    @Test
    public void playerLifecyclePausesOnStopResumesAndReleasesOnDestroy() {
        launch();
        Intent intent = new Intent().putExtra("videoUrl", "https://media.example/v.mp4").putExtra("title", "t");
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        PlayerView view = new PlayerView(controller.get());
        ReadyPlayer player = new ReadyPlayer();
        view.setPlayer(player);
        // The helper is not stored. Its effect shows only through the controller's lifecycle calls
        // below.
        new PlayerLifeCycle(view, controller.get(), player);
        // Stop must pause, resume must play again, and destroy must release the player and detach
        // it from the view.
        controller.pause().stop();
        assertFalse(player.playWhenReady);
        controller.start().resume();
        assertTrue(player.playWhenReady);
        controller.pause().stop().destroy();
        assertTrue(player.released);
        assertNull(view.getPlayer());
    }

    @Test
    public void playerWithoutAVideoSaysSoAndCloses() {
        launch();
        // Without a videoUrl extra the activity finishes at once with a toast.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("title", "t")).setup().get();
        assertTrue(play.isFinishing());
        assertEquals("视频地址无效", ShadowToast.getTextOfLatestToast());
        // No sport record is added when nothing played.
        assertEquals(0, SportStats.getSportRecords().size());
    }
}
