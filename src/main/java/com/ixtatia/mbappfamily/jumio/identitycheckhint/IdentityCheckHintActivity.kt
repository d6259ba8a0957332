/*
 * The identity check's hint screen: it tells the user that the service needs a verified identity and, on
 * "Verify now", starts the identity scan of the outside scanning service (its screen answers the action
 * "<application id>.IDENTITY_SCAN"). A finished scan waits for the service's approval: that is kept in the
 * identity settings and the screen answers RESULT_OK; leaving the screen answers RESULT_CANCELED.
 */
package com.ixtatia.mbappfamily.jumio.identitycheckhint

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.ActivityIdentityCheckHintBinding

class IdentityCheckHintActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityIdentityCheckHintBinding>(this, R.layout.activity_identity_check_hint)
        setResult(Activity.RESULT_CANCELED)
        binding.root.findViewById<View>(R.id.btn_identity_check_start).setOnClickListener {
            startActivityForResult(Intent("$packageName.IDENTITY_SCAN").setPackage(packageName), SCAN_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A scan left unfinished keeps the hint screen open for another try.
        if (requestCode != SCAN_REQUEST_CODE) return super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            MBAppFamily.jumioSettings().pendingApproval.set(true)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val SCAN_REQUEST_CODE = 1

        fun getIdentityCheckIntent(context: Context): Intent = Intent(context, IdentityCheckHintActivity::class.java)
    }
}
