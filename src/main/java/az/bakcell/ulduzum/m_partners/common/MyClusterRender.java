/*
 * Draws partner markers on a Google Map through the clustering library's default renderer. Each
 * single item gets the app's marker drawable, and every cluster bubble gets the primary color. The
 * Context is kept so that color resource can be read whenever the library asks for it.
 */
package az.bakcell.ulduzum.m_partners.common;

import android.content.Context;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_partners.repository.MyClusterItem;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

@SuppressWarnings("unchecked")
public class MyClusterRender extends DefaultClusterRenderer<MyClusterItem> {
    private final Context context;

    public MyClusterRender(Context context, GoogleMap map, ClusterManager<MyClusterItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;

    }

    @Override
    protected void onBeforeClusterItemRendered(MyClusterItem item, MarkerOptions markerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker));
    }

    @Override
    protected int getColor(int clusterSize) {
        // clusterSize is ignored, so a cluster of 2 and a cluster of 200 are tinted the same.
        return context.getResources().getColor(R.color.colorPrimary);
    }
}
