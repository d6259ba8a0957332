/*
 * Declares the paired get and set accessors through which Realm reads and writes each persisted
 * field of a service record. The fields cover the owning vehicle's key, identifiers, descriptive
 * text, several activation-status codes, a linked missing-data object, and lists of checks,
 * actions and rights. Each getter has a setter of the same type, so changing a field's type means
 * changing both together.
 */
package io.realm;

import com.ixtatia.mbcarkit.persistance.model.RealmMissingServiceData;
import com.ixtatia.mbcarkit.persistance.model.RealmPrerequisiteCheck;

public interface com_ixtatia_mbcarkit_persistance_model_RealmServiceRealmProxyInterface {
    public String realmGet$vehicleFinOrVin();
    public void realmSet$vehicleFinOrVin(String value);
    public String realmGet$internalId();
    public void realmSet$internalId(String value);
    public RealmMissingServiceData realmGet$missingData();
    public void realmSet$missingData(RealmMissingServiceData value);
    /**
     * Boxed fields such as this Integer can read as null, so callers must check them before
     * unboxing into an int.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$shortName();
    public void realmSet$shortName(String value);
    public Integer realmGet$activationStatus();
    public void realmSet$activationStatus(Integer value);
    public Integer realmGet$actualActivationStatus();
    public void realmSet$actualActivationStatus(Integer value);
    public Integer realmGet$desiredActivationStatus();
    public void realmSet$desiredActivationStatus(Integer value);
    public Integer realmGet$virtualActivationStatus();
    public void realmSet$virtualActivationStatus(Integer value);
    /**
     * Prerequisite checks are stored as linked model objects, whereas allowedActions and rights
     * below are lists of plain Integer values.
     */
    public RealmList<RealmPrerequisiteCheck> realmGet$prerequisiteChecks();
    public void realmSet$prerequisiteChecks(RealmList<RealmPrerequisiteCheck> value);
    public RealmList<Integer> realmGet$allowedActions();
    public void realmSet$allowedActions(RealmList<Integer> value);
    public RealmList<Integer> realmGet$rights();
    public void realmSet$rights(RealmList<Integer> value);
}
