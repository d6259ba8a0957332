/*
 * A row of the garage's vehicle carousel.
 */
package com.ixtatia.mbappfamily.vehicleselection

import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

abstract class BaseVehicleGarageItem : MBBaseRecyclerItem()
