package model;

/**
 * One image from the media store. Callers in Java read and write the fields directly; Kotlin
 * callers see them as properties.
 */
public final class ImageItem {
    /** Absolute path of the file. */
    public String path;
    /** File name shown and sent with the file. */
    public String name;
    /** Size in bytes, as the media store gives it (a decimal string). */
    public String size;
    /** Id of the album (the media store bucket) the image belongs to. */
    public String albumId;
    /** Whether the image is picked on the images page. */
    public boolean selected;

    /**
     * Fields are stored as given. The repository fills albumId with the bucket id, or the folder
     * path when the bucket id is missing.
     */
    public ImageItem(String path, String name, String size, String albumId, boolean selected) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.albumId = albumId;
        this.selected = selected;
    }
}
