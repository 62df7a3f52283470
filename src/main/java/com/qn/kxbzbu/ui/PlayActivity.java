/*
 * Plays one video in an ExoPlayer that reads through the cache factory from PlayerLifeCycle, with
 * back, pause and mute buttons. A stopwatch made of playedMs and playingSince is started by
 * onResume (when play is requested) or the play button, and stopped by onPause or the pause
 * button. onDestroy turns the total into whole minutes for SportStats, then posts a sport data
 * change so sport pages redraw.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qn.app.ui.utils.PlayerLifeCycle;
import com.qn.kxbzbu.R;
import com.qn.kxbzbu.databinding.PlayActivityBinding;
import com.qn.kxbzbu.ui.data.event.SportDataChange;
import com.qn.kxbzbu.ui.sport.SportStats;

/**
 * Plays the video at "videoUrl" under its "title". The time it played, while open, in front and
 * not paused, becomes a sport record when it closes.
 */
@UnstableApi
@Route(path = "/module_pure/play_activity")
public final class PlayActivity extends AppCompatActivity {
    private PlayActivityBinding binding;
    private ExoPlayer player;
    /**
     * Wall-clock start, taken when the activity object is made and stored with the record. The
     * stopwatch itself uses elapsedRealtime, so changes to the device clock do not alter the
     * played time.
     */
    private final long startTime = System.currentTimeMillis();
    private long playedMs;
    /**
     * -1 means the stopwatch is stopped; otherwise it holds the elapsedRealtime at which the
     * current run began.
     */
    private long playingSince = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoUrl = getIntent().getStringExtra("videoUrl");
        // Without an address the activity finishes before any player exists, so player stays null
        // and onDestroy stores no record.
        if (TextUtils.isEmpty(videoUrl)) {
            Toast.makeText(this, "视频地址无效", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding = PlayActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.titleView.setText(getIntent().getStringExtra("title"));
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(PlayerLifeCycle.Companion.getOrCreateCacheFactory()))
                .build();
        PlayerView playerView = new PlayerView(this);
        playerView.setPlayer(player);
        binding.playLayout.addView(playerView);
        new PlayerLifeCycle(playerView, this, player);
        player.setMediaItem(MediaItem.fromUri(videoUrl));
        player.prepare();
        player.play();
        binding.backButton.setOnClickListener(v -> finish());
        binding.pauseButton.setOnClickListener(v -> {
            // getPlayWhenReady is the requested state, not whether frames are playing. The button
            // and the stopwatch both follow it, so time spent buffering while play is requested is
            // counted.
            if (player.getPlayWhenReady()) {
                player.pause();
                stopClock();
            } else {
                player.play();
                startClock();
            }
            binding.pauseButton.setImageResource(player.getPlayWhenReady() ? R.drawable.ic_pause : R.drawable.ic_play);
        });
        binding.soundButton.setOnClickListener(v -> {
            // Volume flips between 0 and 1, and any level above 0 counts as sound on.
            player.setVolume(player.getVolume() > 0f ? 0f : 1f);
            binding.soundButton.setImageResource(player.getVolume() > 0f ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
        });
    }

    private void startClock() {
        // A second start keeps the first start time, so onResume and the play button can both call
        // this.
        if (playingSince < 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    private void stopClock() {
        if (playingSince >= 0) {
            // Example: a run started at 10,000 ms and stopped at 95,000 ms adds 85,000 ms.
            playedMs += SystemClock.elapsedRealtime() - playingSince;
            playingSince = -1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after onCreate starts the stopwatch, because play() has already set
        // playWhenReady.
        if (player != null && player.getPlayWhenReady()) {
            startClock();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here also closes the running period before onDestroy, which comes after
        // onPause, so playedMs is final when the record is written.
        stopClock();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Integer division rounds down: 150,000 ms played gives 2 minutes, and anything under
            // 60,000 ms still stores a record of 0 minutes.
            SportStats.addRecord(binding.titleView.getText().toString(), (int) (playedMs / 60000), startTime);
            SportDataChange.post(true);
        }
    }
}
