/*
 * Stores every value under fixed keys in the private preferences file "sport_stats": the current
 * day, that day's minutes and kcal, the two goals, and all records as one JSON array string.
 * Today's figures are tied to a yyyyMMdd day key, and each read of them first calls reset, which
 * zeroes them when the day has changed. addRecord appends a record and adds it to the day figures,
 * and the totals over all records are summed from a fresh parse on each call.
 */
package com.qn.kxbzbu.ui.sport;

import android.content.SharedPreferences;

import com.app.ui.utils.AppHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The sport figures, kept in the app's SharedPreferences: today's minutes and kcal, the goals for
 * them, and every record.
 */
public final class SportStats {
    /** kcal burnt per minute of exercise. */
    public static final int KCAL_PER_MINUTE = 6;

    /**
     * Mode 0 is MODE_PRIVATE, and the file is fetched again on every call.
     */
    private static SharedPreferences prefs() {
        return AppHolder.INSTANCE.getApplication().getSharedPreferences("sport_stats", 0);
    }

    private static String today() {
        // Formatted in the device's default time zone, so the day rolls over at local midnight.
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /** Starts today's figures from zero when the stored ones are of another day. */
    public static void reset() {
        // On first use the stored day is empty, so the figures start at 0 under today's key.
        if (!today().equals(prefs().getString("day", ""))) {
            prefs().edit().putString("day", today()).putInt("day_time", 0).putInt("day_consume", 0).apply();
        }
    }

    public static int getDaySportTime() {
        reset();
        return prefs().getInt("day_time", 0);
    }

    public static int getDayConsume() {
        reset();
        return prefs().getInt("day_consume", 0);
    }

    public static int getTagSportTime() {
        return prefs().getInt("tag_time", 0);
    }

    public static int getTagSportConsume() {
        return prefs().getInt("tag_consume", 0);
    }

    public static void setTags(int minutes, int kcal) {
        prefs().edit().putInt("tag_time", minutes).putInt("tag_consume", kcal).apply();
    }

    /** A new list of the records, oldest first. */
    public static ArrayList<RecordItem> getSportRecords() {
        ArrayList<RecordItem> list = new ArrayList<>();
        try {
            // An empty store reads as "[]", giving an empty list; stored text that is not the
            // expected JSON throws IllegalStateException.
            JSONArray array = new JSONArray(prefs().getString("records", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new RecordItem(o.getString("title"), o.getInt("minutes"), o.getInt("kcal"), o.getLong("start")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static int getAllSportTime() {
        int sum = 0;
        for (RecordItem item : getSportRecords()) {
            sum += item.durationMinutes;
        }
        return sum;
    }

    public static int getAllSportConsume() {
        int sum = 0;
        for (RecordItem item : getSportRecords()) {
            sum += item.calories;
        }
        return sum;
    }

    /** Records an exercise of whole minutes, and counts it in today's figures. */
    public static RecordItem addRecord(String title, int minutes, long startTime) {
        // kcal is minutes times 6, so a 25-minute record stores 150 kcal.
        RecordItem item = new RecordItem(title, minutes, minutes * KCAL_PER_MINUTE, startTime);
        try {
            JSONArray array = new JSONArray(prefs().getString("records", "[]"));
            array.put(new JSONObject().put("title", title).put("minutes", item.durationMinutes)
                    .put("kcal", item.calories).put("start", startTime));
            // The day figures are read through getDaySportTime and getDayConsume, which reset them
            // first. A record written after midnight therefore counts toward the new day, not the
            // day it started.
            prefs().edit().putString("records", array.toString())
                    .putInt("day_time", getDaySportTime() + item.durationMinutes)
                    .putInt("day_consume", getDayConsume() + item.calories).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return item;
    }
}
