package com.qn.kxbzbu.ui.sport;

/** A video of a list: its title, the video's address and its cover image's address. */
public class DanceItem {
    public String title;
    public String videoUrl;
    public String imageUrl;

    /**
     * Both addresses are Strings, so swapping them still compiles.
     */
    public DanceItem(String title, String videoUrl, String imageUrl) {
        this.title = title;
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
    }
}
