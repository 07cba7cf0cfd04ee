/*
 * Sets up the settings screen once, in onCreate. It inflates activity_setting through data binding
 * and colours the status bar. It gives the back button and the storage, share and rate rows each
 * their own SettingClickListener, built with this activity and an index from 0 to 3. It fills the
 * storage-path and version labels with fixed text.
 */
package com.example.filesharing.ui.setting;

import kotlin.jvm.internal.Intrinsics;

import clicks.SettingClickListener;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import binding.ActivitySettingBinding;

import androidx.core.content.ContextCompat;

import utils.AppUtils;

import com.example.filesharing.R;

public final class SettingActivity extends FragmentActivity
{
    /**
     * Null until onCreate assigns it from the inflated layout.
     */
    public ActivitySettingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(SettingActivity.this, R.layout.activity_setting);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_setting)");
        this.binding = (ActivitySettingBinding)contentBinding;
        this.getWindow().setStatusBarColor(ContextCompat.getColor(SettingActivity.this, R.color.status_bar_color));
        ActivitySettingBinding settingBinding = this.binding;
        // A null binding would raise an uninitialized-property error naming "binding", but
        // checkNotNullExpressionValue above has already thrown for a null result, so this branch
        // is not reached.
        if(settingBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingBinding.backButton.setOnClickListener((SettingClickListener)(new SettingClickListener(SettingActivity.this, 0)));
        String storagePath = AppUtils.storagePath;
        settingBinding.storagePathText.setText("storage/emulated/0/FileTransfer");
        settingBinding.storageOption.setOnClickListener((SettingClickListener)(new SettingClickListener(SettingActivity.this, 1)));
        settingBinding.shareOption.setOnClickListener((SettingClickListener)(new SettingClickListener(SettingActivity.this, 2)));
        settingBinding.rateOption.setOnClickListener((SettingClickListener)(new SettingClickListener(SettingActivity.this, 3)));
        settingBinding.versionText.setText("1.0");
    }
}
