/*
 * A picture the user adds to a support message, shown in the message's image lists.
 */
package com.ixtatia.mbappfamily.support.models

import android.net.Uri
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class ImageItem(val uri: Uri) : MBBaseRecyclerItem() {

    override fun getLayoutRes(): Int = R.layout.griditem_support_imagelist

    override fun getModelId(): Int = BR.model
}
