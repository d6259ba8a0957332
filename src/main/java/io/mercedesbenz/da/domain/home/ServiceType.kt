package io.mercedesbenz.da.domain.home

/** The kind of service a vehicle-service card offers to book. */
enum class ServiceType { TYPE_SERVICE, TYPE_WARRANTY, TYPE_MOBILO, TYPE_GENERAL_INSPECTION }
