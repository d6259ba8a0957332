/*
 * Contract for supplying the selected car's images as a flow of image lists.
 */
package io.mercedesbenz.da.domain.car

import kotlinx.coroutines.flow.Flow

interface CarImageRepository {
    suspend fun getSelectedCarImageFlow(): Flow<List<CarImage>>
}
