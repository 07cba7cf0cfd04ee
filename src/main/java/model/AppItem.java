package model;

import android.graphics.drawable.Drawable;

/**
 * One installed app: its label, the size of its APK in bytes, its icon and the path of the APK
 * that is sent.
 */
public final class AppItem {
    public String name;
    /**
     * Set from the APK file's length. It is 0 when the file can't be read.
     */
    public long size;
    public Drawable icon;
    public String path;
    public boolean selected;

    public AppItem(String name, long size, Drawable icon, String path, boolean selected) {
        this.name = name;
        this.size = size;
        this.icon = icon;
        this.path = path;
        this.selected = selected;
    }
}
