/*
 * Declares the accessor pairs Realm uses for a vehicle's user-management record, keyed by finOrVin
 * and holding assigned users, a separate owner link, profile counts, and local profiles.
 */
package io.realm;

import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAssignedUser;
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleLocalProfiles;

public interface com_ixtatia_mbcarkit_persistance_model_RealmVehicleUserManagementRealmProxyInterface {
    public String realmGet$finOrVin();
    public void realmSet$finOrVin(String value);
    public RealmList<RealmVehicleAssignedUser> realmGet$users();
    public void realmSet$users(RealmList<RealmVehicleAssignedUser> value);
    public RealmVehicleAssignedUser realmGet$owner();
    public void realmSet$owner(RealmVehicleAssignedUser value);
    public Integer realmGet$maxProfiles();
    public void realmSet$maxProfiles(Integer value);
    public Integer realmGet$occupiedProfiles();
    public void realmSet$occupiedProfiles(Integer value);
    public RealmList<RealmVehicleLocalProfiles> realmGet$profiles();
    public void realmSet$profiles(RealmList<RealmVehicleLocalProfiles> value);
    /**
     * Unlike the boxed fields above, profileSyncStatus is a primitive int, so it never reads as
     * null and needs no null check.
     */
    public int realmGet$profileSyncStatus();
    public void realmSet$profileSyncStatus(int value);
}
