/*
 * Shows partner merchants as clustered map markers, filtered by a city spinner and a category
 * spinner, and marks the user's first known location. The MapView is created in onCreateView and
 * driven by the lifecycle forwards near the end of the class. The map-ready callback checks
 * location permission, styles the map and fetches partners. setResult caches the fetched list and
 * rebuilds the cluster manager from the entries that pass the current filters. Spinner changes
 * re-filter that cache. The first location fix is kept in a field, which makes setCamera skip
 * fitting the markers' bounds.
 */
package az.bakcell.ulduzum.m_partners.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.PartnersMapBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_main.ui.SessionFragment;
import az.bakcell.ulduzum.m_partners.common.MyClusterRender;
import az.bakcell.ulduzum.m_partners.repository.MyClusterItem;
import az.bakcell.ulduzum.models.category.CategoryInfo;
import az.bakcell.ulduzum.models.category.CategoryResult;
import az.bakcell.ulduzum.models.city.CityInfo;
import az.bakcell.ulduzum.models.city.CityResult;
import az.bakcell.ulduzum.models.partner.PartnerInfo;
import az.bakcell.ulduzum.models.partner.PartnerResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uz.mold.dialog.Dialog;
import uz.mold.dialog.DialogUtil;
import uz.mold.job.JobMate;

/**
 * Implements both the map-ready callback and the location listener, so it passes itself to
 * getMapAsync and requestLocationUpdates.
 */
