/*
 * Wraps a partner result together with a map position, so the clustering library can place and
 * group it. The marker title is the partner's name, and no snippet is given.
 */
package az.bakcell.ulduzum.m_partners.repository;

import az.bakcell.ulduzum.models.partner.PartnerResult;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

@SuppressWarnings("unchecked")
public class MyClusterItem implements ClusterItem {
    private final LatLng mPosition;
    /**
     * Public so that code handling clicks on a marker or cluster can reach the full partner
     * record.
     */
    public final PartnerResult item;

    public MyClusterItem(LatLng latLng, PartnerResult item) {
        mPosition = latLng;
        this.item = item;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return item.name;
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
