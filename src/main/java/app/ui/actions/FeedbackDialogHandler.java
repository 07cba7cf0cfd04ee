/*
 * A one-argument callback bound to MainActivity whose id picks one of two jobs. With id 0 it takes
 * feedback text and opens an email chooser with a support recipient, the app name as subject in
 * the app's chosen locale, and the text as body. With any other id it takes a rating number. A
 * high rating opens the rating flow and records in preferences that the app was rated. A low one
 * shows a feedback dialog whose second layout is wired to an id-0 instance of this class, so
 * submitted text comes back through the email path. The dialog lives in the static
 * DialogHolder.feedbackDialog, and every path returns Unit.INSTANCE.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.LocaleManagerCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.databinding.DataBindingUtil;

import app.binding.LinearEditTextBaseBinding;
import app.dialog.FeedbackClickListener;

import dialogs.DialogClickListener;

import com.example.filesharing.R;
import com.example.filesharing.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;
import dialogs.DialogHolder;

public final class FeedbackDialogHandler extends Lambda implements Function1 {
    public final int id;
    public final MainActivity mainActivity;

    /**
     * id 0 makes invoke expect a String and any other id a Number. A wrong argument type fails
     * with ClassCastException at the cast.
     */
    public FeedbackDialogHandler(MainActivity activity, int id) {
        super(1);
        this.id = id;
        this.mainActivity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                // The cast runs before the check, so a null String passes the cast and is then
                // rejected by the Kotlin check that names feedBack.
                Intrinsics.checkNotNullParameter((String) obj, "feedBack");
                // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in a
                // one-element array.
                String[] strArr = new String[1];
                strArr[0] = "feedback@support.example";
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, strArr);
                Context context = this.mainActivity.getContext();
                // On API 33 and later the locales come from the "locale" system service, before
                // that from the app's stored locales; no locales give an empty list.
                LocaleListCompat locales = LocaleManagerCompat.getApplicationLocales(context);
                // Below API 33 the app locales are applied to a configuration context by hand
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && !locales.isEmpty()) {
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    // From API 24 the whole locale list is applied. Earlier releases take a single
                    // locale, so only the first one is set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ConfigurationCompat.setLocales(configuration, locales);
                    } else {
                        if (!locales.isEmpty()) {
                            configuration.setLocale(locales.get(0));
                        }
                    }
                    // The configured context is used only to resolve the subject string, so the
                    // subject follows the app's chosen language rather than the system one.
                    context = context.createConfigurationContext(configuration);
                }
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, (String) obj);
                // The message/rfc822 type steers the chooser toward email clients.
                intent.setType("message/rfc822");
                this.mainActivity.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                return Unit.INSTANCE;
            }
            default:
                // The rating is compared as a float: 2.5 or 3 opens the rating flow, while 2.4 or
                // 2 shows the feedback dialog.
                if (((Number) obj).floatValue() >= 2.5f) {
                    String text = AppUtils.text;
                    AppUtils.rateApp(this.mainActivity.getContext());
                    SharedPreferences sharedPreferences = this.mainActivity.sharedPreferences;
                    if (sharedPreferences != null) {
                        // The flag is written only after rateApp returns, and apply saves it
                        // asynchronously.
                        sharedPreferences.edit().putBoolean("app_rating", true).apply();
                    } else {
                        // A null preferences field means MainActivity never set it. The Kotlin
                        // helper always throws UninitializedPropertyAccessException, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                } else {
                    Context context = this.mainActivity.getContext();
                    Activity activity = this.mainActivity.getActivity();
                    // closeAction (id 1) finishes MainActivity when invoked, and it is handed to
                    // the listener on the first layout.
                    PermissionRequestHandler closeAction = new PermissionRequestHandler(this.mainActivity, 1);
                    // feedbackAction has id 0, so any text passed to it goes through the email
                    // branch above.
                    FeedbackDialogHandler feedbackAction = new FeedbackDialogHandler(this.mainActivity, 0);
                    // The dialog lives in the shared static field DialogHolder.feedbackDialog. One that is still showing
                    // is dismissed first so two never stack. Dismiss errors are ignored because
                    // the field is overwritten below anyway.
                    Dialog shownDialog = DialogHolder.feedbackDialog;
                    // Dismissal is tried only while the activity is alive. Otherwise the old
                    // reference is simply replaced by the new dialog below.
                    if (shownDialog != null && shownDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                        Dialog currentDialog = DialogHolder.feedbackDialog;
                        if (currentDialog != null && currentDialog.isShowing()) {
                            try {
                                Dialog oldDialog = DialogHolder.feedbackDialog;
                                if (oldDialog != null) {
                                    oldDialog.dismiss();
                                }
                                DialogHolder.feedbackDialog = null;
                            } catch (Exception e) {
                            }
                        }
                    }
                    (DialogHolder.feedbackDialog = new Dialog(context)).requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    // A null parent with attachToParent false inflates the layout detached, and
                    // setContentView then gives it the dialog as parent.
                    LinearEditTextBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.feedback_dialog_layout, null, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(activity.layoutInflater)");
                    Dialog contentDialog = DialogHolder.feedbackDialog;
                    if (contentDialog != null) {
                        contentDialog.setContentView(binding.getRoot());
                    }
                    Dialog layoutDialog = DialogHolder.feedbackDialog;
                    if (layoutDialog != null) {
                        Window window = layoutDialog.getWindow();
                        if (window != null) {
                            // Wrapping the content in both dimensions, the dialog sizes to its
                            // layout.
                            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    }
                    Dialog backgroundDialog = DialogHolder.feedbackDialog;
                    if (backgroundDialog != null) {
                        Window window = backgroundDialog.getWindow();
                        if (window != null) {
                            // A transparent window background leaves only the layout's own drawing
                            // visible around the content.
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                    }
                    Dialog cancelableDialog = DialogHolder.feedbackDialog;
                    if (cancelableDialog != null) {
                        // Neither a back press nor an outside tap closes the dialog, so it stays
                        // until code dismisses it.
                        cancelableDialog.setCancelable(false);
                    }
                    Dialog touchDialog = DialogHolder.feedbackDialog;
                    if (touchDialog != null) {
                        touchDialog.setCanceledOnTouchOutside(false);
                    }
                    DialogClickListener closeListener = new DialogClickListener(activity, closeAction, 0);
                    binding.firstLayout.setOnClickListener(closeListener);
                    FeedbackClickListener submitListener = new FeedbackClickListener(binding, activity, feedbackAction, context);
                    binding.secondLayout.setOnClickListener(submitListener);
                    // The dialog is shown only if the activity is still alive. An exception from
                    // show is swallowed, and the unshown dialog stays in the holder.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        try {
                            Dialog newDialog = DialogHolder.feedbackDialog;
                            if (newDialog != null) {
                                newDialog.show();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
