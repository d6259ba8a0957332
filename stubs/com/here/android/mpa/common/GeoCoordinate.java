/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): a latitude/longitude pair.
 */
package com.here.android.mpa.common;

import java.util.Objects;

public class GeoCoordinate {
    private final double latitude;
    private final double longitude;

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeoCoordinate)) return false;
        GeoCoordinate other = (GeoCoordinate) o;
        return latitude == other.latitude && longitude == other.longitude;
    }

    @Override
    public int hashCode() { return Objects.hash(latitude, longitude); }
}
