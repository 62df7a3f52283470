/*
 * Opens the play screen for a tapped dance entry, passing the entry's path as videoUrl and its key
 * as title to NavigationHelper; the single shared instance is the fragment's default item click
 * callback.
 */
package com.qn.kxbzbu.uib;

import com.app.ui.utils.NavigationHelper;
import com.qn.dance.ui.model.ConfigEntry;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PlayDanceAction extends Lambda<Unit> implements Function2<Integer, ConfigEntry, Unit> {
    public static final PlayDanceAction instance = new PlayDanceAction();

    PlayDanceAction() {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public Unit invoke(Integer idx, ConfigEntry item) {
        playDance(idx, item);
        return Unit.INSTANCE;
    }

    public final void playDance(int index, ConfigEntry danceInfo) {
        Map<String, String> pms = MapsKt.mapOf(TuplesKt.to("videoUrl", danceInfo.path), TuplesKt.to("title", danceInfo.key));
        NavigationHelper.navigate("/module_pure/play_activity", pms);
    }
}
