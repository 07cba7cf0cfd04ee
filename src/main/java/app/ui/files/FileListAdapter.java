/*
 * Fills RecyclerView rows from the items list in one of three modes fixed at construction.
 * onCreateViewHolder inflates the layout for that mode, creates its holder class and stores the
 * binding into it. onBindViewHolder casts the holder back and fills it from the element at the
 * position. Transfer rows show the file name, then either the full size or a percentage bar with
 * processed over total bytes, plus a small icon chosen by file type, loaded through Glide or
 * looked up by extension. getItemCount and bind read items directly, so it must be set before use.
 */
package app.ui.files;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonCardBinding;
import app.binding.CardTextItemBinding;
import app.selection.AppViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.example.filesharing.R;
import com.example.filesharing.domain.model.FileInfoModel;

import filelist.FileItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

import model.AppItem;

/**
 * viewType fixes the holder class and row layout for every row: 0 shows the files being received,
 * 1 the files being sent, anything else (2, the saved apps page) shows app rows.
 */
public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The switches in every method use this field and never the type argument, so the holder
     * created and the holder cast on bind always match.
     */
    public final int viewType;
    /**
     * Modes 0 and 1 cast this list to an ArrayList of FileInfoModel; other modes read AppItem
     * elements. Replacing it does not refresh the rows on its own.
     */
    public List items;

    /**
     * items stays null here, so getItemCount throws NullPointerException until a list is assigned.
     */
    public FileListAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // In modes 0 and 1, a List that is not an ArrayList throws ClassCastException; other modes
        // accept any List.
        switch (viewType) {
            case 0:
            case 1:
                return ((ArrayList) items).size();

            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // In each transfer mode, both status branches set the visibility of the action button, the
        // icon view and the progress bar, so a reused holder never keeps the previous row's state.
        switch (viewType) {
            case 0: {
                FileViewHolder holder = (FileViewHolder) viewHolder;
                ArrayList list = (ArrayList) items;
                Object item = list.get(position);
                // A null element at this position throws NullPointerException here.
                Intrinsics.checkNotNullExpressionValue(item, "fileInfoList[position]");
                FileInfoModel model = (FileInfoModel) item;
                ButtonCardBinding binding = holder.binding;
                TextView titleView = binding.titleView;
                titleView.setText(model.getFileName());

                String status = model.getStatus();
                // read for its class initialization only
                // Only the exact string "completed" counts as done; a null status is treated as
                // still in progress.
                boolean completed = status == null ? false : status.equals("completed");
                AppCompatImageView secondIconView = binding.secondIconView;
                AppCompatButton actionButton = binding.actionButton;
                ProgressBar progressView = binding.progressView;
                View iconView = binding.iconView;
                View root = binding.getRoot();
                TextView subtitleView = binding.subtitleView;

                String extension;
                Context context;

                // When completed, the icon follows the file type: 4 gets the audio drawable, 1 the
                // icon read from the archive at the path, 3 an icon looked up by extension, and
                // any other type the file itself, decoded by Glide.
                if (completed) {
                    actionButton.setVisibility(View.GONE);
                    iconView.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                    subtitleView.setText(AppUtils.formatSize(model.getFileSize()));

                    if (model.getFileType() == 4) {
                        RequestManager glideManager = Glide.with(root.getContext());

                        Context context2 = root.getContext();
                        int defaultDrawable = R.drawable.file_type_audio;

                        // CenterCrop fills the view first, then CircleCrop masks the result to a
                        // circle.
                        RequestBuilder request = (RequestBuilder) glideManager
                                .load(ContextCompat.getDrawable(context2,
                                        defaultDrawable))
                                .transform(new CenterCrop(), new
                                        CircleCrop());
                        request.into(secondIconView);
                        // Returning here skips the extension lookup shared at the end of the case,
                        // which only type 3 reaches.
                        return;
                    }
                    // Type 3 leaves this block and continues below the if/else; every other type
                    // returns inside it.
                    if (model.getFileType() != 3) {
                        if (model.getFileType() == 1) {
                            Context context3 = root.getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "root.context");
                            String path =
                                    model.getFilePath();
                            // A null path throws here, before PackageManager is called.
                            Intrinsics.checkNotNullParameter(path, "apkFilePath");
                            PackageManager packageManager =
                                    context3.getPackageManager();
                            // Flag 0 asks for no extra package data. A file that cannot be parsed
                            // yields null, and the icon then stays null.
                            PackageInfo packageInfo =

                                    packageManager.getPackageArchiveInfo(path, 0);
                            Drawable icon = null;
                            if (packageInfo != null) {
                                ApplicationInfo appInfo =
                                        packageInfo.applicationInfo;
                                // Pointing both source dirs at the file lets loadIcon read the
                                // icon from the archive rather than from an installed package.
                                appInfo.sourceDir =
                                        path;
                                appInfo.publicSourceDir =
                                        path;
                                icon = appInfo.loadIcon(packageManager);
                            }
                            RequestBuilder request =
                                    (RequestBuilder) Glide.with(root.getContext()).load(icon).transform(new CenterCrop(),
                                            new CircleCrop());
                            request.into(secondIconView);
                            return;
                        }
                        // Other completed types pass the path to Glide, which decodes the file
                        // itself as a Drawable; list.get(position) is the same element as model.
                        RequestManager glideManager =
                                Glide.with(root.getContext());
                        String filePath =
                                ((FileInfoModel) list.get(position)).getFilePath();
                        RequestBuilder request =
                                (RequestBuilder) glideManager.as(Drawable.class).load(filePath).transform(new CenterCrop(), new CircleCrop());
                        request.into(secondIconView);
                        return;
                    }
                    extension = model.getFilePath();
                    // A leading dot is added to whatever AppUtils.fileExtension returns before looking up an icon
                    // by extension.
                    extension = ".".concat(AppUtils.fileExtension(extension));
                    // context and extension are used by the shared step after the if/else.
                    context = root.getContext();
                } else {
                    // While in progress, the button shows the raw status string as its label and
                    // the icon view is hidden.
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(model.getStatus());
                    iconView.setVisibility(View.GONE);
                    // The maximum of 100 matches the percentage computed on the next line.
                    progressView.setMax(100);
                    progressView.setVisibility(View.VISIBLE);
                    // Progress is a percentage from 0 to 100, e.g. 512 of 2048 bytes gives 25. An
                    // empty file shows 0 instead of dividing by zero.
                    progressView.setProgress(model.getFileSize() == 0L ? 0 : (int) ((model.getProcceed() * 100) / model.getFileSize()));
                    // Both byte counts go through formatSize separately and are joined by a slash,
                    // with processed first.
                    subtitleView.setText(AppUtils.formatSize(model.getProcceed()) + "/" + AppUtils.formatSize(model.getFileSize()));
                    // Integer.equals compares by value, so this is the same as getFileType() == 2.
                    // In progress, types 2, 5, 4 and 1 get fixed drawables with no crop, so no
                    // part of the file is read.
                    if (Integer.valueOf(model.getFileType()).equals(2)) {
                        Glide.with(root).load(R.drawable.file_type_image).into(secondIconView);
                        return;
                    } else if (Integer.valueOf(model.getFileType()).equals(5)) {
                        Glide.with(root).load(R.drawable.file_type_video).into(secondIconView);
                        return;
                    } else if (Integer.valueOf(model.getFileType()).equals(4)) {
                        Glide.with(root).load(R.drawable.file_type_audio).into(secondIconView);
                        return;
                    } else if (model.getFileType() != 3) {
                        if (model.getFileType() == 1) {
                            Glide.with(root).load(R.drawable.file_type_app).into(secondIconView);
                            return;
                        }
                        String extension2 = model.getFilePath();
                        extension2 = ".".concat(AppUtils.fileExtension(extension2));
                        Context context2 = root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "root.context");
                        secondIconView.setImageDrawable(AppUtils.fileTypeIcon(context2, extension2));
                        return;
                    }
                    extension = model.getFilePath();
                    extension = ".".concat(AppUtils.fileExtension(extension));
                    context = root.getContext();
                }
                // Only type 3 rows, completed or not, reach this step.
                Intrinsics.checkNotNullExpressionValue(context, "root.context");
                secondIconView.setImageDrawable(AppUtils.fileTypeIcon(context, extension));
                return;
            }
            
            case 1: {
                // Mode 1 sets the icon before the progress state and has no early return, so both
                // steps run on every bind.
                FileItemViewHolder holder = (FileItemViewHolder) viewHolder;
                ArrayList list = (ArrayList) items;
                Object item = list.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "fileInfoList[position]");
                FileInfoModel model = (FileInfoModel) item;
                ButtonCardBinding binding = holder.binding;
                binding.titleView.setText(model.getFileName());
                // This runs on every bind and writes one error-level log line per row, with the
                // tag type.
                Log.e("type",
                        String.valueOf(model.getFileType()));
                // Here the icon depends only on the file type, not on status, so type 1 reads the
                // archive and other types pass the path to Glide even mid-transfer.
                if (model.getFileType() == 4) {
                    RequestBuilder request = (RequestBuilder) Glide.with(binding.getRoot().getContext()).load(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.file_type_audio)).transform(new CenterCrop(), new CircleCrop());
                    request.into(binding.secondIconView);
                } else if (model.getFileType() == 3) {
                    AppCompatImageView imageView = binding.secondIconView;
                    String extension3 = model.getFilePath();
                    extension3 = ".".concat(AppUtils.fileExtension(extension3));
                    Context context2 = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "root.context");
                    imageView.setImageDrawable(AppUtils.fileTypeIcon(context2, extension3));
                } else if (model.getFileType() == 1) {
                    Context context3 = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "root.context");

                    String path = model.getFilePath();

                    Intrinsics.checkNotNullParameter(path, "apk_path");
                    PackageManager packageManager = context3.getPackageManager();
                    // Here flag 1 is passed. A file that is not (yet) a whole archive gives no
                    // info and, as in type 0, no icon.
                    PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, 1);
                    Drawable icon = null;
                    if (packageInfo != null) {
                        ApplicationInfo appInfo = packageInfo.applicationInfo;
                        // checkNotNull throws if the parsed package carries no applicationInfo.
                        Intrinsics.checkNotNull(appInfo);
                        appInfo.sourceDir = path;
                        appInfo.publicSourceDir = path;
                        icon = appInfo.loadIcon(packageManager);
                    }
                    ((RequestBuilder) Glide.with(binding.getRoot().getContext()).load(icon).transform(new CenterCrop(), new CircleCrop())).into(binding.secondIconView);
                } else {
                    RequestManager glideManager = Glide.with(binding.getRoot().getContext());
                    String filePath = ((FileInfoModel) list.get(position)).getFilePath();
                    RequestBuilder request = (RequestBuilder) glideManager.as(Drawable.class).load(filePath).transform(new CenterCrop(), new CircleCrop());
                    request.into(binding.secondIconView);
                }

                String status = model.getStatus();
                // read for its class initialization only
                boolean completed = status == null ? false : status.equals("completed");

                // These two branches mirror those of mode 0; the icon was already chosen above.
                if (completed) {
                    binding.actionButton.setVisibility(View.GONE);
                    binding.iconView.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    binding.subtitleView.setText(AppUtils.formatSize(model.getFileSize()));
                } else {
                    // As in type 0, the action button and progress bar are shown again, since a
                    // recycled completed row has them hidden.
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.actionButton.setText(model.getStatus());
                    binding.iconView.setVisibility(View.GONE);
                    binding.progressView.setMax(100);
                    binding.progressView.setVisibility(View.VISIBLE);
                    binding.progressView.setProgress(model.getFileSize() == 0L ? 0 : (int) ((model.getProcceed() * 100) / model.getFileSize()));
                    binding.subtitleView.setText(AppUtils.formatSize(model.getProcceed()) + "/" + AppUtils.formatSize(model.getFileSize()));
                }
                return;
            }
            // App rows hide the badge on every bind, then show the name, the formatted size and
            // the icon.
            default: {
                AppViewHolder holder = (AppViewHolder) viewHolder;
                CardTextItemBinding binding = holder.binding;
                binding.badge.setVisibility(View.GONE);
                // An element that is not an AppItem throws ClassCastException.
                AppItem item = (AppItem) items.get(position);
                String name = item.name;
                TextView titleView = binding.title;
                titleView.setText(name);
                String size = AppUtils.formatSize(item.size);
                TextView subtitleView = binding.subtitle;
                subtitleView.setText(size);
                // No transform is applied; Glide chooses how to load from the runtime type of
                // item.icon.
                RequestBuilder request =
                        Glide.with(binding.getRoot().getContext()).load(item.icon);
                request.into(binding.image);
                return;
            }
        }
    }

    /**
     * Each case builds the holder class that the matching case in onBindViewHolder casts to, and
     * fills in its binding after construction.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int type) {
        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "parent");
                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                // attachToRoot is false because RecyclerView attaches the row view itself; a view
                // that already has a parent would be rejected.
                ButtonCardBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.transfer_item, view, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                View root = binding.getRoot();
                FileViewHolder holder = new FileViewHolder(root);
                holder.binding = binding;
                return holder;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "parent");
                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                // Mode 1 inflates the same transfer_item layout and binding type as mode 0; only
                // the holder class differs.
                ButtonCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.transfer_item, view, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                View root = binding.getRoot();
                FileItemViewHolder holder = new FileItemViewHolder(root);
                holder.binding = binding;
                return holder;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "parent");
                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                // Other modes inflate app_item_layout, whose binding provides the badge, title,
                // subtitle and image used on bind.
                CardTextItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.app_item_layout, view, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                View root = binding.getRoot();
                AppViewHolder holder = new AppViewHolder(root);
                holder.binding = binding;
                return holder;
            }
        }
    }
}
