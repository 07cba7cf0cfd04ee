package com.example.filesharing.ui.reciver;

import app.ui.files.FileListAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityReciverBinding;

import com.bumptech.glide.SharedUtils;
import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;

import coroutines.CancellableJob;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineContextHolder;
import coroutines.DispatcherRegistry;
import coroutines.JobCancellation;
import coroutines.JobCore;
import coroutines.JobKey;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import receiver.BaseActivity;
import receiver.ClickListener;
import app.receiver.ServerLoop;
import receiver.StateObserver;
import receiver.ViewModelProducer;

import schedulers.IoDispatcher;

import scopes.ScopeImpl;

import utils.AppUtils;

import viewmodel.AppViewModelHolder;

/**
 * Receiver screen that lists the files in selectedFiles and shows received size, speed and
 * progress. A coroutine scope on the IO dispatcher drives ServerLoop, and onDestroy cancels that
 * scope.
 */
public final class ReciverActivity extends BaseActivity {
   public ActivityReciverBinding binding;
   public Context context;
   public Activity activity;
   public FileListAdapter adapter;
   public final AppViewModelHolder viewModel;
   public final ScopeImpl scope;
   public long lastSnapshotTime;
   public long lastSnapshot;
   public long speed;
   public long totalBytes;
   public long downloadedBytes;
   /**
    * Static, so it is filled before this activity starts and survives across instances; onCreate
    * copies it into the adapter and sums its sizes into totalBytes.
    */
   public static ArrayList selectedFiles = new ArrayList<>();
   public FileInfoModel currentFile;

   public ReciverActivity() {
      super();
      ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
      this.viewModel = new AppViewModelHolder(Reflection.getOrCreateKotlinClass(SelectFileViewModel.class),
            new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
      IoDispatcher dispatcher = DispatcherRegistry.io;
      // The scope gets its own job so onDestroy can cancel it; the onDestroy check throws if the
      // context has no job.
      CoroutineContextHolder job = new CoroutineContextHolder(null);
      this.scope = CoroutineBuilders.createScope(SharedUtils.combineContexts(dispatcher, job));
   }

   public final FileListAdapter getAdapter() {
      return this.adapter;
   }

   /**
    * Refreshes the size, speed and progress views from downloadedBytes, speed and totalBytes.
    * Example: 25 MB received of 100 MB gives a progress of 25.
    */
   public final void updateProgress() {
      ActivityReciverBinding reciverBinding = this.binding;
      String[] sizeParts = SharedUtils.formatSize(this.downloadedBytes);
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
      // * 100 = 0.
      progressBar.setProgress((int) (this.downloadedBytes * 100 / total));
      // On completion the bar is reset to 0 and the size text recolored to mark the finished
      // state.
      if (total == this.downloadedBytes) {
         progressBar.setProgress(0);
         sizeText.setTextColor(ActivityCompat.getColor(this.context, 2131034922));
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, 2131492895);
      this.binding = (ActivityReciverBinding) viewBinding;
      this.getWindow().setStatusBarColor(ActivityCompat.getColor(this, 2131034224));
      this.activity = this;
      this.context = this;
      this.binding.actionButton.setOnClickListener(new ClickListener(0, this));
      ActivityReciverBinding reciverBinding = this.binding;
      LinearLayoutManager manager = new LinearLayoutManager(this.activity);
      RecyclerView fileList = reciverBinding.fileList;
      fileList.setLayoutManager(manager);
      FileListAdapter fileAdapter = new FileListAdapter(0);
      fileAdapter.items = new ArrayList<>();
      this.adapter = fileAdapter;
      fileList.setAdapter(this.getAdapter());
      // Progress is a percentage, which is why updateProgress scales by 100.
      reciverBinding.progressBar.setMax(100);
      FileListAdapter listAdapter = this.getAdapter();
      ArrayList items = (ArrayList) listAdapter.items;
      items.clear();
      items.addAll(selectedFiles);
      listAdapter.notifyDataSetChanged();

      // totalBytes only grows here; it is not reset, so it starts from the field's default of 0 on
      // each new instance.
      for (FileInfoModel file : (ArrayList<FileInfoModel>) selectedFiles) {
         this.totalBytes += file.getFileSize();
      }

      // Starts the receive loop in the activity scope so it stops when the activity is destroyed.
      CoroutineBuilders.launch(this.scope, null, new ServerLoop(this, null), 3);
      this.getOnBackPressedDispatcher().addCallback(this, new StateObserver(this, 0));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ScopeImpl activityScope = this.scope;
      CancellableJob job = (CancellableJob) activityScope.context.get(JobKey.INSTANCE);
      if (job == null) {
         throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + activityScope);
      }

      JobCore jobCore = (JobCore) job;
      // Cancels the scope's job together with its children, including ServerLoop, to prevent work
      // outliving the activity.
      jobCore.cancelWith(new JobCancellation(jobCore.cancellationMessage(), null, jobCore));
   }
}
