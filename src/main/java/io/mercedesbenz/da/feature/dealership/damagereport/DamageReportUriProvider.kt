/*
 * Contract for building the damage report page URI from the user, an optional car and mileage, the
 * target audience and a locale code.
 */
package io.mercedesbenz.da.feature.dealership.damagereport

import io.mercedesbenz.da.common.app.AppTargetAudience
import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.car.CarMileage
import io.mercedesbenz.da.domain.uri.Uri
import io.mercedesbenz.da.domain.user.User

interface DamageReportUriProvider {
    fun getDamageReportUri(user: User, selectedCar: Car?, carMileage: CarMileage?, appTargetAudience: AppTargetAudience, localeCode: String): Uri
}
