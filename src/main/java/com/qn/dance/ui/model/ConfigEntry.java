/*
 * Plain holder that keeps a key, title, type and path as public mutable fields, all set by its one
 * constructor.
 */
package com.qn.dance.ui.model;

public class ConfigEntry {
    public String key;
    public String title;
    public String type;

    public String path;



    public ConfigEntry(String key, String title, String type, String path) {

        this.key = key;
        this.title = title;
        this.type = type;
        this.path = path;
    }
}
