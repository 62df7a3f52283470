package com.qn.kxbzbu.ui.sport;

import com.qn.dance.ui.model.ConfigEntry;
import com.qn.dance.ui.model.DanceResources;

/**
 * The videos behind the sport page's banner images, in the banner's order: the workout entries.
 */
public final class VideoSource {
    public static DanceItem getItem(int index) {
        // The banner position is used as the index, so the "jsc" entries must be at least as many
        // as the banner images.
        ConfigEntry entry = DanceResources.loadEntries("jsc").get(index);
        return new DanceItem(entry.key, entry.path, entry.type);
    }
}
