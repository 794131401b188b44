// Stand-in for the Google Maps clustering utility (works on the Play services maps stand-in):
// holds only the members this app calls.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws each lone item as a marker (keeping the marker while the item stays alone) and each
 * cluster as a round marker in getColor(size) showing its item count.
 */
public class DefaultClusterRenderer<T extends ClusterItem> {
    private final Context context;
    private final GoogleMap map;
    private Map<T, Marker> itemMarkers = new HashMap<>();
    private Map<Marker, List<T>> clusterMarkers = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.context = context;
        this.map = map;
    }

    /**
     * Lets a subclass change a lone item's marker before it is added.
     */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected int getColor(int clusterSize) {
        return 0xFF1565C0;
    }

    /**
     * The marker of an item drawn alone, or null while the item is inside a cluster.
     */
    public Marker getMarker(T item) {
        return itemMarkers.get(item);
    }

    public T getClusterItem(Marker marker) {
        for (Map.Entry<T, Marker> entry : itemMarkers.entrySet()) {
            if (entry.getValue() == marker) return entry.getKey();
        }
        return null;
    }

    public List<T> getCluster(Marker marker) {
        return clusterMarkers.get(marker);
    }

    /**
     * Replaces the drawn markers by the given groups; a group of one is a lone item.
     */
    public void render(List<List<T>> groups) {
        Map<T, Marker> items = new HashMap<>();
        for (Marker marker : clusterMarkers.keySet()) marker.remove();
        clusterMarkers = new HashMap<>();
        for (List<T> group : groups) {
            if (group.size() == 1) {
                T item = group.get(0);
                Marker marker = itemMarkers.remove(item);
                if (marker == null) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    marker = map.addMarker(options);
                }
                items.put(item, marker);
            } else {
                clusterMarkers.put(map.addMarker(clusterOptions(group)), group);
            }
        }
        for (Marker marker : itemMarkers.values()) marker.remove();
        itemMarkers = items;
    }

    private MarkerOptions clusterOptions(List<T> group) {
        double lat = 0, lng = 0;
        for (T item : group) {
            lat += item.getPosition().latitude / group.size();
            lng += item.getPosition().longitude / group.size();
        }
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getColor(group.size()));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(group.size()), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return new MarkerOptions().position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }
}
