// Stand-in for Google Play services maps (needs a device and Google's servers): holds only the
// members this app calls, drawn by the plain map surface in MapView.
package com.google.android.gms.maps;

/**
 * Map controls. The stand-in map never rotates, so it shows no compass.
 */
public class UiSettings {

    public void setCompassEnabled(boolean enabled) {
    }
}
