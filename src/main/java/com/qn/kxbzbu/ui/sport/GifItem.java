package com.qn.kxbzbu.ui.sport;

/** A joke image: its title and its file under the image folder. */
public class GifItem {
    public final String title;
    public final String url;

    /**
     * Both fields are final and set only here.
     */
    public GifItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