public class PartnersMapFragment extends MoldFragment implements
        OnMapReadyCallback, LocationListener {

    /**
     * Used by both permission requests and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    private final JobMate jobMate = new JobMate();
    private PartnersMapBinding binding;
    private LocationManager locationManager;
    /**
     * Holds the first location fix. Once set, later fixes only unregister the listener, and
     * setCamera stops fitting partner bounds.
     */
    private Location location;
    /**
     * Null means "all cities". It is set by the city spinner and read by setResult's filter.
     */
    private CityResult mSelectFilterCity = null;
    /**
     * Null means "all categories". It is set by the category spinner and read by setResult's
     * filter.
     */
    private CategoryResult mSelectFilterCategory = null;

    /**
     * Holds the last full partner list from the server, unfiltered, so that spinner changes can
     * re-filter it without a new request.
     */
    private List<PartnerResult> mCachePartnerList = null;
    /**
     * Replaced by a new instance on every setResult.
     */
    private ClusterManager<MyClusterItem> mClusterManager;

    public static PartnersMapFragment newInstance() {
        return new PartnersMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PartnersMapBinding.inflate(inflater, container, false);
        // MapView needs each lifecycle event forwarded, starting with onCreate. The later forwards
        // are in the overrides near the end of the class.
        binding.mapView.onCreate(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map is delivered later to onMapReady, which loads the partners.
        binding.mapView.getMapAsync(this);

        binding.setProgress(false);
        loadCity();
        loadCategory();

        // getView is non-null here because onCreateView has already returned the binding root.
        final View filterPanel = getView().findViewById(R.id.ll_filter);
        final View filterOverlay = getView().findViewById(R.id.v_filter);

        // Reaches the toolbar icon through the MainActivity, MainFragment and SessionFragment
        // nesting. Each cast relies on that exact hierarchy.
        ImageView filterMenu = ((SessionFragment) (((MainFragment) ((MainActivity) getActivity()).getContentFragment()).getContentFragment())).getToolbarMenu();
        filterMenu.setImageResource(R.drawable.filter);
        // Toggles the panel and its overlay together and swaps the icon to match. INVISIBLE keeps
        // their layout space reserved.
        filterMenu.setOnClickListener(view -> {
            if (filterPanel.getVisibility() == View.VISIBLE) {
                filterMenu.setImageResource(R.drawable.filter);
                filterPanel.setVisibility(View.INVISIBLE);
                filterOverlay.setVisibility(View.INVISIBLE);
            } else {
                filterMenu.setImageResource(R.drawable.close);
                filterPanel.setVisibility(View.VISIBLE);
                filterOverlay.setVisibility(View.VISIBLE);
            }
        });

        // Opens details for the currently bound item, which is set by a marker click and reset to
        // null in setResult.
        binding.setItemClick(v ->
                MainFragment.addContent(getActivity(), PartnersInfoFragment.newInstance(binding.getItem())));
    }

    @SuppressLint("MissingPermission")
    private void setupLocation() {
        // Continues when either permission is granted. Otherwise it requests both, and the answer
        // arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {
            locationManager = (LocationManager) getActivity().
                    getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // Both providers may run. Each cached fix goes to onLocationChanged, which stores
                // only the first one. If GPS and network both have fixes, the GPS fix is kept and
                // the network call just removes updates.
                if (gpsEnabled) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        onLocationChanged(location);
                    } else {
                        // A minimum time of 0 and a minimum distance of 0 ask for every update.
                        // onLocationChanged unregisters after it has stored one.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this);
                    }
                }
                if (networkEnabled) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        onLocationChanged(location);
                    } else {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, this);
                    }
                }
                // Offers the system location settings only when no provider is enabled. The
                // isAdded check covers a dialog answered after the fragment has left.
                if (!gpsEnabled && !networkEnabled) {
                    Dialog.alert().message(R.string.enable_location)
                            .negative(R.string.btn_no, DialogUtil.NOOP)
                            .positive(R.string.btn_continue, () -> {
                                if (isAdded())
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }).show(getActivity());
                }
            }
        }
    }

    private void loadCity() {
        // The action name is passed both as execute's first argument and inside the request data.
        execute("GET_CITY_LIST", Ulduzum.getApi().
                        getCityList(makeDefaultData("GET_CITY_LIST")),
                new NetworkCallback<CityInfo>() {
                    @Override
                    public void success(CityInfo cityInfo, boolean fromCache) {
                        // A null response is dropped silently. A response with a null result shows
                        // the server message instead.
                        if (cityInfo == null) return;

                        if (cityInfo.result == null) {
                            showToast(cityInfo);
                            return;
                        }

                        setupCitySpinner(cityInfo.result);
                    }
                });
    }

    private void setupCitySpinner(final List<CityResult> items) {
        // Index 0 is the "all" entry, so spinner position p maps to items.get(p - 1).
        ArrayList<String> regions = new ArrayList<>();
        regions.add(getString(R.string.main_all));
        for (CityResult info : items) {
            regions.add(info.city_name);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
                Objects.requireNonNull(getActivity()),
                R.layout.z_spinner_item,
                regions);
        dataAdapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);

        binding.regionSpinner.setAdapter(dataAdapter);
        binding.regionSpinner.setPrompt(getString(R.string.select));
        // An initial callback at position 0 with no city chosen is skipped by the guard in
        // onItemSelected.
        binding.regionSpinner.setSelection(0);
        binding.regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips position 0 while no city is set. Every other case updates the filter. For
                // example, position 3 selects items.get(2), and position 0 after a city clears it.
                if (mSelectFilterCity != null || position != 0) {
                    if (position != 0)
                        mSelectFilterCity = items.get(position - 1);
                    if (position == 0)
                        mSelectFilterCity = null;
                    // A non-empty cache is re-filtered locally. A null or empty cache triggers a
                    // fresh fetch.
                    if (mCachePartnerList != null && !mCachePartnerList.isEmpty()) {
                        setResult(mCachePartnerList);
                    } else loadPartnerList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadCategory() {
        // Same flow as loadCity: a null response is ignored, and a null result shows the server
        // message.
        execute("GET_CATEGORY_LIST", Ulduzum.getApi().getCategoryList(makeDefaultData("GET_CATEGORY_LIST")),
                new NetworkCallback<CategoryInfo>() {
                    @Override
                    public void success(CategoryInfo data, boolean fromCache) {
                        if (data == null) return;

                        if (data.result == null) {
                            showToast(data);
                            return;
                        }

                        setupCategorySpinner(data.result);
                    }
                });
    }

    private void setupCategorySpinner(final List<CategoryResult> items) {
        ArrayList<String> categories = new ArrayList<>();
        // As with cities, position 0 is "all" and position p maps to items.get(p - 1).
        categories.add(getString(R.string.main_all));
        for (CategoryResult info : items) {
            categories.add(info.cat_name);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
                Objects.requireNonNull(getActivity()),
                R.layout.z_spinner_item,
                categories);
        dataAdapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);

        binding.categorySpinner.setAdapter(dataAdapter);
        binding.categorySpinner.setPrompt(getString(R.string.select));
        binding.categorySpinner.setSelection(0);
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors the city listener: position 0 with no category set is ignored, and any
                // other selection updates the filter.
                if (mSelectFilterCategory != null || position != 0) {
                    if (position != 0)
                        mSelectFilterCategory = items.get(position - 1);
                    if (position == 0)
                        mSelectFilterCategory = null;
                    // Re-filters the cached list when it has entries, otherwise fetches the list
                    // again.
                    if (mCachePartnerList != null && !mCachePartnerList.isEmpty()) {
                        setResult(mCachePartnerList);
                    } else loadPartnerList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // The callback can arrive after the fragment is detached, when getActivity would be
        // unusable.
        if (!isAdded()) return;
        // Styling and the partner fetch below run whether or not permission is granted yet.
        // Location setup waits for the permission result.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
        } else setupLocation();
        // Marker clicks do nothing until setResult installs the cluster manager as the click
        // listener.
        googleMap.setOnMarkerClickListener(null);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(),
                R.raw.map_style_dark));
        // onRequestPermissionsResult calls getMapAsync(this) again after a grant, so the partner
        // list is fetched a second time in that case.
        loadPartnerList();
    }

    private void loadPartnerList() {
        // Shows progress until the response arrives. The success callback hides it before handling
        // the data.
        binding.setProgress(true);
        execute(Ulduzum.getApi().getPartnerInfo(makeDefaultData("GET_MERCHANT_LIST")),
                new NetworkCallback<PartnerInfo>() {
                    @Override
                    public void success(PartnerInfo partnersInfo, boolean fromCache) {
                        binding.setProgress(false);
                        // A null list with a non-null response shows the server message. A null
                        // response only clears progress.
                        if (partnersInfo != null && partnersInfo.result != null) {
                            setResult(partnersInfo.result);
                        } else if (partnersInfo != null) {
                            showToast(partnersInfo);
                        }
                    }
                });
    }

    private void setResult(final List<PartnerResult> partnerResults) {
        // Caches the unfiltered list before filtering, so later spinner changes can re-apply
        // filters to every partner.
        mCachePartnerList = partnerResults;
        binding.mapView.getMapAsync(googleMap -> {
            // clear removes all markers, including the user-location marker, which is re-added at
            // the end of this callback.
            googleMap.clear();
            if (!isAdded()) return;
            // Empties the previous manager before a fresh one is bound to the same map.
            if (mClusterManager != null) mClusterManager.clearItems();
            mClusterManager = new ClusterManager<>(getActivity(), googleMap);
            final MyClusterRender myClusterRender = new MyClusterRender(getActivity(),
                    googleMap, mClusterManager);
            mClusterManager.setRenderer(myClusterRender);
            mClusterManager.setAnimation(true);
            // Routes camera-idle events, for re-clustering, and marker taps to the new manager,
            // replacing the old one's listeners.
            googleMap.setOnCameraIdleListener(mClusterManager);
            googleMap.setOnMarkerClickListener(mClusterManager);
            // Clears the info panel because the previously selected marker no longer exists.
            binding.setItem(null);

            mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyClusterItem>() {
                // Lives in this listener only, so each setResult starts with no previous
                // selection.
                MyClusterItem lastCluster = null;

                @Override
                public boolean onClusterItemClick(MyClusterItem cluster) {
                    // Restore the default icon of the previously selected marker
                    if (lastCluster != null)
                        try {
                            // The previous marker may now sit inside a cluster, in which case
                            // getMarker returns null. A thrown IllegalArgumentException is logged
                            // so the new selection still goes ahead.
                            Marker marker = myClusterRender.getMarker(lastCluster);
                            if (marker != null)
                                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker));
                        } catch (IllegalArgumentException illegalArgumentException) {
                            illegalArgumentException.printStackTrace();
                        }


                    lastCluster = cluster;
                    // Highlights the tapped marker, binds its partner to the panel and zooms to
                    // level 15. Returning true consumes the click, so the map's default marker
                    // behaviour does not run.
                    Marker marker = myClusterRender.getMarker(cluster);
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_white));
                    binding.setItem(cluster.item);

                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15f));
                    return true;
                }
            });

            // Only partners that have coordinates and match both active filters are shown. For
            // example, with a city filter whose id differs from a partner's city_id, that partner
            // is skipped before its point joins the bounds.
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean anyShown = false;
            final ArrayList<MyClusterItem> clusterItems = new ArrayList<>();
            for (PartnerResult result : partnerResults) {
                LatLng latLng = result.getLatLng();
                if (latLng == null) continue;
                if (mSelectFilterCity != null && !mSelectFilterCity.city_id.equals(result.city_id))
                    continue;
                if (mSelectFilterCategory != null && !mSelectFilterCategory.cat_id.equals(result.category_id))
                    continue;
                anyShown = true;
                builder.include(latLng);
                clusterItems.add(new MyClusterItem(latLng, result));
            }
            // LatLngBounds.Builder.build throws when no point was included, so the clustering and
            // camera steps run only if something passed the filters.
            if (anyShown) {
                mClusterManager.addItems(clusterItems);
                mClusterManager.cluster();
                // setCamera moves the view only when no user location is known.
                setCamera(builder.build());
            }
            // Restores the user marker that clear removed, using the stored first fix.
            if (location != null) {
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                googleMap.addMarker(new MarkerOptions()
                        .position(ll)
                        .icon(bitmapDescriptorFromVector(getActivity())));
            }
        });
    }

    public void setCamera(final LatLngBounds bounds) {
        binding.mapView.getMapAsync(googleMap -> {
            // Fits all shown partners with 90 pixels of padding. This is skipped once a location
            // exists, because onLocationChanged has already zoomed to the user.
            if (location == null)
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 90));
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Guards the getActivity calls below after the fragment has left.
        if (!isAdded()) return;
        // Continues when fine or coarse is granted, as either alone is enough to read locations.
        // With neither granted, nothing further happens here.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Continues when fine or coarse is granted, as either alone is enough to read
            // locations. With neither granted, nothing further happens here.
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Re-runs onMapReady, which now passes the permission check and calls setupLocation
            // and the partner fetch. setupLocation is then also called directly.
            binding.mapView.getMapAsync(this);
            setupLocation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each of the following overrides forwards its lifecycle event to the MapView, as MapView
        // requires.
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

        if (locationManager != null) {
            // Stops location updates while paused. onResume does not register them again, so new
            // updates come only from a later setupLocation call.
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the inherited job helper's listening when the fragment is no longer visible.
        jobMate.stopListening();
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
        binding.mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the first fix is used. Any later one just unregisters this listener.
        if (this.location != null) {
            locationManager.removeUpdates(this);
            return;
        }
        if (location != null) {
            this.location = location;
            // Marks the user and zooms to level 15 around them. setResult later adds the same
            // marker again after it clears the map.
            binding.mapView.getMapAsync(googleMap -> {
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                googleMap.addMarker(new MarkerOptions()
                        .position(ll)
                        .icon(bitmapDescriptorFromVector(getActivity())));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ll, 15f));
            });
        }
    }


    /**
     * Draws the location drawable onto an ARGB bitmap of its intrinsic size, because marker icons
     * take a bitmap descriptor.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_my_location);

        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Required by LocationListener. Provider status changes are ignored, as are provider enable
     * and disable events below.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
