// Stand-in for Google Play services maps (needs a device and Google's servers): holds only the
// members this app calls, drawn by the plain map surface in MapView.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain map surface: a background in the map style's colour with each marker drawn at its
 * projected place, its icon's bottom centre on the point. A tap on a marker reaches the map's
 * marker click listener.
 */
public class MapView extends View {
    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands the map to the callback on the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) { }

    public void onStart() { }

    public void onResume() { }

    public void onPause() { }

    public void onStop() { }

    public void onDestroy() { }

    public void onLowMemory() { }

    public void onSaveInstanceState(Bundle outState) { }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.onSizeChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.background);
        Projection projection = map.getProjection();
        for (Marker marker : map.markers) {
            Drawable icon = icon(marker);
            icon.setBounds(bounds(marker, icon, projection));
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Marker marker = markerAt((int) event.getX(), (int) event.getY());
            if (marker != null) map.onMarkerTapped(marker);
        }
        return true;
    }

    /**
     * The markers now on the map, in drawing order.
     */
    public List<Marker> getMarkers() {
        return new ArrayList<>(map.markers);
    }

    /**
     * Taps the marker's mark as a finger would: a down and an up touch at its centre.
     */
    public void tapMarker(Marker marker) {
        Rect rect = bounds(marker, icon(marker), map.getProjection());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, rect.exactCenterX(), rect.exactCenterY(), 0);
            dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * The topmost marker whose mark, grown to a 48 dp touch target, holds the point.
     */
    private Marker markerAt(int x, int y) {
        Projection projection = map.getProjection();
        int slop = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            Rect rect = bounds(marker, icon(marker), projection);
            Rect target = new Rect(rect.centerX() - slop, rect.centerY() - slop, rect.centerX() + slop, rect.centerY() + slop);
            target.union(rect);
            if (target.contains(x, y)) return marker;
        }
        return null;
    }

    private Drawable icon(Marker marker) {
        if (marker.getIcon() != null) return marker.getIcon().getDrawable(getContext());
        GradientDrawable pin = new GradientDrawable();
        pin.setShape(GradientDrawable.OVAL);
        pin.setColor(0xFFD32F2F);
        return pin;
    }

    private Rect bounds(Marker marker, Drawable icon, Projection projection) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : size;
        int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : size;
        Point point = projection.toScreenLocation(marker.getPosition());
        return new Rect(point.x - w / 2, point.y - h, point.x - w / 2 + w, point.y);
    }
}
