package invitation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** A Garvivel ID as XoolooIds.normalize gave it. */
class XoolooId(@JvmField val value: String)

/**
 * The QR scanner: the ZXing scanner's public intent (com.google.zxing.client.android.SCAN, QR codes
 * only); its answer is the scanned text (SCAN_RESULT), null when cancelled.
 */
class ScanContract : ActivityResultContract<Unit?, String?>() {
    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_FORMATS", "QR_CODE")

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("SCAN_RESULT") else null
}
