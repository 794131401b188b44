/*
 * Shows one partner address on a map. newInstance only stores the partner and the address in
 * fields. onCreateView inflates the binding and hands the saved state to the MapView.
 * onActivityCreated fills the binding and asks for the map; when the map is ready it is styled,
 * gets a marker at the address and zooms to it. The fragment's lifecycle callbacks from onStart to
 * onDestroy, plus onLowMemory and onSaveInstanceState, are forwarded to the MapView, which needs
 * each of them to run its map.
 */
package az.bakcell.ulduzum.m_partners.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.databinding.InsideMapBinding;
import az.bakcell.ulduzum.models.partner.PartnerAddress;
import az.bakcell.ulduzum.models.partner.PartnerResult;
import az.bakcell.ulduzum.mold.MoldFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows one address of a partner on a map: the partner's name, discount or gift, the address
 * text and a marker at the address. Opened from an address row of PartnersInfoFragment.
 */
public class InsideMapFragment extends MoldFragment {

    private InsideMapBinding binding;
    private PartnerResult partnerResult;
    private PartnerAddress address;

    /**
     * Both are held in fields only, like the other partner screens. The address must have a
     * location; the caller opens this screen only for such rows.
     */
    public static InsideMapFragment newInstance(PartnerResult partnerResult, PartnerAddress address) {
        InsideMapFragment fragment = new InsideMapFragment();
        fragment.partnerResult = partnerResult;
        fragment.address = address;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InsideMapBinding.inflate(inflater, container, false);
        // The MapView must get onCreate with the saved bundle before any other lifecycle call, and
        // this is the earliest point where the view exists.
        binding.mapView.onCreate(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back action is given to the layout as a binding variable rather than set on a view
        // here.
        binding.setOnBackClick(v -> getActivity().onBackPressed());
        binding.setDetail(partnerResult);
        binding.setAddress(address);
        // The title is set directly on the TextView in addition to the detail variable bound
        // above.
        binding.tvTitle.setText(partnerResult.name);

        binding.mapView.getMapAsync(googleMap -> {
            // The map can be delivered after the fragment is detached; without this check
            // getActivity() below could be null when the style is loaded.
            if (!isAdded()) return;
            googleMap.getUiSettings().setCompassEnabled(true);
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(),
                    R.raw.map_style_dark));
            // getLocation must return a position here, because the marker and the camera both use
            // it.
            LatLng latLng = address.getLocation();
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)));
            // The camera moves with an animation to zoom level 15, centred on the same point as
            // the marker.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed with the fragment in onDestroy, not in onDestroyView, so the
        // binding field still points at it here.
        binding.mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarding lets the MapView put its own state into the bundle that onCreateView later
        // passes back to mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }
}
