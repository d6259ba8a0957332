/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): the map model behind the
 * placeholder view. It keeps the objects put on it and a camera (centre, zoom level, visible box);
 * every camera move, animated or not, tells the transform listeners its start and end at once.
 */
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import java.util.ArrayList;
import java.util.List;

public class Map {
    public static final float MOVE_PRESERVE_ORIENTATION = -1f;

    public enum Animation { NONE, BOW, LINEAR }

    public interface OnTransformListener {
        void onMapTransformStart();

        void onMapTransformEnd(MapState mapState);
    }

    private final List<MapObject> mapObjects = new ArrayList<>();
    private final List<OnTransformListener> transformListeners = new ArrayList<>();
    private final Runnable onMoved;
    private GeoCoordinate center = new GeoCoordinate(0, 0);
    private double zoomLevel = 2;
    private GeoBoundingBox boundingBox;

    Map(Runnable onMoved) {
        this.onMoved = onMoved;
        boundingBox = boxAround(center, zoomLevel);
    }

    public boolean addMapObject(MapObject object) { return mapObjects.add(object); }

    public boolean removeMapObject(MapObject object) { return mapObjects.remove(object); }

    /** What is on the map now, in the order it was added. */
    public List<MapObject> getMapObjects() { return new ArrayList<>(mapObjects); }

    public void addTransformListener(OnTransformListener listener) { transformListeners.add(listener); }

    public void removeTransformListener(OnTransformListener listener) { transformListeners.remove(listener); }

    public GeoCoordinate getCenter() { return center; }

    public double getZoomLevel() { return zoomLevel; }

    public GeoBoundingBox getBoundingBox() { return boundingBox; }

    public void setZoomLevel(double zoomLevel) { setZoomLevel(zoomLevel, Animation.NONE); }

    public void setZoomLevel(double zoomLevel, Animation animation) {
        move(center, zoomLevel, null);
    }

    public void setCenter(GeoCoordinate center, Animation animation) {
        move(center, zoomLevel, null);
    }

    public void zoomTo(GeoBoundingBox box, Animation animation, float orientation) {
        double lonSpan = Math.max(box.getBottomRight().getLongitude() - box.getTopLeft().getLongitude(), 1e-6);
        move(box.getCenter(), Math.log(360 / lonSpan) / Math.log(2), box);
    }

    private void move(GeoCoordinate center, double zoomLevel, GeoBoundingBox box) {
        for (OnTransformListener listener : new ArrayList<>(transformListeners)) listener.onMapTransformStart();
        this.center = center;
        this.zoomLevel = zoomLevel;
        boundingBox = box != null ? box : boxAround(center, zoomLevel);
        for (OnTransformListener listener : new ArrayList<>(transformListeners)) {
            listener.onMapTransformEnd(new MapState(center, zoomLevel));
        }
        onMoved.run();
    }

    /** The visible box: 360 degrees of longitude at zoom 0, halved at each level, half as high as wide. */
    private static GeoBoundingBox boxAround(GeoCoordinate center, double zoomLevel) {
        double halfLon = 180 / Math.pow(2, zoomLevel);
        double halfLat = halfLon / 2;
        return new GeoBoundingBox(
            new GeoCoordinate(center.getLatitude() + halfLat, center.getLongitude() - halfLon),
            new GeoCoordinate(center.getLatitude() - halfLat, center.getLongitude() + halfLon));
    }
}
