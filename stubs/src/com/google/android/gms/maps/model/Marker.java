// Stand-in for Google Play services maps (needs a device and Google's servers): holds only the
// members this app calls, drawn by the plain map surface in MapView.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

/**
 * A marker on the map; changing it redraws the map surface.
 */
public final class Marker {
    private final LatLng position;
    private BitmapDescriptor icon;
    private final List<Marker> owner;
    private final View surface;

    public Marker(MarkerOptions options, List<Marker> owner, View surface) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.owner = owner;
        this.surface = surface;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        surface.invalidate();
    }

    public void remove() {
        owner.remove(this);
        surface.invalidate();
    }
}
