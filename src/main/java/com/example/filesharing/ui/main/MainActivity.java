/*
 * Hosts the home screen. onCreate binds the layout, records the activity as its own context, and
 * gives each of seven option rows a MainButtonListener with that row's index. openHotspotSetup
 * walks a chain of checks: write-settings access, location permission, location services, hotspot
 * state, device support, then Wi-Fi permissions. It either requests a permission and returns, or
 * opens the settings or setup screen the first unmet step needs. showDialog builds a full-screen
 * dialog held in the static DialogHolder.dialog, and Hilt's component comes from a lazily built
 * ActivityComponentManager.
 */
package com.example.filesharing.ui.main;

import app.installer.ProfileInstallerHolder;
import app.sendfile.ContentListener;
import app.ui.actions.MainButtonListener;
import app.ui.actions.PermissionRequestHandler;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bindings.ActivityMainBinding;

import callbacks.BackPressedCallback;
import callbacks.ContextAvailableListener;

import dialogs.DialogHolder;

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dialogs.DialogDismissListener;
import dialogs.RetryClickListener;

import hotspot.HotspotReflection;

import kotlin.jvm.internal.Reflection;

import permission.PermissionChecker;

import results.ResultHandler;

import utils.AppUtils;

import network.NetworkMonitor;

public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   public static final int DEFAULT_INT = 0;
   /**
    * Volatile so a thread that skips the lock in generatedComponent sees a fully constructed
    * manager rather than a partly published one.
    */
   public volatile ActivityComponentManager componentManager;
   public ActivityMainBinding binding;
   public Activity activity;
   public Context context;
   public SharedPreferences sharedPreferences;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * Request codes passed with the location (109) and nearby-Wi-Fi (403) permission requests in
    * openHotspotSetup.
    */
   public final int locationRequestCode = 109;
   public final int nearbyWifiRequestCode = 403;
   public final ActivityResultLauncher permissionLauncher;
   public final ActivityResultLauncher settingsLauncher;

   public MainActivity() {
      super();
      // Registered in the constructor so the listener fires once the activity has a context, which
      // happens before onCreate.
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 7));
      Reflection.getOrCreateKotlinClass(SelectFileViewModel.class);
      // Both launchers are registered here because registerForActivityResult must be called before
      // the activity reaches STARTED. permissionLauncher starts an activity for a result, while
      // settingsLauncher requests several permissions at once.
      this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContentListener(4, this));
      this.settingsLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultHandler(7));
   }

   public final Activity getActivity() {
      return this.activity;
   }

   public final Context getContext() {
      return this.context;
   }

   /**
    * Each call replaces the static DialogHolder.dialog with a new dialog, so any reader of that
    * field sees only the latest one.
    */
   public final void showDialog() {
      Activity activity = this.getActivity();
      PermissionRequestHandler actions = new PermissionRequestHandler(this, 2);
      (DialogHolder.dialog = new Dialog(activity)).requestWindowFeature(Window.FEATURE_NO_TITLE);
      Dialog dialog = DialogHolder.dialog;
      dialog.setContentView(R.layout.storage_permission_dialog);
      dialog = DialogHolder.dialog;
      if (dialog != null) {
         Window layoutWindow = dialog.getWindow();
         if (layoutWindow != null) {
            // Matching the parent in both dimensions, the dialog fills the screen.
            layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         }
      }

      Window backgroundWindow = DialogHolder.dialog.getWindow();
      if (backgroundWindow != null) {
         // A transparent window background, so only the layout's own background shows.
         backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }

      DialogHolder.dialog.setCanceledOnTouchOutside(true);
      // With cancelable false, Dialog ignores both back presses and outside touches, so the
      // earlier touch-outside setting has no effect while this holds.
      dialog = DialogHolder.dialog;
      if (dialog != null) {
         dialog.setCancelable(false);
      }

      // A row stays null if its id is missing from the layout, and a null row simply gets no
      // listener.
      View dismissView = null;
      View retryView = null;
      dialog = DialogHolder.dialog;
      if (dialog != null) {
         dismissView = (LinearLayout) dialog.findViewById(R.id.dialog_close_row);
      }

      dialog = DialogHolder.dialog;
      if (dialog != null) {
         retryView = (LinearLayout) dialog.findViewById(R.id.dialog_action_row);
      }

      if (dismissView != null) {
         dismissView.setOnClickListener(new DialogDismissListener(activity, 2));
      }

      if (retryView != null) {
         retryView.setOnClickListener(new RetryClickListener(actions, 0));
      }

      // Showing a dialog for a finishing or destroyed activity fails with a bad window token, so
      // the show is skipped then. An exception from show itself is only logged, and String.valueOf
      // turns a null message into the text "null".
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         try {
            dialog = DialogHolder.dialog;
            if (dialog != null) {
               dialog.show();
            }
         } catch (Exception e) {
            Log.d("Exception", String.valueOf(e.getMessage()));
         }
      }
   }

   /**
    * Each branch either returns without starting anything, after a permission request or the
    * unsupported-device toast, or assigns intent for the single startActivity at the end. For
    * example, on Android 13 with location on, the hotspot off and Wi-Fi state granted but
    * nearby-Wi-Fi denied, it requests NEARBY_WIFI_DEVICES with code 403 and returns.
    */
   public final void openHotspotSetup() {
      String[] permissions = PermissionChecker.storagePermissions;
      Context context = this.getContext();
      int sdk = Build.VERSION.SDK_INT;
      Intent intent;
      // Settings.System.canWrite exists only from API 23, hence the version guard. Without write
      // access the user goes to this app's modify-system-settings page, identified by the package:
      // URI.
      if (sdk >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
         intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
               .setData(Uri.parse("package:" + this.getContext().getPackageName()))
               .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      } else {
         if (sdk >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                  Manifest.permission.ACCESS_COARSE_LOCATION}, this.locationRequestCode);
            return;
         }

         // Read from a static field, so PermissionChecker.locationManager must be assigned before
         // this runs. From API 28 the compat call asks the system whether location is on; earlier
         // versions count it as on when either the network or the GPS provider is enabled.
         LocationManager locationManager = PermissionChecker.locationManager;
         if (sdk >= Build.VERSION_CODES.P ? LocationManagerCompat.isLocationEnabled(locationManager)
               : locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps")) {
            Context holderContext = this.getContext();
            // Created on the first call with this activity's context, then reused from the static
            // field by later calls.
            if (ProfileInstallerHolder.sharedInstance == null) {
               ProfileInstallerHolder.sharedInstance = new ProfileInstallerHolder(holderContext, 26);
            }

            ProfileInstallerHolder holder = ProfileInstallerHolder.sharedInstance;
            // An active hotspot must be turned off first, so the user is sent to the system
            // tethering screen instead of setup.
            if (((NetworkMonitor) holder.getPayload()).isApOn()) {
               String tag = AppUtils.TAG;
               Toast.makeText(this.getContext(), "Please trun of hotspot", Toast.LENGTH_SHORT).show();
               intent = new Intent();
               intent.setClassName("com.android.settings", "com.android.settings.TetherSettings");
            } else {
               // Before Android O the hotspot is driven through reflected WifiManager members
               if (sdk < Build.VERSION_CODES.O && (HotspotReflection.apConfigMethod == null || HotspotReflection.apEnableMethod == null
                     || HotspotReflection.apStateMethod == null || HotspotReflection.apWifiManager == null)) {
                  String tag = AppUtils.TAG;
                  Toast.makeText(this.getContext(), "Your Phone not support Hotspot", Toast.LENGTH_SHORT).show();
                  return;
               }

               // This request uses code 567.
               if (ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                  ActivityCompat.requestPermissions(this.getActivity(), new String[]{Manifest.permission.ACCESS_WIFI_STATE}, 567);
                  return;
               }

               // NEARBY_WIFI_DEVICES exists only from API 33. Both branches build the same
               // SetUpHotspotActivity intent, but on 33 and later that permission must be granted
               // first.
               if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                  if (ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.NEARBY_WIFI_DEVICES) != PackageManager.PERMISSION_GRANTED) {
                     ActivityCompat.requestPermissions(this.getActivity(), new String[]{Manifest.permission.NEARBY_WIFI_DEVICES}, this.nearbyWifiRequestCode);
                     return;
                  }

                  intent = new Intent(this.getActivity(), SetUpHotspotActivity.class);
               } else {
                  intent = new Intent(this.getActivity(), SetUpHotspotActivity.class);
               }
            }
         } else {
            // Location services are off, so the user is sent to the location source settings
            // screen.
            intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }
      }

      this.startActivity(intent);
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager, guarded by double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory gets the platform default as its delegate, so injected ViewModels
      // are built by Hilt and others by the default factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Inflates activity_main, sets it as the content view and returns the binding cast below.
      ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
      this.binding = (ActivityMainBinding) viewBinding;
      this.getWindow().setStatusBarColor(ActivityCompat.getColor(this, R.color.status_bar_color));
      // activity and context are set only here, so getActivity and getContext return null before
      // onCreate; showDialog and openHotspotSetup must run after it.
      this.activity = this;
      this.context = this;
      ActivityMainBinding mainBinding = this.binding;
      // Rows one through seven get indices 0 through 6.
      mainBinding.firstOption.setOnClickListener(new MainButtonListener(this, 0));
      mainBinding.secondOption.setOnClickListener(new MainButtonListener(this, 1));
      mainBinding.thirdOption.setOnClickListener(new MainButtonListener(this, 2));
      mainBinding.fourthOption.setOnClickListener(new MainButtonListener(this, 3));
      mainBinding.fifthOption.setOnClickListener(new MainButtonListener(this, 4));
      mainBinding.sixthOption.setOnClickListener(new MainButtonListener(this, 5));
      mainBinding.seventhOption.setOnClickListener(new MainButtonListener(this, 6));
      // With this as lifecycle owner, the callback is active only while the activity is started
      // and is removed on destroy.
      this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 6));
   }
}
