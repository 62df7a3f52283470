/*
 * Serializable holder for a title, a path and a URL; the URL is set after construction through
 * setUrl, which returns the same item.
 */
package com.qn.dance.ui.model;

import java.io.Serializable;

public class ImageItem implements Serializable{
    public String title;
    public String path;
    public String url;

    public ImageItem(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public ImageItem setUrl(String url) {
        this.url = url;
        return this;
    }
}
