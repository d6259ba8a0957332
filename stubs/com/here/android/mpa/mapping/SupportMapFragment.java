/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): the map fragment. Its view is a
 * plain grey placeholder that draws no tiles; init() starts the stand-in engine at once and hands the
 * map over with Error.NONE. Render listeners are told after every camera move.
 */
package com.here.android.mpa.mapping;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.here.android.mpa.common.OnEngineInitListener;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapRenderListener> renderListeners = new ArrayList<>();
    private final PositionIndicator positionIndicator = new PositionIndicator();
    private Map map;
    private MapGesture mapGesture;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View placeholder = new View(inflater.getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        return placeholder;
    }

    public void init(OnEngineInitListener listener) {
        if (map == null) {
            map = new Map(() -> {
                for (OnMapRenderListener renderListener : new ArrayList<>(renderListeners)) {
                    renderListener.onPostDraw(true, 0);
                }
            });
            mapGesture = new MapGesture();
        }
        listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE);
    }

    public Map getMap() { return map; }

    public MapGesture getMapGesture() { return mapGesture; }

    public PositionIndicator getPositionIndicator() { return positionIndicator; }

    public void addOnMapRenderListener(OnMapRenderListener listener) { renderListeners.add(listener); }
}
