package app.filesharing.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.DocumentItem;
import utils.AppUtils;

import com.example.filesharing.R;

/**
 * Callback of DocumentsFragment with two jobs chosen by mode, as FileSelectionHandler is for the
 * audio page. Mode 0 opens one DocumentItem in a viewer. Any other mode takes the full document
 * list and shows only the files that sit directly in the FileTransfer folder.
 */
public final class DocumentSelectionHandler extends Lambda implements Function1 {
    /**
     * 0 is the open action; every other value is the filter action.
     */
    public final int mode;
    public final DocumentsFragment fragment;

    public DocumentSelectionHandler(DocumentsFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentsFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                DocumentItem it = (DocumentItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = fragment.mContext;
                // mContext is set in DocumentsFragment.onCreateView. Before that, this throws
                // instead of opening anything.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String path = it.path;
                Intrinsics.checkNotNullParameter(path, "filePath");
                // A FileProvider content URI is used instead of a file path, so the receiving app
                // reads through the granted permission.
                Uri fileUri = FileProvider.getUriForFile(context, "com.example.filesharing.provider", new File(path));
                // The type comes from the file's extension, so the chooser offers apps that can
                // show this kind of document; an unknown extension offers every viewer.
                String extension = AppUtils.fileExtension(path).toLowerCase(Locale.ROOT);
                // The extension is lowered first, e.g. PDF becomes pdf before the lookup.
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (type == null) {
                    type = "*/*";
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(fileUri, type);
                // Without this flag the chosen viewer could not read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.open_with)));
                return Unit.INSTANCE;
            }
            default: {
                List<DocumentItem> documents = (List<DocumentItem>) obj;
                Intrinsics.checkNotNullExpressionValue(documents, "it");
                // Resolved again on each delivery, e.g. a storage root of /storage/emulated/0
                // keeps only files whose parent is /storage/emulated/0/FileTransfer.
                File directory = new File(Environment.getExternalStorageDirectory(), "FileTransfer");
                // filteredDocuments is the list the adapter holds, so it is refilled in place.
                fragment.filteredDocuments.clear();
                for (DocumentItem document : documents) {
                    // Exact parent match, so files in subfolders of FileTransfer are left out.
                    String parent = new File(document.path).getParent();
                    // A path with no parent gives null, which never equals the folder path.
                    if (directory.getAbsolutePath().equals(parent)) {
                        fragment.filteredDocuments.add(document);
                    }
                }
                FileAdapter adapter = fragment.documentAdapter;
                // Throws if a list arrives before onViewCreated has created the adapter.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
                    throw null;
                }
                adapter.items = fragment.filteredDocuments;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
