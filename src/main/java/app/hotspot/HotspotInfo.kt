package app.hotspot

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Side of the QR code bitmap in pixels. */
const val QR_SIZE = 512

/**
 * Shows [deviceInfo] ("hotspot;id;ip;ssid;bssid;password", what the scanner parses) as a QR code
 * in the screen's image, hides the progress bar, and names the network and its passphrase in the
 * two text lines. Runs on the main thread.
 */
fun sendHotspotInfo(
    activity: SetUpHotspotActivity,
    deviceInfo: String,
    ssid: String?,
    password: String?
) {
    // Encoding runs before any view changes, so if it throws, the progress bar stays visible.
    val bitmap = encodeQrCode(deviceInfo, QR_SIZE)
    val binding = activity.binding
    binding.image.setImageBitmap(bitmap)
    binding.progress.visibility = View.GONE
    // A null name or passphrase shows as empty text, not "null".
    binding.title.text = ssid ?: ""
    binding.subtitle.text = password ?: ""
}

/**
 * Renders [text] with ZXing's QR writer as a black-on-white bitmap of [size] x [size] pixels.
 * UTF-8 keeps a network name outside Latin-1 intact; the quiet zone is one module wide.
 */
fun encodeQrCode(text: String, size: Int): Bitmap {
    val hints = mapOf(
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.MARGIN to 1
    )
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
    // The size is read back from the matrix so the pixel array and bitmap match what ZXing
    // produced.
    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        val offset = y * width
        for (x in 0 until width) {
            // Row-major: index y * width + x, matching the stride passed to setPixels.
            pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap
}
