/*
 * Builds the damage report web page URI. User details, plus car and mileage fields when present,
 * are joined into one query-style string and Base64-encoded. That string is sent with the locale
 * as query parameters to the host chosen by target audience.
 */
package io.mercedesbenz.da.feature.dealership.damagereport

import android.util.Base64

import io.mercedesbenz.da.common.app.AppTargetAudience
import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.car.CarMileage
import io.mercedesbenz.da.domain.uri.Uri
import io.mercedesbenz.da.domain.user.User

import javax.inject.Inject

internal class OneWebDamageReportUriProvider @Inject constructor() : DamageReportUriProvider {

    override fun getDamageReportUri(
        user: User,
        selectedCar: Car?,
        carMileage: CarMileage?,
        appTargetAudience: AppTargetAudience,
        localeCode: String
    ): Uri {
        val baseParams = "context=mmeapp" +
                "&startPage=2" +
                "&firstname=${user.firstName}" +
                "&lastname=${user.lastName}" +
                "&phone=${user.mobilePhone}" +
                "&email=${user.email}"
        // A null car or mileage simply leaves its fields out, so with both null only the base
        // parameters are encoded.
        val carParams = if (selectedCar != null) "&FIN=${selectedCar.identifier.id}&licensePlate=${selectedCar.licensePlate}" else ""
        val mileageParams = if (carMileage != null) "&mileage=${carMileage.mileage}&mileageUnit=${carMileage.mileageUnit}" else ""

        val params = baseParams + carParams + mileageParams
        // Turns locale codes such as de_DE into de-DE.
        val locale = localeCode.replace("_", "-")
        // NO_WRAP keeps the encoded text on one line and NO_PADDING drops trailing equals signs.
        val paramsEncoded = Base64.encodeToString(params.toByteArray(), Base64.NO_WRAP or Base64.NO_PADDING)
        val environment = when(appTargetAudience) {
            AppTargetAudience.QA -> DamageReportEnvironment.INT.stringValue
            AppTargetAudience.PUBLIC -> DamageReportEnvironment.PROD.stringValue
        }
        return Uri.componentUri("https", environment, "plugin/vam/index.html", mapOf("locale" to locale, "params" to paramsEncoded))
    }
}
