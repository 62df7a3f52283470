/*
 * Holds one guide entry's title and drawable resource id for display.
 */
package com.qn.dance.ui.model;

public class GuideItem {
    public String title;
    public int imageRes;

    public GuideItem(String title, int imageRes, String audioUrl) {
        this.title = title;
        this.imageRes = imageRes;
    }
}
