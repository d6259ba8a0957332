/*
 * Forwards a garage vehicle delete request to a Listener together with the int sourceId fixed at
 * construction, so one Listener can serve many views and tell them apart by that id.
 */
package com.ixtatia.mbappfamily.generated.callback;

public final class GarageDeleteVehicleListener implements com.ixtatia.mbappfamily.views.GarageDeleteVehicleView.GarageDeleteVehicleListener {
    final Listener mListener;
    final int mSourceId;
    public GarageDeleteVehicleListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onDeleteVehicle(com.ixtatia.mbappfamily.vehicleselection.GarageVehicle callbackArg_0) {
        mListener._internalCallbackOnDeleteVehicle(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnDeleteVehicle(int sourceId , com.ixtatia.mbappfamily.vehicleselection.GarageVehicle callbackArg_0);
    }
}
