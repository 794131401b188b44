// Stand-in for Google Play services maps (needs a device and Google's servers): holds only the
// members this app calls, drawn by the plain map surface in MapView.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

/**
 * Places a LatLng in the view by the Web Mercator projection around the camera target: the whole
 * world is 256 dp wide at zoom 0 and doubles with each zoom level.
 */
public final class Projection {
    private final double[] center;
    private final double scale;
    private final int width;
    private final int height;

    Projection(LatLng target, float zoom, float density, int width, int height) {
        this.center = world(target);
        this.scale = 256 * density * Math.pow(2, zoom);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double[] p = world(latLng);
        return new Point((int) Math.round(width / 2.0 + (p[0] - center[0]) * scale),
                (int) Math.round(height / 2.0 + (p[1] - center[1]) * scale));
    }

    /**
     * The point's x and y on a world of size 1, from the top left corner.
     */
    static double[] world(LatLng latLng) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latLng.latitude))));
        return new double[]{latLng.longitude / 360 + 0.5,
                0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }
}
