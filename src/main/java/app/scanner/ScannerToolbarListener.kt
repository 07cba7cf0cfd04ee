/*
 * Handles clicks on the scanner screen's toolbar controls, with one instance per control and the
 * kind given at construction deciding what a click does. Kind 0 closes the scanner activity. Any
 * other kind checks Wi-Fi first. When Wi-Fi is off, a full-screen dialog is built, stored in
 * DialogHolder where other code can reach it, and wired to dismiss and retry listeners. When Wi-Fi
 * is on, a QR-only scan intent is assembled from the IntentIntegrator settings and started for a
 * result on the host activity.
 */
package app.scanner

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import dialogs.DialogDismissListener
import dialogs.RetryClickListener
import app.receiver.ScannerRetryHandler

import com.example.filesharing.R
import com.example.filesharing.ui.scanner.ScannerActivity
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.CaptureActivity
import dialogs.DialogHolder

/**
 * kind is fixed per instance; only 0 is special, and every other value takes the Wi-Fi and scan
 * path.
 */
class ScannerToolbarListener(
    private val scanner: ScannerActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val act = scanner
        when (kind) {
            0 -> {
                act.finish()
            }
            else -> {
                // Wi-Fi state is read on every click, not cached, so turning Wi-Fi on between
                // clicks leads straight to the scan.
                val wifiManager = act.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                if (!wifiManager.isWifiEnabled) {
                    // Wi-Fi is off: show the dialog asking the user to turn it on
                    val activity = act.activity!!
                    // Built before the dialog so the retry row's listener below can be given it.
                    val handler = ScannerRetryHandler(act, 1)
                    val dialog = Dialog(activity)
                    // Stored in the shared holder before it is configured, and every later step
                    // reads it back from there; a dialog left from an earlier click is replaced by
                    // this one.
                    DialogHolder.wifiOffDialog = dialog
                    // The feature must be requested before setContentView, or the window
                    // throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    DialogHolder.wifiOffDialog!!.setContentView(R.layout.wifi_off_dialog)
                    // Matching the parent together with a transparent
                    // background lets the custom layout fill the screen with no default frame.
                    DialogHolder.wifiOffDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    DialogHolder.wifiOffDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Order matters: setCancelable(false) runs last, so the dialog ends up not
                    // cancelable by back or by an outside touch, and the two rows are the ways
                    // out.
                    DialogHolder.wifiOffDialog!!.setCanceledOnTouchOutside(true)
                    DialogHolder.wifiOffDialog?.setCancelable(false)
                    // Both rows are looked up in the inflated layout; the safe calls mean a
                    // missing row just gets no listener.
                    val cancelBtn = DialogHolder.wifiOffDialog?.findViewById<LinearLayout>(R.id.dialog_close_row)
                    val retryBtn = DialogHolder.wifiOffDialog?.findViewById<LinearLayout>(R.id.dialog_action_row)
                    cancelBtn?.setOnClickListener(DialogDismissListener(activity, 3))
                    retryBtn?.setOnClickListener(RetryClickListener(handler, 1))
                    // Showing a dialog whose activity is finishing or destroyed fails for lack of
                    // a valid window, so it is skipped then; any other failure from show is only
                    // logged and the click does nothing more.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        try {
                            DialogHolder.wifiOffDialog?.show()
                        } catch (e: Exception) {
                            Log.d("Exception", e.message.toString())
                        }
                    }
                } else {
                    // The !! throws if the scanner has no activity to host the scan.
                    val activity = act.activity!!
                    val integrator = IntentIntegrator(activity)
                    val formats = listOf(IntentIntegrator.QR_CODE)
                    integrator.setDesiredBarcodeFormats(formats)
                    // Each setter stores one scan extra (PROMPT_MESSAGE, SCAN_CAMERA_ID,
                    // BEEP_ENABLED, BARCODE_IMAGE_ENABLED) in the builder's extras.
                    integrator.setPrompt("Scan a QR code")
                    integrator.setCameraId(0)
                    integrator.setBeepEnabled(true)
                    integrator.setBarcodeImageEnabled(true)
                    // The builder's extras map, holding the values set just above; the loop below
                    // copies it onto the intent.
                    val params = integrator.moreExtras
                    // When no capture screen was chosen, the library's default CaptureActivity is
                    // used.
                    if (integrator.captureActivity == null) {
                        integrator.captureActivity = CaptureActivity::class.java
                    }
                    val intentClass: Class<*> = integrator.captureActivity!!
                    val ctx = activity
                    val intent = Intent(ctx, intentClass)
                    // The scan action is set as well, although the target class is already
                    // explicit.
                    intent.action = "com.google.zxing.client.android.SCAN"
                    val value: List<String>? = formats
                    // Formats are joined with commas and no trailing separator: the single QR_CODE
                    // entry gives "QR_CODE", and two entries A and B would give "A,B". The null
                    // check always passes here, since formats is a fixed list.
                    if (value != null) {
                        val sb = StringBuilder()
                        val it = value.iterator()
                        while (it.hasNext()) {
                            val i = it.next()
                            if (sb.isNotEmpty()) sb.append(',')
                            sb.append(i)
                        }
                        intent.putExtra("SCAN_FORMATS", sb.toString())
                    }
                    // CLEAR_TOP finishes any activities above an existing capture screen in the
                    // task instead of stacking a second copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                    for (entry in params.entries) {
                        val key0 = entry.key
                        val value0 = entry.value
                        // Smart casts make each branch pick the matching typed putExtra overload;
                        // a String array is recognised with isArrayOf because its element type is
                        // erased at runtime, and anything else, plain strings such as the prompt
                        // included, is stored as its toString text.
                        if (value0 is Int) intent.putExtra(key0, value0) else if (value0 is Long) intent.putExtra(
                            key0,
                            value0
                        ) else if (value0 is Boolean) intent.putExtra(
                            key0,
                            value0
                        ) else if (value0 is Double) intent.putExtra(
                            key0,
                            value0
                        ) else if (value0 is Float) intent.putExtra(
                            key0,
                            value0
                        ) else if (value0 is Bundle) intent.putExtra(
                            key0,
                            value0
                        ) else if (value0 is IntArray) intent.putExtra(
                            key0,
                            value0
                        ) else if (value0 is LongArray) intent.putExtra(
                            key0,
                            value0
                        ) else if (value0 is BooleanArray) intent.putExtra(
                            key0,
                            value0
                        ) else if (value0 is DoubleArray) intent.putExtra(
                            key0,
                            value0
                        ) else if (value0 is FloatArray) intent.putExtra(
                            key0,
                            value0
                        ) else if (value0 is Array<*> && value0.isArrayOf<String>()) intent.putExtra(
                            key0,
                            @Suppress("UNCHECKED_CAST")
                            (value0 as Array<String>)
                        ) else intent.putExtra(key0, value0.toString())
                    }
                    // The result comes back to the host activity's onActivityResult under
                    // IntentIntegrator.REQUEST_CODE, which lets it tell the scan apart from other
                    // results.
                    ctx.startActivityForResult(intent, IntentIntegrator.REQUEST_CODE)
                }
            }
        }
    }
}
