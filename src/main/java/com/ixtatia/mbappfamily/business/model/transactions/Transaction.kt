/*
 * A charging, parking or shop transaction: when it took place.
 */
package com.ixtatia.mbappfamily.business.model.transactions

import java.util.Date

interface Transaction {
    val date: Date
}
