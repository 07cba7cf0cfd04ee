package model;

/**
 * One video from the media store. The saved-files pages read the path as {@code filePath}, the
 * pick pages as {@code path}; both hold the same absolute path.
 */
public final class VideoItem {
    public String title;
    /** Date the file was last modified, formatted for display. */
    public String date;
    /** Length in milliseconds; null when the media store does not know it. */
    public Long duration;
    /** Size in bytes, as the media store gives it (a decimal string). */
    public String size;
    public String path;
    public String filePath;
    public String name;
    public boolean selected;

    public VideoItem(String title, String date, Long duration, String size, String path, String name, boolean selected) {
        this.title = title;
        this.date = date;
        // Null means the length is unknown. Check before unboxing.
        this.duration = duration;
        this.size = size;
        this.path = path;
        // A copy of path taken here. Assigning one field later leaves the other unchanged.
        this.filePath = path;
        this.name = name;
        this.selected = selected;
    }
}
