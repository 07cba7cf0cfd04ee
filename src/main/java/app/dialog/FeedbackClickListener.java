/*
 * Submits the feedback dialog's text: onClick trims it, closes the dialog kept in the shared
 * DialogHolder.feedbackDialog slot when that can be done, empties the slot, and only then calls
 * onSubmit with the text.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import app.binding.LinearEditTextBaseBinding;


import kotlin.jvm.functions.Function1;
import dialogs.DialogHolder;

/**
 * The feedback dialog's submit button: closes the dialog and hands the typed text to onSubmit.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final LinearEditTextBaseBinding binding;
    public final Activity activity;
    public final Function1 onSubmit;
    public final Context context;

    public FeedbackClickListener(LinearEditTextBaseBinding binding, Activity activity, Function1 onSubmit, Context context) {
        this.binding = binding;
        this.activity = activity;
        this.onSubmit = onSubmit;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Editable text = binding.editText.getText();
        // A null text becomes the empty string, so onSubmit always gets a String, with outer
        // spaces removed.
        String feedback = text == null ? "" : text.toString().trim();
        // Dismissing is skipped when the dialog is gone, hidden, or its activity is finishing or
        // destroyed.
        if (DialogHolder.feedbackDialog != null && DialogHolder.feedbackDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            DialogHolder.feedbackDialog.dismiss();
        }
        // The slot is cleared even when dismiss was skipped.
        DialogHolder.feedbackDialog = null;
        onSubmit.invoke(feedback);
    }
}
