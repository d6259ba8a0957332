/*
 * Stand-in for the identity scanning service (Jumio document and face scanning: the device camera flow and the
 * service's server, not available here): its scan screen, which stubs/AndroidManifest.xml declares for the action
 * "<application id>.IDENTITY_SCAN" as the service's own manifest would. A plain placeholder with one button:
 * tapping it counts as a finished scan handed in for approval and answers RESULT_OK; leaving the screen
 * answers RESULT_CANCELED.
 */
package identityscan

import android.app.Activity
import android.os.Bundle
import android.widget.Button

class IdentityScanActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                setResult(RESULT_OK)
                finish()
            }
        })
    }
}
