/*
 * Singleton two-argument callback that opens the play activity route for a dance entry. It passes
 * the entry's path as videoUrl and its key as title; the position argument is accepted but not
 * used.
 */
package com.qn.kxbzbu.uib;

import androidx.annotation.NonNull;

import com.app.ui.utils.NavigationHelper;
import com.qn.dance.ui.model.ConfigEntry;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DancePlayHandler extends Lambda<Unit> implements Function2<Integer, ConfigEntry, Unit> {
    public static final DancePlayHandler INSTANCE = new DancePlayHandler();

    public final void openDancePlayer(int position, @NonNull ConfigEntry danceInfo) {
        NavigationHelper.navigate(
                "/module_pure/play_activity",
                MapsKt.mapOf(
                        TuplesKt.to("videoUrl", danceInfo.path),
                        TuplesKt.to("title", danceInfo.key)
                )
        );
    }

    @NonNull
    @Override
    public Unit invoke(Integer position, ConfigEntry entry) {
        // The boxed position is unboxed here, so a null position throws before navigation.
        this.openDancePlayer(position, entry);
        return Unit.INSTANCE;
    }

    DancePlayHandler() {
        // The arity 2 passed to Lambda matches invoke's two parameters.
        super(2);
    }
}
