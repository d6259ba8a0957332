/*
 * Stand-in for the identity check (Jumio document and face scanning, a device camera flow and a
 * service that can't be had here): the hint screen only. "Verify now" counts as a finished scan: the
 * check is marked as waiting for approval and the screen answers RESULT_OK; leaving it answers
 * RESULT_CANCELED.
 */
package com.ixtatia.mbappfamily.jumio.identitycheckhint

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily

class IdentityCheckHintActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_identity_check_hint)
        setResult(Activity.RESULT_CANCELED)
        findViewById<View>(R.id.btn_identity_check_start).setOnClickListener {
            MBAppFamily.jumioSettings().pendingApproval.set(true)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        fun getIdentityCheckIntent(context: Context): Intent = Intent(context, IdentityCheckHintActivity::class.java)
    }
}
