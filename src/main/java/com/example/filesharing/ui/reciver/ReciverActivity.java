/*
 * Receives files while showing progress. onCreate copies the static selectedFiles into the
 * adapter, sums their sizes into totalBytes, and launches ServerLoop with this activity on an
 * IO-dispatched scope. updateProgress writes downloadedBytes, speed and the completion percentage
 * into the bound views, and onDestroy cancels the scope.
 */
package com.example.filesharing.ui.reciver;

import app.ui.files.FileListAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityReciverBinding;

import callbacks.ActivityLambda;
import callbacks.BackPressedCallback;
import callbacks.ClickHandler;

import com.example.filesharing.R;
import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import app.receiver.ServerLoopKt;

import utils.AppUtils;

public final class ReciverActivity extends AppCompatActivity {
   public ActivityReciverBinding binding;
   public Context context;
   public Activity activity;
   public FileListAdapter adapter;
   public final ViewModelLazy<SelectFileViewModel> viewModel;
   public final CoroutineScope scope;
   public long lastSnapshotTime;
   public long lastSnapshot;
   public long speed;
   public long totalBytes;
   public long downloadedBytes;
   /**
    * Static, so it must be filled before this activity starts and is shared by every instance.
    * Each entry adds to totalBytes, so an entry present twice counts twice.
    */
   public static ArrayList<FileInfoModel> selectedFiles = new ArrayList<>();
   public FileInfoModel currentFile;

   public ReciverActivity() {
      super();
      ActivityLambda factoryProducer = new ActivityLambda(this, 0);
      // ViewModelLazy takes the class, then the store, factory and extras producers, so lambda 1
      // supplies the store, 0 the factory and 2 the extras. The ViewModel is obtained on first
      // access of its value.
      this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SelectFileViewModel.class),
            new ActivityLambda(this, 1), factoryProducer, new ActivityLambda(this, 2));
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      // The scope gets its own job so onDestroy can cancel it; cancelling throws if the context
      // has no job.
      CompletableJob job = JobKt.Job(null);
      this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
   }

   public final FileListAdapter getAdapter() {
      return this.adapter;
   }

   /**
    * Touches views, so a caller on the IO scope must switch to the main thread first.
    */
   public final void updateProgress() {
      ActivityReciverBinding reciverBinding = this.binding;
      // sizeParts and formatSpeed each return a number and its unit, shown in separate text views.
      String[] sizeParts = AppUtils.sizeParts(this.downloadedBytes);
      TextView sizeText = reciverBinding.receivedSizeText;
      sizeText.setText(sizeParts[0]);
      reciverBinding.receivedUnitText.setText(sizeParts[1]);
      String tag = AppUtils.TAG;
      String[] speedParts = AppUtils.formatSpeed(this.speed);
      reciverBinding.speedText.setText(speedParts[0]);
      reciverBinding.speedUnitText.setText(speedParts[1]);
      long total = this.totalBytes;
      ProgressBar progressBar = reciverBinding.progressBar;
      // Multiplying before dividing keeps integer precision: 50 * 100 / 200 = 25, whereas 50 / 200
      // * 100 = 0. A list of empty files (total 0) shows 0 instead of dividing by zero.
      progressBar.setProgress(total == 0L ? 0 : (int) (this.downloadedBytes * 100 / total));
      // On completion the bar is reset to 0 and the size text recolored. With total 200 and
      // downloaded 200, the bar first gets 100 and then 0. An empty list (total 0, downloaded 0)
      // counts as complete on the first call.
      if (total == this.downloadedBytes) {
         progressBar.setProgress(0);
         sizeText.setTextColor(ActivityCompat.getColor(this.context, R.color.receive_done_text));
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_reciver);
      this.binding = (ActivityReciverBinding) viewBinding;
      this.getWindow().setStatusBarColor(ActivityCompat.getColor(this, R.color.status_bar_color));
      this.activity = this;
      this.context = this;
      this.binding.actionButton.setOnClickListener(new ClickHandler(0, this));
      ActivityReciverBinding reciverBinding = this.binding;
      LinearLayoutManager manager = new LinearLayoutManager(this.activity);
      RecyclerView fileList = reciverBinding.fileList;
      fileList.setLayoutManager(manager);
      FileListAdapter fileAdapter = new FileListAdapter(0);
      // The adapter keeps its own list holding the references from selectedFiles, so later changes
      // to selectedFiles reach it only through another copy and notify.
      fileAdapter.items = new ArrayList<FileInfoModel>();
      this.adapter = fileAdapter;
      fileList.setAdapter(this.getAdapter());
      // The maximum of 100 matches the percentage computed in updateProgress.
      reciverBinding.progressBar.setMax(100);
      FileListAdapter listAdapter = this.getAdapter();
      ArrayList<FileInfoModel> items = (ArrayList<FileInfoModel>) listAdapter.items;
      items.clear();
      items.addAll(selectedFiles);
      listAdapter.notifyDataSetChanged();

      // totalBytes starts at 0 in each new instance, so a recreated activity sums afresh.
      for (FileInfoModel file : selectedFiles) {
         this.totalBytes += file.getFileSize();
      }

      // Runs the suspending ServerLoop with this activity on the IO dispatcher, as a child of the
      // scope's job.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> ServerLoopKt.ServerLoop(this, continuation));
      // With this as lifecycle owner, the callback is removed when the activity is destroyed.
      this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 0));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Cancels the scope's job together with its children, including ServerLoop, to prevent work
      // outliving the activity (it throws if the scope had no job).
      CoroutineScopeKt.cancel(this.scope, null);
   }
}
