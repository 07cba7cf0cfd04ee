/*
 * Acts as a one-argument callback whose behaviour is chosen by mode. Mode 0 receives a tapped
 * AudioFile and opens it in another app through a FileProvider content URI and a chooser. Any
 * other mode receives the audio list emitted by the view model. It keeps only the files sitting
 * directly in the FileTransfer folder on external storage, stores them in the fragment's
 * filteredAudios and hands that list to the fragment's adapter. Both modes read fields of the
 * shared AudioFragment, so they depend on onCreateView and onViewCreated having run.
 */
package app.filesharing.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.AudioFile;

import com.example.filesharing.R;

public final class FileSelectionHandler extends Lambda implements Function1 {
    public final int mode;
    public final AudioFragment fragment;

    public FileSelectionHandler(AudioFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                AudioFile it = (AudioFile) obj;
                Intrinsics.checkNotNullParameter(it, "it");

                Context context = fragment.mContext;
                // mContext is set in AudioFragment.onCreateView. Before that, this throws instead of
                // opening anything.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }


                // filePath must be non-null; checkNotNullParameter throws otherwise.
                String s = it.filePath;
                Intrinsics.checkNotNullParameter(s, "filePath");
                // getUriForFile throws IllegalArgumentException if the file is not inside a root
                // configured for that provider authority.
                Uri fileUri = FileProvider.getUriForFile(context, "com.example.filesharing.provider", new File(s));

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(fileUri, "audio/*");
                // The flag lets the receiving app read the content URI. setFlags replaces any
                // flags already on the intent.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Wrapping the intent in a chooser makes the user pick the app each time. The
                // chooser title comes from the open_with string.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.open_with)));

                return Unit.INSTANCE;
            }
            default: {
                List<AudioFile> audioFiles = (List<AudioFile>) obj;

                // The target folder is rebuilt on each emission from the current external storage
                // directory.
                File directory = new File(Environment.getExternalStorageDirectory(), "FileTransfer");
                String absolutePath = directory.getAbsolutePath();
                Log.e("directoryPath", absolutePath);

                // Clearing first makes each emission replace the previous result instead of adding
                // to it.
                fragment.filteredAudios.clear();
                Intrinsics.checkNotNullExpressionValue(audioFiles, "it");

                for (AudioFile audioFile : audioFiles) {
                    String directoryFilePath = audioFile.filePath;
                    File Audiofile = new File(directoryFilePath);
                    String absolutePath1 = Audiofile.getAbsolutePath();
                    Log.e("filePath", absolutePath1);
                    String parent = Audiofile.getParent();
                    Log.e("directoryFilePath", parent);
                    // An exact string match on the parent path accepts only direct children.
                    // Example: if external storage is /storage/emulated/0, then
                    // .../FileTransfer/a.mp3 is kept, but .../FileTransfer/sub/b.mp3 is dropped
                    // because its parent ends in /sub.
                    if (Audiofile.getParent().equals(directory.getAbsolutePath())) {
                        fragment.filteredAudios.add(audioFile);
                    }
                }


                FileAdapter adapter = fragment.audioAdapter;
                // Throws if onViewCreated has not yet created the adapter.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                    throw null;
                }
                ArrayList Audios = fragment.filteredAudios;
                Intrinsics.checkNotNullParameter(Audios, "audios");
                // The adapter now shares the fragment's list object, and notifyDataSetChanged
                // rebinds every row.
                adapter.items = Audios;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
