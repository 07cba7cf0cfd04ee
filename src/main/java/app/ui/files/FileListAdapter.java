package app.ui.files;

import runtime.NullChecks;

import transform.CropTransform;
import transform.ShapeTransform;

import databinding.BaseBinding;
import databinding.BindingUtil;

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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonCardBinding;
import app.binding.CardTextItemBinding;
import app.graphics.ImageLoader;

import applist.AppViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.d_2;
import com.example.filesharing.domain.model.FileInfoModel;

import compat.ResourceCompat;

import filelist.FileItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemHolder;
import recycler.RecyclerAdapter;

import utils.AppUtils;

import apps.AppItem;

/**
 * viewType fixes the holder class and row layout for every row: 0 and 1 show file rows, anything
 * else shows app rows.
 */
public final class FileListAdapter extends RecyclerAdapter {
    public final int viewType;
    public List items;

    public FileListAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Types 0 and 1 need items to be an ArrayList, or the cast throws; a null list throws in
        // every case.
        switch (viewType) {
            case 0:
            case 1:
                return ((ArrayList) items).size();

            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder viewHolder, int position) {
        switch (viewType) {
            case 0: {
                FileViewHolder holder = (FileViewHolder) viewHolder;
                ArrayList list = (ArrayList) items;
                Object obj = list.get(position);
                // A null element fails here, before the cast to FileInfoModel.
                NullChecks.checkExpression("fileInfoList[position]", obj);
                FileInfoModel model = (FileInfoModel) obj;
                ButtonCardBinding binding = holder.binding;
                TextView titleView = binding.titleView;
                titleView.setText(model.getFileName());

                String status = model.getStatus();
                // read for its class initialization only
                String str = AppUtils.tag;
                // Only the exact string "completed" counts as done; a null status is treated as
                // still in progress.
                boolean completed = status == null ? false : status.equals("completed");
                AppCompatImageView secondIconView = binding.secondIconView;
                AppCompatButton actionButton = binding.actionButton;
                ProgressBar progressView = binding.progressView;
                View iconView = binding.iconView;
                View root = binding.root;
                TextView subtitleView = binding.subtitleView;

                String extension;
                Context context;

                // Completed rows hide the action button and progress bar and show only the total
                // size.
                if (completed) {
                    actionButton.setVisibility(8);
                    iconView.setVisibility(0);
                    progressView.setVisibility(8);
                    subtitleView.setText(d_2.B(model.getFileSize()));

                    // Each completed icon branch returns early, so only types 3 and
                    // unknown-extension cases reach the shared code after the if/else.
                    if (model.getFileType() == 4) {
                        RequestManager glideManager = Glide.with(root.getContext());

                        Context context2 = root.getContext();
                        int defaultDrawable = 2131165367;

                        RequestBuilder request = (RequestBuilder) glideManager
                                .load(ResourceCompat.getDrawable(context2,
                                        defaultDrawable))
                                .transform(new CropTransform(), new
                                        ShapeTransform());
                        request.into(secondIconView);
                        return;
                    }
                    if (model.getFileType() != 3) {
                        if (model.getFileType() == 1) {
                            Context context3 = root.getContext();
                            NullChecks.checkExpression("root.context", context3);
                            String path =
                                    model.getFilePath();
                            NullChecks.checkParameter("apkFilePath", path);
                            PackageManager packageManager =
                                    context3.getPackageManager();
                            PackageInfo packageInfo =

                                    packageManager.getPackageArchiveInfo(path, 0);
                            Drawable icon = null;
                            if (packageInfo != null) {
                                ApplicationInfo appInfo =
                                        packageInfo.applicationInfo;
                                // Both source paths must point at the archive, or loadIcon cannot
                                // find the icon resources in an uninstalled APK.
                                appInfo.sourceDir =
                                        path;
                                appInfo.publicSourceDir =
                                        path;
                                icon = appInfo.loadIcon(packageManager);
                            }
                            RequestBuilder request =
                                    (RequestBuilder) Glide.with(root.getContext()).load(icon).transform(new CropTransform(),
                                            new ShapeTransform());
                            request.into(secondIconView);
                            return;
                        }
                        RequestManager glideManager =
                                Glide.with(root.getContext());
                        String filePath =
                                ((FileInfoModel) list.get(position)).getFilePath();
                        RequestBuilder request =
                                (RequestBuilder) glideManager.as(Drawable.class).load(filePath).transform(new CropTransform(), new ShapeTransform());
                        request.into(secondIconView);
                        return;
                    }
                    extension = model.getFilePath();
                    // A leading dot is added to whatever d_2.A returns before looking up an icon
                    // by extension.
                    extension = ".".concat(d_2.A(extension));
                    context = root.getContext();
                } else {
                    actionButton.setVisibility(0);
                    actionButton.setText(model.getStatus());
                    iconView.setVisibility(8);
                    progressView.setMax(100);
                    progressView.setVisibility(0);
                    // Progress is a percentage from 0 to 100, e.g. 512 of 2048 bytes gives 25. A
                    // file size of zero divides by zero.
                    progressView.setProgress((int) ((model.getProcceed() * 100) / model.getFileSize()));
                    subtitleView.setText(d_2.B(model.getProcceed()) + "/" + d_2.B(model.getFileSize()));
                    // Integer.valueOf(...).equals compares values, so this behaves like ==.
                    if (Integer.valueOf(model.getFileType()).equals(2)) {
                        ImageLoader.loadResource(root, 2131165412, secondIconView);
                        return;
                    } else if (Integer.valueOf(model.getFileType()).equals(5)) {
                        ImageLoader.loadResource(root, 2131165439, secondIconView);
                        return;
                    } else if (Integer.valueOf(model.getFileType()).equals(4)) {
                        ImageLoader.loadResource(root, 2131165367, secondIconView);
                        return;
                    } else if (model.getFileType() != 3) {
                        if (model.getFileType() == 1) {
                            ImageLoader.loadResource(root, 2131165365, secondIconView);
                            return;
                        }
                        String extension2 = model.getFilePath();
                        extension2 = ".".concat(d_2.A(extension2));
                        Context context2 = root.getContext();
                        NullChecks.checkExpression("root.context", context2);
                        secondIconView.setImageDrawable(d_2.E(context2, extension2));
                        return;
                    }
                    extension = model.getFilePath();
                    extension = ".".concat(d_2.A(extension));
                    context = root.getContext();
                }
                NullChecks.checkExpression("root.context", context);
                secondIconView.setImageDrawable(d_2.E(context, extension));
                return;
            }
            
            case 1: {
                FileItemViewHolder holder = (FileItemViewHolder) viewHolder;
                ArrayList list = (ArrayList) items;
                Object obj = list.get(position);
                NullChecks.checkExpression("fileInfoList[position]", obj);
                FileInfoModel model = (FileInfoModel) obj;
                ButtonCardBinding binding = holder.binding;
                binding.titleView.setText(model.getFileName());
                // Logs each file type at error level on every bind.
                Log.e("type",
                        String.valueOf(model.getFileType()));
                if (model.getFileType() == 4) {
                    RequestBuilder request = (RequestBuilder) Glide.with(binding.root.getContext()).load(ResourceCompat.getDrawable(binding.root.getContext(), 2131165367)).transform(new CropTransform(), new ShapeTransform());
                    request.into(binding.secondIconView);
                } else if (model.getFileType() == 3) {
                    AppCompatImageView imageView = binding.secondIconView;
                    String extension3 = model.getFilePath();
                    extension3 = ".".concat(d_2.A(extension3));
                    Context context2 = binding.root.getContext();
                    NullChecks.checkExpression("root.context", context2);
                    imageView.setImageDrawable(d_2.E(context2, extension3));
                } else if (model.getFileType() == 1) {
                    Context context3 = binding.root.getContext();
                    NullChecks.checkExpression("root.context", context3);

                    String path = model.getFilePath();

                    NullChecks.checkParameter("apk_path", path);
                    PackageManager packageManager = context3.getPackageManager();
                    // Here flag 1 is passed, and a null result fails at the check below rather
                    // than being skipped as in type 0.
                    PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, 1);
                    NullChecks.checkNotNull(packageInfo);

                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    NullChecks.checkNotNull(appInfo);
                    appInfo.sourceDir = path;
                    appInfo.publicSourceDir = path;
                    Drawable icon = appInfo.loadIcon(packageManager);
                    ((RequestBuilder) Glide.with(binding.root.getContext()).load(icon).transform(new CropTransform(), new ShapeTransform())).into(binding.secondIconView);
                } else {
                    RequestManager glideManager = Glide.with(binding.root.getContext());
                    String filePath = ((FileInfoModel) list.get(position)).getFilePath();
                    RequestBuilder request = (RequestBuilder) glideManager.as(Drawable.class).load(filePath).transform(new CropTransform(), new ShapeTransform());
                    request.into(binding.secondIconView);
                }

                String status = model.getStatus();
                // read for its class initialization only
                String str = AppUtils.tag;
                boolean completed = status == null ? false : status.equals("completed");

                if (completed) {
                    binding.actionButton.setVisibility(8);
                    binding.iconView.setVisibility(0);
                    binding.progressView.setVisibility(8);
                    binding.subtitleView.setText(d_2.B(model.getFileSize()));
                } else {
                    // Unlike type 0, the action button and progress bar are never made visible
                    // here, so a recycled completed row keeps them hidden.
                    binding.actionButton.setText(model.getStatus());
                    binding.iconView.setVisibility(8);
                    binding.progressView.setMax(100);
                    binding.progressView.setProgress((int) ((model.getProcceed() * 100) / model.getFileSize()));
                    binding.subtitleView.setText(d_2.B(model.getProcceed()) + "/" + d_2.B(model.getFileSize()));
                }
                return;
            }
            default: {
                AppViewHolder holder = (AppViewHolder) viewHolder;
                CardTextItemBinding binding = holder.binding;
                binding.badge.setVisibility(8);
                // Other view types expect AppItem elements; any other element type throws on the
                // cast.
                AppItem item = (AppItem) items.get(position);
                String name = item.name;
                TextView titleView = binding.title;
                titleView.setText(name);
                String size = d_2.B(item.size);
                TextView subtitleView = binding.subtitle;
                subtitleView.setText(size);
                RequestBuilder request =
                        Glide.with(binding.root.getContext()).load(item.icon);
                request.into(binding.image);
                return;
            }
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView view) {
        // Types 0 and 1 inflate the same layout and differ only in the holder class, which must
        // match the cast in onBindViewHolder.
        switch (viewType) {
            case 0: {
                NullChecks.checkParameter("parent", view);
                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                // read for its class initialization only
                int initMarker = ButtonCardBinding.initMarker;
                DataBinderMapperImpl mapper = BindingUtil.mapper;
                ButtonCardBinding binding = (ButtonCardBinding) BaseBinding.inflateInternal(inflater,
                        2131493006, view, false, null);
                NullChecks.checkExpression("inflate(inflater, parent, false)", binding);
                View root = binding.root;
                // Creating the holder from the binding's root ties the two together before the
                // binding is stored on the holder.
                FileViewHolder holder = new FileViewHolder(root);
                holder.binding = binding;
                return holder;
            }
            case 1: {
                NullChecks.checkParameter("parent", view);
                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                // read for its class initialization only
                int initMarker = ButtonCardBinding.initMarker;
                DataBinderMapperImpl mapper = BindingUtil.mapper;
                ButtonCardBinding binding = (ButtonCardBinding) BaseBinding.inflateInternal(inflater, 2131493006, view, false, null);
                NullChecks.checkExpression("inflate(inflater, parent, false)", binding);
                View root = binding.root;
                FileItemViewHolder holder = new FileItemViewHolder(root);
                holder.binding = binding;
                return holder;
            }
            default: {
                NullChecks.checkParameter("parent", view);
                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                // read for its class initialization only
                int initMarker = CardTextItemBinding.initMarker;
                DataBinderMapperImpl mapper = BindingUtil.mapper;
                CardTextItemBinding binding = (CardTextItemBinding) BaseBinding.inflateInternal(inflater, 2131492903, view, false, null);
                NullChecks.checkExpression("inflate(inflater, parent, false)", binding);
                View root = binding.root;
                AppViewHolder holder = new AppViewHolder(root);
                holder.binding = binding;
                return holder;
            }
        }
    }
}
