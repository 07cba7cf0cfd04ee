package model;

/**
 * One audio file from the media store. Numbers are kept as the decimal strings the media store
 * gives: {@code date} is the modification time in epoch milliseconds, {@code size} is in bytes and
 * {@code duration} in milliseconds (null when unknown). {@code path} and {@code filePath} hold the
 * same absolute path (the pick pages read one, the saved-files page the other).
 */
public final class AudioFile {
    public String title;
    /** The artist, shown under the title. */
    public String subtitle;
    /**
     * The value is a decimal string. Parse it as a long before comparing, because string order
     * puts "9" after "10".
     */
    public String date;
    public String size;
    /**
     * May be null, so check it before parsing.
     */
    public String duration;
    public String path;
    public String filePath;
    /** Id of the album the file belongs to; matches {@link AlbumItem#id}. */
    public String albumId;
    /** Uri of the album art, as a string. */
    public String thumbnail;
    /** File name sent with the file. */
    public String name;
    public boolean selected;

    public AudioFile(String title, String subtitle, String date, String size, String duration, String path,
                     String albumId, String thumbnail, String name, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.size = size;
        this.duration = duration;
        this.path = path;
        // This is a copy of path taken here. Assigning one field later leaves the other unchanged.
        this.filePath = path;
        this.albumId = albumId;
        this.thumbnail = thumbnail;
        this.name = name;
        this.selected = selected;
    }
}
