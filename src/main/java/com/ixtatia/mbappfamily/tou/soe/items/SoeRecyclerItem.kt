package com.ixtatia.mbappfamily.tou.soe.items

import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/** A row of an SOE agreements list. */
abstract class SoeRecyclerItem : MBBaseRecyclerItem()
