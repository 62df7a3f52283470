/*
 * Binds a media3 Player and its PlayerView to a LifecycleOwner. The constructor registers the
 * observer; resume starts playback, stop pauses it, and destroy unregisters and releases the
 * player. Separate static state holds one CacheDataSource.Factory shared by every instance, built
 * lazily by Companion.getOrCreateCacheFactory on a SimpleCache under the app cache's video
 * directory. The Companion methods only forward to the static accessors, so both paths read and
 * write the same fields.
 */
package com.qn.app.ui.utils;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.ui.PlayerView;

import com.app.ui.utils.AppHolder;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

// 生命周期管理 - 暂停/恢复播放，销毁时释放播放器资源
@UnstableApi
public final class PlayerLifeCycle implements LifecycleEventObserver {
    private static CacheDataSource.Factory cacheFactory;
    private PlayerView playerView;
    private LifecycleOwner lifecycleOwner;
    private Player player;
    public static final Companion Companion = new Companion(null);
    private static File cacheDir = new File("");

    /**
     * Observes the owner's lifecycle from here on, pausing, resuming and finally releasing the
     * player shown in playerView.
     */
    public PlayerLifeCycle(PlayerView playerView, LifecycleOwner lifecycleOwner, Player player) {
        this.playerView = playerView;
        this.lifecycleOwner = lifecycleOwner;
        this.player = player;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                resumePlayback();
                break;
            // Pausing happens on stop rather than on pause, so playback keeps running while the
            // owner is paused but still visible.
            case ON_STOP:
                pausePlayback();
                break;
            case ON_DESTROY:
                // Unregistering before release keeps the lifecycle from holding this observer, and
                // with it the view and player, after destroy.
                lifecycleOwner.getLifecycle().removeObserver(this);
                releasePlayer();
                break;
            default:
                break;
        }
    }

    private final void pausePlayback() {
        if (getPlayer().isPlaying()) {
            getPlayer().pause();
        }
        playerView.onPause();
    }

    private final void resumePlayback() {
        // Play is called on every resume when the player is not playing, so a player that was
        // paused before the stop also starts again.
        if (!getPlayer().isPlaying()) {
            getPlayer().play();
        }
        playerView.onResume();
    }

    private final void releasePlayer() {
        getPlayer().release();
        // Detaching the released player leaves the view with no player reference.
        playerView.setPlayer(null);
    }

    public static final File getCacheDir() {
        return cacheDir;
    }

    public static final void setCacheDir(File file) {
        cacheDir = file;
    }

    public static final CacheDataSource.Factory getCacheFactory() {
        return cacheFactory;
    }

    public static final void setCacheFactory(CacheDataSource.Factory factory) {
        cacheFactory = factory;
    }

    private Player getPlayer() {
        return player;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final File getCacheDir() {
            return PlayerLifeCycle.getCacheDir();
        }

        public final void setCacheDir(File file) {
            PlayerLifeCycle.setCacheDir(file);
        }

        public final CacheDataSource.Factory getOrCreateCacheFactory() {
            // The factory is built once and then reused. Building it only once matters because
            // SimpleCache allows only one instance per cache directory.
            if (PlayerLifeCycle.getCacheFactory() == null) {
                Context context = AppHolder.INSTANCE.getContext().getApplicationContext();
                DefaultHttpDataSource.Factory baseDataSourceFactory = new DefaultHttpDataSource.Factory();
                // DefaultDataSource sends http and https URIs to the DefaultHttpDataSource factory
                // and handles local schemes such as file and content itself.
                DefaultDataSource.Factory upstreamSourceFactory = new DefaultDataSource.Factory(context, baseDataSourceFactory);
                setCacheDir(new File(context.getCacheDir(), "video"));
                // 缓存上限 512MB
                LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(536870912L);
                // The database provider keeps the cache index on disk, in the app's database.
                StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
                SimpleCache simpleCache = new SimpleCache(getCacheDir(), evictor, databaseProvider);
                // 缓存出错时直接读上游
                PlayerLifeCycle.setCacheFactory(new CacheDataSource.Factory()
                        .setUpstreamDataSourceFactory(upstreamSourceFactory)
                        .setCache(simpleCache)
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR));
            }
            return PlayerLifeCycle.getCacheFactory();
        }
    }
}
