/*
 * Defines four fixed VehicleServiceStaticInfo pages as top-level values: warranty, next service,
 * general inspection and Mobilo. Each is built once and then shared by every reader. Each page
 * pairs a title and description string resource with an ordered list of entries. The entry classes
 * differ from page to page. The warranty page holds one WarrantyInfoItem whose resource fields are
 * all ID_NULL. The next-service entries mostly carry only a description. The inspection and Mobilo
 * entries each combine a title, a description and a drawable icon.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.content

import io.mercedesbenz.da.feature.vehicleservicedetails.R

/**
 * This file contains static content explaining different features provided by the application.
 * */

val vehicleServiceWarrantyContent = VehicleServiceStaticInfo(
    title = R.string.vehicle_service_details__warranty__content__title,
    description = R.string.vehicle_service_details__warranty__content__description,
    list = listOf(
        WarrantyInfoItem()
    )
)

/**
 * Only the last entry passes a title. The first five supply just a description and rely on
 * NextServiceInfoItem's constructor working without one. listOf keeps the six entries in the order
 * written here, so reordering these lines reorders the list.
 */
val vehicleServiceNextServiceContent = VehicleServiceStaticInfo(
    title = R.string.vehicle_service_details__next_service__content__title,
    description = R.string.vehicle_service_details__next_service__content__description,
    list = listOf(
        NextServiceInfoItem(
            description = R.string.vehicle_service_details__entries__liquid_levels__description
        ),
        NextServiceInfoItem(
            description = R.string.vehicle_service_details__entries__light_checks__description
        ),
        NextServiceInfoItem(
            description = R.string.vehicle_service_details__entries__oil_change__description
        ),
        NextServiceInfoItem(
            description = R.string.vehicle_service_details__entries__filter_change__description
        ),
        NextServiceInfoItem(
            description = R.string.vehicle_service_details__entries__milage_dependent_service__description
        ),
        NextServiceInfoItem(
            title = R.string.vehicle_service_details__entries__brake_and_visible_parts__title,
            description = R.string.vehicle_service_details__entries__brake_and_visible_parts__description
        )
    )
)

/**
 * Three entries, each with its own title, description and icon resource. The list is read-only, so
 * adding or removing an entry means editing this declaration.
 */
val vehicleServiceNextInspectionContent = VehicleServiceStaticInfo(
    title = R.string.vehicle_service_details__general_inspection__content__title,
    description = R.string.vehicle_service_details__general_inspection__content__description,
    list = listOf(
        NextInspectionInfoItem(
            title = R.string.vehicle_service_details__entries__reliable_test__title,
            description = R.string.vehicle_service_details__entries__reliable_test__description,
            icon = R.drawable.ic_next_inspection_reliable_test
        ),
        NextInspectionInfoItem(
            title = R.string.vehicle_service_details__entries__complete_service__title,
            description = R.string.vehicle_service_details__entries__complete_service__description,
            icon = R.drawable.ic_next_inspection_complete_service
        ),
        NextInspectionInfoItem(
            title = R.string.vehicle_service_details__entries__save_time_and_money__title,
            description = R.string.vehicle_service_details__entries__save_time_and_money__description,
            icon = R.drawable.ic_next_inspection_save_time_and_money
        )
    )
)
/**
 * Four entries with the same title, description and icon shape as the inspection page. Keep each
 * icon beside its matching strings, because the order written here is the order in the list.
 */
val vehicleServiceMobiloContent = VehicleServiceStaticInfo(
    title = R.string.vehicle_service_details__mobilo__content__title,
    description = R.string.vehicle_service_details__mobilo__content__description,
    list = listOf(
        MobiloInfoItem(
            title = R.string.vehicle_service_details__entries__mechanic_transport__title,
            description = R.string.vehicle_service_details__entries__mechanic_transport__description,
            icon = R.drawable.ic_mobilo_mechanic_transport
        ),
        MobiloInfoItem(
            title = R.string.vehicle_service_details__entries__on_site_service__title,
            description = R.string.vehicle_service_details__entries__on_site_service__description,
            icon = R.drawable.ic_mobilo_on_site_service
        ),
        MobiloInfoItem(
            title = R.string.vehicle_service_details__entries__free_tow_service__title,
            description = R.string.vehicle_service_details__entries__free_tow_service__description,
            icon = R.drawable.ic_mobilo_free_tow_service
        ),
        MobiloInfoItem(
            title = R.string.vehicle_service_details__entries__mobility__title,
            description = R.string.vehicle_service_details__entries__mobility__description,
            icon = R.drawable.ic_mobilo_mobility
        )
    )
)
