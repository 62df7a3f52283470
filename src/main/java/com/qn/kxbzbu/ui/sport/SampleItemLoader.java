/*
 * Reads the raw JSON resource joke_images through the application held by AppHolder. It expects an
 * array of objects, each with a "title" and a "url", and returns them in file order as a new list
 * of GifItems. Any read or parse failure, including a missing key, ends in an
 * IllegalStateException, so the caller never gets a partial list.
 */
package com.qn.kxbzbu.ui.sport;

import com.app.ui.utils.AppHolder;
import com.qn.kxbzbu.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the joke images from res/raw/joke_images.json.
 */
public final class SampleItemLoader {
    public static List<GifItem> loadItems() {
        List<GifItem> items = new ArrayList<>();
        // try-with-resources closes the stream on every path; the whole file is read and decoded
        // as UTF-8 before parsing.
        try (InputStream in = AppHolder.INSTANCE.getApplication().getResources().openRawResource(R.raw.joke_images)) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                items.add(new GifItem(o.getString("title"), o.getString("url")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the joke images", e);
        }
        return items;
    }
}
