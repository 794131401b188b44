/*
 * Robolectric tests of the partners map tab, run against the server that Harness starts once per
 * class. Location permission is granted before each test and the process state is reset after it.
 * Each test signs in through PartnersTest, sets the shadow LocationManager's providers, switches
 * to tab 2, and then polls the MapView's markers and camera with Harness.until and Harness.run,
 * because map callbacks and clustering complete asynchronously. Markers are found by exact
 * coordinates, so the numbers in the assertions must match the server's partner positions exactly.
 */
package az.bakcell.ulduzum.m_partners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_partners.ui.PartnersInfoFragment;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The map tab: clustered partner markers, the user's location, a tapped marker's card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PartnersMapTest {
    /**
     * Starts the shared Harness server once, before any test in the class runs.
     */
    @BeforeClass
    public static void serve() throws Exception {
        Harness.server();
    }

    /**
     * Runs before each test; the approximate-location test undoes this grant by denying both
     * permissions again.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Signs in and opens the map tab, with the device's location providers as given: GPS with a last fix, or none. */
    private static MainActivity openMap(Location fix) throws Exception {
        MainActivity main = PartnersTest.signIn();
        LocationManager locations = main.getSystemService(LocationManager.class);
        // GPS is on only when a fix is given, and network is always off, so openMap(null) leaves
        // no provider enabled at all.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, fix != null);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The last known location is set on GPS only, the one provider that may be enabled here.
        if (fix != null) shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return PartnersTest.tab(main, 2);
    }

    @After
    public void after() throws Exception {
        Harness.reset();
    }

    /**
     * The one-slot array lets the lambda hand back its value; Harness.run(40) gives the
     * getMapAsync callback time to fire, and the result stays null if it has not.
     */
    private static CameraPosition camera(MapView map) throws Exception {
        CameraPosition[] camera = new CameraPosition[1];
        map.getMapAsync(googleMap -> camera[0] = googleMap.getCameraPosition());
        Harness.run(40);
        return camera[0];
    }

    private static Marker at(MapView map, double lat, double lng) {
        // Compares doubles with ==, so a marker matches only if its coordinates equal the literals
        // bit for bit; returns null when none does.
        for (Marker marker : map.getMarkers())
            if (marker.getPosition().latitude == lat && marker.getPosition().longitude == lng) return marker;
        return null;
    }

    private static int icon(MainActivity main, Marker marker) {
        // Reads which drawable resource the marker's icon was built from, which tells a selected
        // marker from an unselected one.
        return shadowOf(marker.getIcon().getDrawable(main)).getCreatedFromResId();
    }

    @Test
    public void mapZoomsToTheUserAndATappedMarkerShowsItsCardThatOpensThePartner() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.38);
        here.setLongitude(49.85);
        MainActivity main = openMap(here);
        MapView map = main.findViewById(R.id.map_view);
        // Seven places in Baku, one in Ganja, one in Sumgait, and the user.
        assertTrue(Harness.until(() -> map.getMarkers().size() == 10));
        // The user's own marker sits exactly at the GPS fix set above.
        assertTrue(at(map, 40.38, 49.85) != null);
        // Each camera() call queries the map again; zoom 15 centred on the fix shows the map moved
        // to the user.
        assertEquals(15f, camera(map).zoom, 0);
        assertEquals(40.38, camera(map).target.latitude, 0);

        Marker coffee = at(map, 40.3717, 49.8378), branch = at(map, 40.3953, 49.8514);
        // Tapping two markers in a row checks that selecting one resets the other: afterwards the
        // last tapped shows marker_white and the first is back to marker.
        map.tapMarker(coffee);
        map.tapMarker(branch);
        Harness.run(100);
        assertEquals(R.drawable.marker, icon(main, coffee));
        assertEquals(R.drawable.marker_white, icon(main, branch));
        View card = main.findViewById(R.id.ll_select_item);
        // The card describes the last tapped marker, here the branch: name, discount, address and
        // the Details label.
        assertEquals(List.of("Moda Style Gənclik", "10%", "Atatürk pr. 40", "Details"), Harness.texts(card));

        // A branch opens the detail of its partner.
        main.findViewById(R.id.ll_map_header_item).performClick();
        Harness.run(300);
        PartnersInfoFragment info = PartnersTest.shown(main.getSupportFragmentManager(), PartnersInfoFragment.class);
        // The description may load after the fragment is shown, so the test polls instead of
        // asserting at once.
        assertTrue(Harness.until(() -> Harness.texts(info.getView()).contains("Men's and women's clothing.")));
        assertTrue(Harness.texts(info.getView()).contains("+994124980022"));
    }

    @Test
    public void approximateLocationAloneGrantedOnRequestShowsTheUser() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Overrides the per-test grant so that the activity's request after sign-in finds both
        // permissions missing.
        app.denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = PartnersTest.signIn();
        // Denies every permission in the request raised after sign-in, so the map later opens with
        // no location access.
        answer(main, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        LocationManager locations = main.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.38);
        here.setLongitude(49.85);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        PartnersTest.tab(main, 2);
        // Grants only coarse location and answers fine as denied, coarse as granted; the user
        // marker must still appear from the GPS fix.
        app.grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        answer(main, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED);
        MapView map = main.findViewById(R.id.map_view);
        assertTrue(Harness.until(() -> at(map, 40.38, 49.85) != null));
    }

    /** The user's answer to the activity's pending permission request. */
    private static void answer(MainActivity main, int... results) {
        // Takes the next activity started for result, which is the pending permission request;
        // this throws if nothing was started.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // Returns the request's own permission names with the given results, matched by position,
        // under the platform's permission result extras.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void withoutLocationTheAlertShowsAndTheCameraFitsClusteredPartnersFilteredByCity() throws Exception {
        MainActivity main = openMap(null);
        // With both providers off, the latest dialog is the enable-location alert.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Harness.texts(alert.getWindow().getDecorView()).contains(main.getString(R.string.enable_location)));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Harness.run(100);
        // The positive button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // Baku and Sumgait make one cluster, Ganja stands alone; a tap on the cluster zooms in.
        MapView map = main.findViewById(R.id.map_view);
        assertTrue(Harness.until(() -> map.getMarkers().size() == 2));
        // Picks whichever of the two markers is not Ganja's, i.e. the cluster.
        Marker cluster = at(map, 40.6828, 46.3606) == map.getMarkers().get(0) ? map.getMarkers().get(1) : map.getMarkers().get(0);
        float fitted = camera(map).zoom;
        map.tapMarker(cluster);
        // Tapping the cluster zooms in and splits it, so more than two markers appear and the zoom
        // exceeds the fitted value.
        assertTrue(Harness.until(() -> map.getMarkers().size() > 2));
        assertTrue(camera(map).zoom > fitted);

        // The toolbar menu icon shows the filter panel holding the city spinner.
        main.findViewById(R.id.iv_tootlbar_menu).performClick();
        Spinner city = main.findViewById(R.id.region_spinner);
        // Position 2 is Ganja, as PartnersTest checks, so only the Ganja partner's marker is left.
        city.setSelection(2);
        assertTrue(Harness.until(() -> map.getMarkers().size() == 1));
        assertTrue(at(map, 40.6828, 46.3606) != null);
    }
}
