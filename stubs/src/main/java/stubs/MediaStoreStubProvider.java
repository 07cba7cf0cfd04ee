// STAND-IN for the Android media store on hosts that have none (Robolectric); not part of the app.
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN, not part of the app: a media store for hosts that have none (Robolectric).
 *
 * <p>It answers queries on the {@code media} authority ({@link MediaStore#AUTHORITY}) from the real
 * files under {@link Environment#getExternalStorageDirectory()}: every query walks that directory,
 * classifies each file by its extension, and builds the rows from the file itself (path, name,
 * size, modification time, folder; durations and tags through {@link MediaMetadataRetriever} when
 * the host can read them, else null / the media store's own defaults for untagged files). Nothing
 * is cached and nothing is made up.
 *
 * <p>Register it before the app queries, e.g.
 * {@code Robolectric.setupContentProvider(MediaStoreStubProvider.class, MediaStore.AUTHORITY)}.
 *
 * <p>What it understands, which is what the app's repositories ask:
 * <ul>
 *   <li>uris {@code content://media/<volume>/images/media}, {@code …/video/media},
 *       {@code …/audio/media} (rows of that kind) and {@code …/file} (every file);</li>
 *   <li>the columns of {@link #COLUMNS}; a null projection gives all of them;</li>
 *   <li>selections made of {@code <column> IN (?, …)} and {@code <column> = ?} joined by AND;</li>
 *   <li>sort orders {@code <column> [ASC|DESC]}, comma separated.</li>
 * </ul>
 * Anything else throws, so a query it cannot answer is not answered wrongly. It is read-only.
 */
public final class MediaStoreStubProvider extends ContentProvider {

    /** Every column a row can carry. */
    public static final String[] COLUMNS = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            "bucket_id",
            "bucket_display_name",
            "duration",
            "artist",
            "album",
            "album_id",
    };

    /** MIME type by lower-case extension, for the kinds the app lists. */
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[][] pairs = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"webp", "image/webp"}, {"bmp", "image/bmp"}, {"heic", "image/heic"},
                {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"mkv", "video/x-matroska"},
                {"webm", "video/webm"}, {"avi", "video/avi"}, {"mov", "video/quicktime"},
                {"mp3", "audio/mpeg"}, {"m4a", "audio/mp4"}, {"aac", "audio/aac"}, {"wav", "audio/x-wav"},
                {"ogg", "audio/ogg"}, {"flac", "audio/flac"}, {"amr", "audio/amr"},
                {"pdf", "application/pdf"},
                {"doc", "application/msword"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xls", "application/vnd.ms-excel"},
                {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"ppt", "application/vnd.ms-powerpoint"},
                {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
                {"txt", "text/plain"}, {"csv", "text/csv"}, {"html", "text/html"},
                {"apk", "application/vnd.android.package-archive"}, {"zip", "application/zip"},
        };
        for (String[] pair : pairs) {
            MIME_TYPES.put(pair[0], pair[1]);
        }
    }

    private static final Pattern IN_CLAUSE =
            Pattern.compile("\\s*(\\w+)\\s+IN\\s*\\(\\s*\\?(?:\\s*,\\s*\\?)*\\s*\\)\\s*", Pattern.CASE_INSENSITIVE);
    private static final Pattern EQUALS_CLAUSE = Pattern.compile("\\s*(\\w+)\\s*=\\s*\\?\\s*");

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The real media store takes any SQL selection. This one accepts only IN and = clauses joined
     * by AND, throws on anything else, and compares values as strings. Ids are numbered again from
     * 1 in path order on every query, so adding a file shifts the ids after it.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String kind = kindOf(uri);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : scan()) {
            String mime = (String) row.get(MediaStore.MediaColumns.MIME_TYPE);
            if (kind.equals("file") || (mime != null && mime.startsWith(kind + "/"))) {
                rows.add(row);
            }
        }
        rows = filter(rows, selection, selectionArgs);
        sort(rows, sortOrder);
        String[] columns = projection != null ? projection : COLUMNS;
        for (String column : columns) {
            if (!Arrays.asList(COLUMNS).contains(column)) {
                throw new IllegalArgumentException("Stand-in media store has no column " + column);
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns, rows.size());
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** "image", "video", "audio" or "file", from {@code content://media/<volume>/<kind>/media}. */
    private static String kindOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 2 && segments.get(1).equals("file")) {
            return "file";
        }
        if (segments.size() == 3 && segments.get(2).equals("media")) {
            switch (segments.get(1)) {
                case "images":
                    return "image";
                case "video":
                    return "video";
                case "audio":
                    return "audio";
                default:
                    break;
            }
        }
        throw new IllegalArgumentException("Stand-in media store cannot answer " + uri);
    }

    /** One row per regular, non-hidden file under external storage, ordered by path. */
    private static List<Map<String, Object>> scan() {
        List<File> files = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), files);
        Collections.sort(files);
        List<Map<String, Object>> rows = new ArrayList<>();
        long id = 1;
        for (File file : files) {
            rows.add(row(id++, file));
        }
        return rows;
    }

    private static void walk(File directory, List<File> out) {
        File[] children = directory.listFiles();
        if (children == null || new File(directory, ".nomedia").exists()) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                walk(child, out);
            } else if (child.isFile()) {
                out.add(child);
            }
        }
    }

    private static Map<String, Object> row(long id, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String baseName = dot < 0 ? name : name.substring(0, dot);
        String mime = MIME_TYPES.get(extension);
        File parent = file.getParentFile();
        String parentPath = parent == null ? "" : parent.getAbsolutePath();
        String parentName = parent == null ? "" : parent.getName();
        long seconds = file.lastModified() / 1000;

        Map<String, Object> row = new LinkedHashMap<>();
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.TITLE, baseName);
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // Here DATE_ADDED is the file's modification time, while the real media store records when
        // it indexed the file.
        row.put(MediaStore.MediaColumns.DATE_ADDED, seconds);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, seconds);
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType(mime));
        // The media store's bucket id is the hash of the lower-cased folder path.
        row.put("bucket_id", (long) parentPath.toLowerCase(Locale.ROOT).hashCode());
        row.put("bucket_display_name", parentName);

        if (mime != null && (mime.startsWith("audio/") || mime.startsWith("video/"))) {
            Map<Integer, String> tags = readTags(file);
            String duration = tags.get(MediaMetadataRetriever.METADATA_KEY_DURATION);
            row.put("duration", duration == null ? null : Long.parseLong(duration));
            if (mime.startsWith("audio/")) {
                String title = tags.get(MediaMetadataRetriever.METADATA_KEY_TITLE);
                if (title != null) {
                    row.put(MediaStore.MediaColumns.TITLE, title);
                }
                String artist = tags.get(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                // Untagged files get the media store's defaults: an unknown artist, and the folder
                // name as the album.
                row.put("artist", artist != null ? artist : MediaStore.UNKNOWN_STRING);
                String album = tags.get(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                album = album != null ? album : parentName;
                row.put("album", album);
                row.put("album_id", (long) (album.hashCode() & 0x7fffffff));
            }
        }
        return row;
    }

    private static int mediaType(String mime) {
        if (mime == null) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        }
        if (mime.startsWith("image/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        }
        if (mime.startsWith("video/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
        if (mime.startsWith("audio/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        }
        return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    /** What the host's MediaMetadataRetriever can read from the file; empty when it can read none. */
    private static Map<Integer, String> readTags(File file) {
        Map<Integer, String> tags = new HashMap<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            int[] keys = {
                    MediaMetadataRetriever.METADATA_KEY_DURATION,
                    MediaMetadataRetriever.METADATA_KEY_TITLE,
                    MediaMetadataRetriever.METADATA_KEY_ARTIST,
                    MediaMetadataRetriever.METADATA_KEY_ALBUM,
            };
            for (int key : keys) {
                String value = retriever.extractMetadata(key);
                if (value != null) {
                    tags.put(key, value);
                }
            }
        } catch (RuntimeException unreadable) {
            // Left empty: the columns then hold what the media store gives for unreadable files.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return tags;
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) {
            return rows;
        }
        List<String> columns = new ArrayList<>();
        List<List<String>> allowed = new ArrayList<>();
        int next = 0;
        for (String clause : selection.split("(?i)\\s+AND\\s+")) {
            Matcher in = IN_CLAUSE.matcher(clause);
            Matcher equals = EQUALS_CLAUSE.matcher(clause);
            int count;
            String column;
            if (in.matches()) {
                column = in.group(1);
                count = clause.length() - clause.replace("?", "").length();
            } else if (equals.matches()) {
                column = equals.group(1);
                count = 1;
            } else {
                throw new IllegalArgumentException("Stand-in media store cannot evaluate: " + selection);
            }
            if (args == null || next + count > args.length) {
                throw new IllegalArgumentException("Too few selection arguments for: " + selection);
            }
            columns.add(column);
            allowed.add(Arrays.asList(args).subList(next, next + count));
            next += count;
        }
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean match = true;
            for (int i = 0; i < columns.size() && match; i++) {
                Object value = row.get(columns.get(i));
                match = value != null && allowed.get(i).contains(String.valueOf(value));
            }
            if (match) {
                kept.add(row);
            }
        }
        return kept;
    }

    private static void sort(List<Map<String, Object>> rows, String sortOrder) {
        if (sortOrder == null || sortOrder.trim().isEmpty()) {
            return;
        }
        Comparator<Map<String, Object>> order = null;
        for (String term : sortOrder.split(",")) {
            String[] parts = term.trim().split("\\s+");
            String column = parts[0];
            boolean descending = parts.length > 1 && parts[1].equalsIgnoreCase("DESC");
            if (parts.length > 2 || (parts.length == 2 && !descending && !parts[1].equalsIgnoreCase("ASC"))) {
                throw new IllegalArgumentException("Stand-in media store cannot sort by: " + sortOrder);
            }
            Comparator<Map<String, Object>> byColumn = (a, b) -> compare(a.get(column), b.get(column));
            if (descending) {
                byColumn = byColumn.reversed();
            }
            order = order == null ? byColumn : order.thenComparing(byColumn);
        }
        rows.sort(order);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Insert, delete and update always throw here, where the real media store accepts writes.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The stand-in media store is read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The stand-in media store is read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The stand-in media store is read-only");
    }
}
