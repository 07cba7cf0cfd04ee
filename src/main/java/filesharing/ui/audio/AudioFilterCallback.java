/*
 * Handles the data events of the audio screen for one AudioFragment, picking the branch by mode:
 * mode 1 stores a newly emitted album list, the default branch (mode 2 in the fragment) stores a
 * new audio list, recounts each album, rebuilds the synthetic All album and refreshes both
 * adapters, and mode 0 filters the audios for a tapped album. The branches read and write the
 * fragment's fields directly, so they share its lists. The adapter branches need onViewCreated to
 * have set audioAdapter and albumAdapter, otherwise they throw
 * UninitializedPropertyAccessException.
 */
package filesharing.ui.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.AlbumItem;
import model.AudioFile;

import app.filesharing.gallery.GalleryAdapter;

import app.selection.SelectionAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AudioFilterCallback extends Lambda implements Function1 {
    /**
     * Fixed per instance; 0 and 1 have their own cases, any other value takes the default branch.
     */
    public final int mode;
    public final AudioFragment fragment;

    public AudioFilterCallback(AudioFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            default: {
                List<AudioFile> it = (List<AudioFile>) p1;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                this.fragment.audios = it;
                Iterable<AlbumItem> albums = this.fragment.albums;
                ArrayList destination = new ArrayList(albums instanceof Collection ? ((Collection) albums).size() : 10);

                // Count the audios of every album.
                Iterator albumIterator = albums.iterator();
                // Each album scans the whole audio list, so 3 albums and 200 audios make 600
                // comparisons; areEqual also matches two null ids.
                while (albumIterator.hasNext()) {
                    AlbumItem album = (AlbumItem) albumIterator.next();
                    Intrinsics.checkNotNullParameter(album, "albumModel");
                    Iterable<AudioFile> audios = this.fragment.audios;
                    ArrayList<AudioFile> albumAudios = new ArrayList<>();

                    for (AudioFile audio : audios) {
                        if (Intrinsics.areEqual(audio.albumId, album.id)) {
                            albumAudios.add(audio);
                        }
                    }

                    // The count is written into the AlbumItem object held in albums, so the album
                    // adapter shows it after the refresh below.
                    album.count = albumAudios.size();
                    destination.add(Unit.INSTANCE);
                }

                SelectionAdapter audioAdapter = this.fragment.audioAdapter;
                if (audioAdapter != null) {
                    List<AudioFile> audios = this.fragment.audios;
                    ArrayList selected = this.fragment.getViewModel().repo.selectedFiles;
                    Intrinsics.checkNotNullParameter(audios, "audios");
                    Intrinsics.checkNotNullParameter(selected, "selectedAudioLists");
                    // The adapter gets the fragment's own list objects, not copies, so later
                    // changes to audios or selectedFiles reach it.
                    audioAdapter.selectedItems = selected;
                    audioAdapter.allItems = audios;
                    audioAdapter.notifyDataSetChanged();
                    // The synthetic "All" album with id "0" is added at index 0 each time a
                    // non-empty audio list arrives, in place of an earlier one. Its thumbnail
                    // comes from the first audio.
                    if (!this.fragment.albums.isEmpty() && "0".equals(this.fragment.albums.get(0).id)) {
                        this.fragment.albums.remove(0);
                    }
                    // An empty audio list leaves no All album; otherwise its count is the total,
                    // e.g. 40 audios gives 40, and its thumbnail is the first audio's.
                    if (!this.fragment.audios.isEmpty()) {
                        AlbumItem allAlbum = new AlbumItem("0", "All Audios", this.fragment.audios.get(0).thumbnail, this.fragment.audios.size(), Boolean.TRUE);
                        this.fragment.albums.add(0, allAlbum);
                    }

                    GalleryAdapter albumAdapter = this.fragment.albumAdapter;
                    if (albumAdapter != null) {
                        ArrayList<AlbumItem> albumList = this.fragment.albums;
                        Intrinsics.checkNotNullParameter(albumList, "albums");
                        // The adapter keeps its own list, cleared and refilled here, so later
                        // edits to albums show only after the next refresh.
                        ArrayList items = albumAdapter.items;
                        items.clear();
                        items.addAll(albumList);
                        albumAdapter.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("albumAdapter");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                throw null;
            }
            case 1: {
                ArrayList<AlbumItem> it = (ArrayList<AlbumItem>) p1;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Stored by reference without refreshing any adapter, so counts and the All album
                // appear only when the next audio list arrives, which then edits this same list.
                this.fragment.albums = it;
                return Unit.INSTANCE;
            }
            case 0: {
                AlbumItem it = (AlbumItem) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                String albumId = it.id;
                // Id "0" marks the All album: filteredAudios then is the audios list itself rather
                // than a copy.
                if (albumId.equals("0")) {
                    this.fragment.filteredAudios = this.fragment.audios;
                } else {
                    // Any other id keeps the audios whose albumId equals it, in their original
                    // order.
                    ArrayList<AudioFile> albumAudios = new ArrayList<>();
                    for (AudioFile audio : this.fragment.audios) {
                        if (Intrinsics.areEqual(audio.albumId, albumId)) {
                            albumAudios.add(audio);
                        }
                    }
                    this.fragment.filteredAudios = albumAudios;
                }
                SelectionAdapter audioAdapter = this.fragment.audioAdapter;
                if (audioAdapter != null) {
                    List<AudioFile> filtered = this.fragment.filteredAudios;
                    Intrinsics.checkNotNull(filtered);
                    ArrayList selected = this.fragment.getViewModel().repo.selectedFiles;
                    Intrinsics.checkNotNullParameter(selected, "selectedAudioLists");
                    audioAdapter.selectedItems = selected;
                    audioAdapter.allItems = filtered;
                    audioAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                // With no audio adapter the break falls through to the throw below.
                break;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
        throw null;
    }
}
