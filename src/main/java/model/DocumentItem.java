package model;

/**
 * One document from the media store. {@code name} and {@code fileName} are the file name,
 * {@code title} the name without its extension, {@code subtitle} the folder it sits in,
 * {@code date} the modification time in epoch milliseconds, {@code size} the size in bytes,
 * {@code fileUri} the content uri of the row and {@code albumId} the folder (see
 * {@link AlbumItem#id}).
 */
public final class DocumentItem {
    public String name;
    public String title;
    public String subtitle;
    /**
     * Boxed, so it may hold null. Unboxing a null throws.
     */
    public Long date;
    public String fileName;
    public Long size;
    public String path;
    public String fileUri;
    public String albumId;
    public boolean selected;

    public DocumentItem(String name, String title, String subtitle, Long date, Long size, String path,
                        String fileUri, String albumId, boolean selected) {
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        // Starts equal to name. Later changes to either field do not affect the other.
        this.fileName = name;
        this.size = size;
        // The absolute file path, while fileUri holds the content uri of the same row.
        this.path = path;
        this.fileUri = fileUri;
        this.albumId = albumId;
        this.selected = selected;
    }
}
