/*
 * Declares the get and set accessor pairs Realm uses for every persisted field of a vehicle
 * record. These include VIN, FIN and a combined finOrVin key, model and carline data, many
 * capability and state codes kept as Integer, Boolean flags, a Long accessibleUntil value, and a
 * list of linked dealer records. Each field appears as exactly one getter and one setter of
 * matching type. Every field uses a boxed or reference type, so any of them may read as null.
 */
package io.realm;

import com.ixtatia.mbcarkit.persistance.model.RealmVehicleDealer;

public interface com_ixtatia_mbcarkit_persistance_model_RealmVehicleRealmProxyInterface {
    public String realmGet$vin();
    public void realmSet$vin(String value);
    public String realmGet$fin();
    public void realmSet$fin(String value);
    /**
     * finOrVin has its own accessor pair beside vin and fin, so nothing in this interface keeps
     * the three in step when one is written.
     */
    public String realmGet$finOrVin();
    public void realmSet$finOrVin(String value);
    public String realmGet$baumuster();
    public void realmSet$baumuster(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$indicatorImageUrl();
    public void realmSet$indicatorImageUrl(String value);
    /**
     * This and the other Integer codes below are stored as raw numbers, so reading one gives back
     * the stored value, or null, without any range check at this level.
     */
    public Integer realmGet$starArchitecture();
    public void realmSet$starArchitecture(Integer value);
    public String realmGet$carline();
    public void realmSet$carline(String value);
    public Integer realmGet$vehicleSegment();
    public void realmSet$vehicleSegment(Integer value);
    public String realmGet$licensePlate();
    public void realmSet$licensePlate(String value);
    public Integer realmGet$vehicleConnectivity();
    public void realmSet$vehicleConnectivity(Integer value);
    public Integer realmGet$trustLevel();
    public void realmSet$trustLevel(Integer value);
    public Integer realmGet$tirePressureMonitoringState();
    public void realmSet$tirePressureMonitoringState(Integer value);
    public Integer realmGet$handDrive();
    public void realmSet$handDrive(Integer value);
    /**
     * Boolean flags are boxed, so a read can return null and must not be unboxed straight into a
     * boolean.
     */
    public Boolean realmGet$mopf();
    public void realmSet$mopf(Boolean value);
    public Integer realmGet$tcuHardwareVersion();
    public void realmSet$tcuHardwareVersion(Integer value);
    public Integer realmGet$tcuSoftwareVersion();
    public void realmSet$tcuSoftwareVersion(Integer value);
    public Integer realmGet$doorsCount();
    public void realmSet$doorsCount(Integer value);
    public Integer realmGet$windowsLiftCount();
    public void realmSet$windowsLiftCount(Integer value);
    public Integer realmGet$roofType();
    public void realmSet$roofType(Integer value);
    public Integer realmGet$fuelType();
    public void realmSet$fuelType(Integer value);
    public Integer realmGet$assignmentState();
    public void realmSet$assignmentState(Integer value);
    public Integer realmGet$profileSyncSupport();
    public void realmSet$profileSyncSupport(Integer value);
    public Integer realmGet$normalizedProfileControlSupport();
    public void realmSet$normalizedProfileControlSupport(Integer value);
    public Integer realmGet$dataCollectionVersion();
    public void realmSet$dataCollectionVersion(Integer value);
    /**
     * accessibleUntil is the only Long field, and its unit is not set by this interface, so check
     * how it is written before comparing it with a clock.
     */
    public Long realmGet$accessibleUntil();
    public void realmSet$accessibleUntil(Long value);
    public Boolean realmGet$isOwner();
    public void realmSet$isOwner(Boolean value);
    public Boolean realmGet$hasAuxHeat();
    public void realmSet$hasAuxHeat(Boolean value);
    public Boolean realmGet$temporarilyAccessible();
    public void realmSet$temporarilyAccessible(Boolean value);
    /**
     * Dealers are linked RealmVehicleDealer objects held in a RealmList rather than copied plain
     * values.
     */
    public RealmList<RealmVehicleDealer> realmGet$dealers();
    public void realmSet$dealers(RealmList<RealmVehicleDealer> value);
}
