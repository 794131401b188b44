// Stand-in for the Google Maps clustering utility (works on the Play services maps stand-in):
// holds only the members this app calls.
package com.google.maps.android.clustering;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the items and groups those that lie close together on screen: a group of at least
 * MIN_CLUSTER_SIZE items within RADIUS_DP of its first item is drawn as one cluster marker,
 * except at the highest zoom. Regrouping runs on cluster() and whenever the camera comes to rest.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    private static final int MIN_CLUSTER_SIZE = 4;
    private static final int RADIUS_DP = 40;

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final float density;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterItemClickListener<T> itemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.density = context.getResources().getDisplayMetrics().density;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.render(Collections.emptyList());
        this.renderer = renderer;
    }

    /**
     * The stand-in map has no animations; markers change at once.
     */
    public void setAnimation(boolean animate) {
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public void clearItems() {
        items.clear();
    }

    public void cluster() {
        Projection projection = map.getProjection();
        boolean closest = map.getCameraPosition().zoom >= map.getMaxZoomLevel();
        List<List<T>> groups = new ArrayList<>();
        List<T> left = new ArrayList<>(items);
        while (!left.isEmpty()) {
            Point first = projection.toScreenLocation(left.get(0).getPosition());
            List<T> group = new ArrayList<>();
            for (Iterator<T> it = left.iterator(); it.hasNext(); ) {
                T item = it.next();
                Point point = projection.toScreenLocation(item.getPosition());
                if (Math.hypot(point.x - first.x, point.y - first.y) <= RADIUS_DP * density) {
                    group.add(item);
                    it.remove();
                }
            }
            if (group.size() >= MIN_CLUSTER_SIZE && !closest) {
                groups.add(group);
            } else {
                for (T item : group) groups.add(Collections.singletonList(item));
            }
        }
        renderer.render(groups);
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    /**
     * An item's marker goes to the item click listener; a cluster's marker zooms in on its items.
     * Other markers are left to the map.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = renderer.getClusterItem(marker);
        if (item != null) return itemClickListener != null && itemClickListener.onClusterItemClick(item);
        List<T> cluster = renderer.getCluster(marker);
        if (cluster == null) return false;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (T member : cluster) builder.include(member.getPosition());
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), (int) (RADIUS_DP * density)));
        return true;
    }
}
