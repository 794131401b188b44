// Stand-in for Google Play services maps (needs a device and Google's servers): holds only the
// members this app calls, drawn by the plain map surface in MapView.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The map behind a MapView: its markers, camera, style colour and listeners.
 */
public class GoogleMap {
    private static final Pattern BASE_COLOR = Pattern.compile(
            "\"elementType\"\\s*:\\s*\"geometry\"\\s*,\\s*\"stylers\"\\s*:\\s*\\[\\s*\\{\\s*\"color\"\\s*:\\s*\"(#[0-9a-fA-F]{6})\"");
    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    int background = 0xFFF2EFE9;
    private LatLng target = new LatLng(0, 0);
    private float zoom = MIN_ZOOM;
    private CameraUpdate pending;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Paints the surface in the style's base geometry colour, if it names one.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        Matcher matcher = BASE_COLOR.matcher(style.json);
        if (!matcher.find()) return false;
        background = Color.parseColor(matcher.group(1));
        view.invalidate();
        return true;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public Projection getProjection() {
        return new Projection(target, zoom, view.getResources().getDisplayMetrics().density,
                view.getWidth(), view.getHeight());
    }

    /**
     * Moves the camera at once (there is no animation) and then reports the camera idle. Bounds
     * are fitted once the view has a size.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            target = update.target;
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        } else if (view.getWidth() == 0 || view.getHeight() == 0) {
            pending = update;
            return;
        } else {
            fit(update.bounds, update.padding);
        }
        pending = null;
        view.invalidate();
        handler.post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    private void fit(LatLngBounds bounds, int padding) {
        double[] sw = Projection.world(bounds.southwest);
        double[] ne = Projection.world(bounds.northeast);
        double tile = 256 * view.getResources().getDisplayMetrics().density;
        double scaleX = Math.max(1, view.getWidth() - 2 * padding) / (Math.abs(ne[0] - sw[0]) * tile);
        double scaleY = Math.max(1, view.getHeight() - 2 * padding) / (Math.abs(sw[1] - ne[1]) * tile);
        target = bounds.getCenter();
        zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(Math.min(scaleX, scaleY)) / Math.log(2)));
    }

    void onSizeChanged() {
        if (pending != null) moveCamera(pending);
    }

    /**
     * A tap on a marker goes to the click listener; unless it consumes the tap, the camera
     * centres on the marker.
     */
    void onMarkerTapped(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoom));
    }
}
