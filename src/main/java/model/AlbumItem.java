package model;

/**
 * An album (image bucket, audio album or document folder) in the horizontal album strip. Id "0" is
 * the "All" entry that the pages put first. {@code size} is the number of files in the album, set
 * when the album is built; the audio and documents pages recount it into {@code count} and
 * {@code documentCount} when a new file list arrives, so all three start equal.
 */
public final class AlbumItem {
    public String id;
    public String name;
    /** A thumbnail uri, or the path of a file in the album. */
    public String thumbnail;
    public int size;
    public int count;
    public int documentCount;
    /** Highlighted in the strip when true; boxed, as the pages create it with Boolean.TRUE. */
    public Boolean selected;

    /**
     * The selected flag is stored as given and may be null. Unboxing a null throws.
     */
    public AlbumItem(String id, String name, String thumbnail, int size, Boolean selected) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
        this.size = size;
        // All three counts start at size, so a page that never recounts still shows the count it
        // was built with.
        this.count = size;
        this.documentCount = size;
        this.selected = selected;
    }
}
