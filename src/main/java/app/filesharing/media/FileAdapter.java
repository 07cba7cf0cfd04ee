/*
 * One RecyclerView adapter serves two kinds of list, chosen once by the constructor's viewType. A
 * value of 0 gives audio rows with AudioViewHolder and expects AudioFile items. Any other value
 * gives document rows with DocumentViewHolder and expects DocumentItem items. Because the choice
 * is fixed per instance, every row in one adapter uses the same layout. The owner sets items and
 * onFileSelected directly. Each bound row gets an ItemClickListener that, on a tap, reads items at
 * its position and passes that item to onFileSelected.
 */
package app.filesharing.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardImageTextBaseBinding;
import app.binding.FourTextItemBinding;
import app.ui.document.DocumentViewHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.AudioFile;
import model.DocumentItem;

import utils.AppUtils;

import com.example.filesharing.R;

public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with the tapped item. It must be set before any row is clicked, or the click throws
     * NullPointerException.
     */
    public Function1 onFileSelected;
    /**
     * A raw list whose element type must match viewType, or the casts in onBindViewHolder throw
     * ClassCastException.
     */
    public List items;
    public final int viewType;

    public FileAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same count, so the row count does not depend on the list kind.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        switch (viewType) {
            case 0: {
                AudioViewHolder holder = (AudioViewHolder) viewHolder;
                FourTextItemBinding binding = holder.binding;
                // The badge is hidden on every bind, including recycled rows.
                binding.badge.setVisibility(View.GONE);

                AudioFile audioFile = (AudioFile) items.get(position);
                String s = audioFile.title;
                TextView textView = binding.fourthLabel;
                textView.setText(s);

                // size must be a numeric string, or parseLong throws NumberFormatException while
                // binding.
                String size = AppUtils.formatSize(Long.parseLong(audioFile.size));
                String s5 = audioFile.duration;

                TextView textView2 = binding.thirdLabel;
                textView2.setText(size);

                // A null duration leaves secondLabel as it was. Because rows are recycled, it may
                // still show a duration from an earlier item.
                if (s5 != null) {
                    binding.secondLabel.setText(AppUtils.formatDuration(Double.parseDouble(s5)));
                }
                binding.firstLabel.setText(audioFile.subtitle);

                // The listener keeps the bind-time position and reads the adapter's current items
                // only when the row is tapped.
                binding.card.setOnClickListener(new ItemClickListener(this, position, 0));
                return;
            }
            default: {
                DocumentViewHolder holder = (DocumentViewHolder) viewHolder;
                CardImageTextBaseBinding binding = holder.binding;
                // firstImage is hidden on every document row.
                binding.firstImage.setVisibility(View.GONE);
                DocumentItem item = (DocumentItem) items.get(position);

                binding.subtitleText.setText(item.subtitle);

                binding.titleText.setText(item.title);

                Long size = item.size;
                // The document size is unboxed below, so it must not be null.
                Intrinsics.checkNotNull(size);
                String sizeString = AppUtils.formatSize(size);
                binding.footerText.setText(sizeString);


                // The extension is prefixed with a dot before the icon lookup. For example, if
                // fileExtension returns "pdf", fileTypeIcon receives ".pdf".
                String s = ".".concat(AppUtils.fileExtension(item.fileName));

                Context context = binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "root.context");
                Drawable drawable = AppUtils.fileTypeIcon(context, s);

                binding.secondImage.setImageDrawable(drawable);
                // ItemClickListener type 1 behaves the same as type 0: it passes items at this
                // position to onFileSelected.
                ItemClickListener listener = new ItemClickListener(this, position, 1);
                binding.cardRoot.setOnClickListener(listener);
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // The switch uses the adapter's own viewType. itemViewType is not consulted, and
        // getItemViewType is not overridden in this class.
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                FourTextItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.audio_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                AudioViewHolder holder = new AudioViewHolder(binding.getRoot());
                // The binding is stored on the holder so that onBindViewHolder can reach the row's
                // views directly.
                holder.binding = binding;


                return holder;
        }
        // Every viewType other than 0 falls through to the document row layout.
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        CardImageTextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.document_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        DocumentViewHolder holder = new DocumentViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
