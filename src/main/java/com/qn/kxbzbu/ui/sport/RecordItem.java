package com.qn.kxbzbu.ui.sport;

/** One finished exercise: what was played, for how many whole minutes, its kcal and start time. */
public class RecordItem {
    public String title;
    public int durationMinutes;
    public int calories;
    /**
     * Milliseconds since the epoch, as PlayActivity takes it when opening.
     */
    public long startTime;

    public RecordItem(String title, int durationMinutes, int calories, long startTime) {
        this.title = title;
        this.durationMinutes = durationMinutes;
        this.calories = calories;
        this.startTime = startTime;
    }
}
