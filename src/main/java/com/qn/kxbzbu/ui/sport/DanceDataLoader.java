package com.qn.kxbzbu.ui.sport;

import com.qn.dance.ui.model.DanceCatalog;
import com.qn.dance.ui.model.SquareDanceCatalog;
import com.qn.dance.ui.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the catalogs' entries into list items.
 */
public final class DanceDataLoader {
    /** The videos of one step-count category, such as "【16步】广场舞". */
    public static ArrayList<DanceItem> loadDanceData(String categoryType) {
        return toItems(SquareDanceCatalog.getVideos(categoryType));
    }

    /** Every video of the DanceCatalog category at this index, wrapping past the last one. */
    public static ArrayList<DanceItem> loadSportData(int index) {
        List<DanceCatalog.Category> categories = DanceCatalog.categories;
        ArrayList<ImageItem> images = new ArrayList<>();
        // floorMod keeps the index in range even when negative: with 3 categories, 4 gives 1 and
        // -1 gives 2. An empty category list throws ArithmeticException.
        for (DanceCatalog.Category.DanceCategory dance : categories.get(Math.floorMod(index, categories.size())).dances) {
            // The images of all dances in the category, joined in order.
            images.addAll(dance.images);
        }
        return toItems(images);
    }

    private static ArrayList<DanceItem> toItems(List<ImageItem> images) {
        ArrayList<DanceItem> items = new ArrayList<>();
        for (ImageItem image : images) {
            // path becomes the video address and url the cover address, in DanceItem's argument
            // order.
            items.add(new DanceItem(image.title, image.path, image.url));
        }
        return items;
    }
}
