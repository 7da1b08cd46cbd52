/*
 * Shows bus positions from the getBusTrackList service on a map, with a spinner that picks either
 * all buses or one. onActivityCreated starts the first fetch. Each response rebuilds the spinner
 * entries and the marker rows, redraws the map and, through scheduleRefresh, polls again every 10
 * s while "Select All" is chosen. Separately, onCreate connects a GoogleApiClient whose
 * onConnected checks runtime permissions, starts fused location updates and asks for the map. Only
 * onMapReady sets googleMap, so buses can be drawn only after that path completes. onStop and
 * onStart pause and resume polling through mStopped and the shared Handler.
 */
package com.cylelin.stafftrackidon.fragments.communication;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.adapter.CommonSpinnerAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.CommonSpinnerItem;
import com.cylelin.stafftrackidon.model.TrustModel;
import com.cylelin.stafftrackidon.parser.bustrack.BusMasterClas;
import com.cylelin.stafftrackidon.parser.bustrack.BusTrackBaseParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live Track route
 */


public class LiveTrackFragment extends BaseFragment implements AdapterView.OnItemSelectedListener,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, LocationListener, OnMapReadyCallback {
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results
     * carrying this value.
     */
    private static final int REQUEST_RUNTIME_PERMISSION = 6;
    /**
     * On API 23 and above, onConnected needs every entry here granted before it touches location;
     * if any one is missing it requests all of them again.
     */
    private static final String[] M_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private GoogleMap googleMap;
    private SupportMapFragment mMapFragment;
    private Spinner spinnerBus;
    private CommonSpinnerAdapter spinnerBusTrackAdapter;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest locationRequest;
    private Location mLastLocation;
    /**
     * busMarker is rebuilt for each drawn bus. schoolMarker is built from TrustModel in
     * setLocationList and re-added by every showBusLocation call, because each redraw starts with
     * googleMap.clear().
     */
    private MarkerOptions busMarker, schoolMarker;
    /**
     * Shared by scheduleRefresh, onStop and onStart, so removeCallbacks on doReferesh cancels
     * whichever run is pending.
     */
    private Handler handler = new Handler();
    /**
     * Backing list of the spinner adapter. Entry 0 is the "Select All" item; each later entry is a
     * server row whose route, bus number and trans ID are not the string "null".
     */
    private ArrayList<CommonSpinnerItem> spinnerBusList = new ArrayList<>();
    /**
     * One entry per server row in server order, including rows with "null" values, so a row number
     * stored in spinnerMarkerIndex points at the same bus here.
     */
    private ArrayList<CommonSpinnerItem> latLongMarkerList = new ArrayList<>();
    /**
     * Spinner position minus one: -1 means "Select All" and lets polling continue; 0 or more
     * indexes spinnerMarkerIndex.
     */
    private int mCurrentPosition = -1;
    /**
     * Set in onStop and cleared in onStart; while true, scheduleRefresh posts nothing.
     */
    private boolean mStopped;
    /**
     * Maps spinner position minus one to a row of latLongMarkerList, since setSpinnerList skips
     * rows. Example: with rows 0 to 2 and row 0's route "null", the spinner holds [Select All, row
     * 1, row 2] and this list holds [1, 2]; choosing spinner position 2 gives mCurrentPosition 1,
     * which maps to row 2.
     */
    private ArrayList<Integer> spinnerMarkerIndex = new ArrayList<>();

    /**
     * Polling step: each run fetches the list again, and scheduleRefresh posts this runnable once
     * more after 10000 ms, but only while "Select All" is chosen and the fragment is not stopped.
     * onStop removes any pending run and onStart posts it again.
     */
    Runnable doReferesh = new Runnable() {
        public void run() {
            getLocationList();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client connects as soon as the fragment is created; its callbacks drive the
        // permission check and the map setup.
        buildGoogleApiClient();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bustrack, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spinnerBus = (Spinner) view.findViewById(R.id.map_spinner);
        // The map is a child fragment of this layout; getMapAsync is called on it only from
        // accessLocationServices.
        mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        spinnerBus.setOnItemSelectedListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_live_track));
        // The fetch starts before the adapter exists. The Retrofit callback is delivered later on
        // the main thread, after the adapter below is set, and setSpinnerList needs that adapter
        // for notifyDataSetChanged.
        getLocationList();
        // Seeds position 0 before any data arrives; setSpinnerList later clears the list and
        // re-adds this entry.
        spinnerBusList.add(new CommonSpinnerItem("Select All", "", ""));
        spinnerBusTrackAdapter = new CommonSpinnerAdapter(getActivity(), R.layout.item_spinner_dropdown, spinnerBusList);
        spinnerBus.setAdapter(spinnerBusTrackAdapter);
    }

    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
        // connect() returns before the connection callbacks run, so locationRequest is set by the
        // time onConnected passes it to requestLocationUpdates.
        createLocationRequest();
    }

    protected void createLocationRequest() {
        locationRequest = new LocationRequest();
        // Asks for updates every 4 s but accepts them as often as every 3 s, at high accuracy.
        locationRequest.setInterval(4 * 1000);
        locationRequest.setFastestInterval(3 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void getLocationList() {
        HashMap<String, String> map = new HashMap<>();
        // The request carries a single map entry whose key and value are both empty.
        map.put("", "");
        Call<BusTrackBaseParser> objectCall = TrackidonStaffApplication.getInstance().getDynamicService().getBusTrackList(map);
        // A loading dialog appears on every call, each 10 s poll included, and both callbacks
        // dismiss it.
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null)
            pDialog.show();
        objectCall.enqueue(new Callback<BusTrackBaseParser>() {
            @Override
            public void onResponse(Call<BusTrackBaseParser> call, Response<BusTrackBaseParser> response) {
                BusTrackBaseParser baseParser = response.body();
                if (pDialog != null) pDialog.dismiss();
                try {
                    // A response code of 0 returns before setLocationList. A null body (non-2xx
                    // reply) throws here and is caught below. The next refresh is still scheduled.
                    if (baseParser.getFetchBusMastersResult().getResponseCode() == 0) {
                        return;
                    }
                    setLocationList(baseParser);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    scheduleRefresh();
                }
            }

            @Override
            public void onFailure(Call<BusTrackBaseParser> call, Throwable t) {
                if (pDialog != null) pDialog.dismiss();
                // getActivity() is checked because the callback can arrive after the fragment has
                // left its activity.
                if (t instanceof ConnectException && getActivity() != null) {
                    // Only ConnectException shows a message. Other failures just dismiss the
                    // dialog.
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), "Failed to connect server");
                }
                scheduleRefresh();
            }
        });
    }

    private void setLocationList(BusTrackBaseParser baseParser) {
        if (baseParser == null) return;
        // Called first so the spinner entries and spinnerMarkerIndex come from the same list as
        // the marker rows built below.
        setSpinnerList(baseParser.getFetchBusMastersResult().getBusMasterClass());
        latLongMarkerList.clear();
        int index = 0;
        for (BusMasterClas busMasterClas : baseParser.getFetchBusMastersResult().getBusMasterClass()) {
            // If a getter returns null, concatenating it with "" yields the string "null", which
            // the drawing methods test for.
            latLongMarkerList.add(new CommonSpinnerItem(index, busMasterClas.getBusLatitude() + "", busMasterClas.getBusLongtitude() + "", busMasterClas.getRouteName(), busMasterClas.getBusNo() + "", busMasterClas.getBusLocation(), busMasterClas.getTransID()));
            index++;
        }
        // Without trust data, no school marker is built and the map is not redrawn, although the
        // spinner and marker rows above are still updated.
        if (TrustModel.getTrust() != null) {
            // parseDouble throws NumberFormatException on a bad coordinate. The catch in
            // onResponse absorbs it and skips the redraw, and its finally still schedules the next
            // poll.
            LatLng schoolLoc = new LatLng(Double.parseDouble(TrustModel.getTrust().getLatitude()), Double.parseDouble(TrustModel.getTrust().getLongtitude()));

            schoolMarker = new MarkerOptions()
                    .position(schoolLoc)
                    .title(TrustModel.getTrust().getTrustName())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_school));

            onBusSelectAllCategory();
        }
        // Choosing a specific bus (mCurrentPosition >= 0) pauses the 10 s refresh chain. Returning
        // to "Select All" restarts it.
        scheduleRefresh();
    }

    private void scheduleRefresh() {
        // Removing first keeps at most one run pending, even though a successful response calls
        // this twice: from setLocationList and from the finally in onResponse.
        handler.removeCallbacks(doReferesh);
        if (!mStopped && mCurrentPosition == -1)
            handler.postDelayed(doReferesh, 10000);
    }

    private void setSpinnerList(List<BusMasterClas> busMasterClass) {
        spinnerBusList.clear();
        spinnerMarkerIndex.clear();
        // setSpinnerList re-adds "Select All" at index 0 after the clear above, so spinner
        // position 0 stays "Select All" and later positions map through spinnerMarkerIndex.
        spinnerBusList.add(0, new CommonSpinnerItem("Select All", "", ""));
        int row = 0;
        for (BusMasterClas busMasteClas : busMasterClass) {
            // A row stays out of the spinner when route, bus number or trans ID is "null". row
            // still advances, so spinnerMarkerIndex keeps each row's place in the full list.
            if (busMasteClas.getRouteName().equals("null") || busMasteClas.getBusNo().equals("null") || busMasteClas.getTransID().equals("null")) {

            } else {
                spinnerBusList.add(new CommonSpinnerItem(busMasteClas.getRouteName(), busMasteClas.getBusNo(), busMasteClas.getTransID()));
                spinnerMarkerIndex.add(row);
            }
            row++;
        }
        // Without this call the Spinner keeps showing the entries from before the clear.
        spinnerBusTrackAdapter.notifyDataSetChanged();
    }

    private void onBusSelectAllCategory() {
        try {
            if (googleMap != null) {
                // Clearing drops the previous bus and school markers so each poll does not stack
                // duplicates.
                googleMap.clear();
            }
            for (CommonSpinnerItem busLatLngItem : latLongMarkerList) {
                // A row is skipped when either coordinate is "null", since parseDouble cannot read it.
                if (busLatLngItem.busLat.equals("null") || busLatLngItem.busLong.equals("null")) {
                } else {
                    showBusLocation(busLatLngItem.busLat + "", busLatLngItem.busLong + "", busLatLngItem.busAreaName + " - " + busLatLngItem.busNo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Example: spinner position 0 gives -1 ("Select All"); position 3 gives 2, an index into
        // spinnerMarkerIndex.
        mCurrentPosition = position - 1;
        try {
            if (mCurrentPosition == -1) {
                onBusSelectAllCategory();
                // Restarts the polling that choosing a specific bus had let lapse.
                scheduleRefresh();
            } else if (mCurrentPosition >= 0) {
                onSpecificBusCategory(spinnerMarkerIndex.get(mCurrentPosition));
            }
        } catch (NullPointerException npe) {
            Log.e("Exception", npe + "");
        } catch (NumberFormatException nfe) {
            Log.e("Exception", nfe + "");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private void onSpecificBusCategory(int position) throws NullPointerException, NumberFormatException {

        String lat = "", lon = "", busArea = "", busNo = "";
        int pos = 0;
        // Although this is a loop, the break means only the row at position is ever examined.
        for (CommonSpinnerItem busLatLngItem : latLongMarkerList.subList(position, latLongMarkerList.size())) {
            lat = busLatLngItem.busLat;
            lon = busLatLngItem.busLong;
            busArea = busLatLngItem.busAreaName;
            busNo = busLatLngItem.busNo;

            // matches("null") uses a pattern that is just the literal word, so it behaves like
            // equals("null") here.
            if (!lat.matches("null") && !lon.matches("null") && !busArea.matches("null") && !busNo.matches("null")) {
                if (googleMap != null) {
                    // The map is cleared only when the row is usable; otherwise the toast shows
                    // and the markers already drawn stay.
                    googleMap.clear();
                }
                showBusLocation(lat, lon, busArea + " - " + busNo);
                Log.e("Markers", busLatLngItem + "-" + lat + "-" + lon + "-" + busArea + "-" + busNo);
            } else {
                Toast.makeText(getActivity(), "No Loc Found", Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

    private void showBusLocation(String lat, String lon, String Area) {
        // parseDouble throws NumberFormatException for text that is not a number, which is why
        // callers skip "null" strings first.
        double latitude = Double.parseDouble(lat);
        double longitude = Double.parseDouble(lon);

        busMarker = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title(Area)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_bus));

        LatLng currentLocation = new LatLng(latitude, longitude);

        // Zoom 15 frames a bus more closely than the zoom 12 that onMapReady uses for the device
        // location.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(currentLocation).zoom(15).build();

        // Re-adding the school marker keeps it visible after googleMap.clear(); with several buses
        // it is added once per bus.
        googleMap.addMarker(schoolMarker);
        googleMap.addMarker(busMarker);
        // With "Select All", each bus animates the camera in turn, so the last valid row is where
        // the camera ends.
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            // Below API 23, permissions are granted at install time, so location services start
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean result = true;
                for (String permission : M_PERMISSIONS)
                    if (ActivityCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                        break;
                    }
                if (result)
                    accessLocationServices();
                else requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            }
            else
                accessLocationServices();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onConnectionSuspended(int i) {
    }

    @SuppressWarnings("ResourceType")
    private void accessLocationServices() {
        // Fine or coarse location is enough here, unlike the check in onConnected, which needs
        // fine location.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
            // The last known location may be null; onMapReady then skips its initial camera move.
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

            // This is the only request for the map, so googleMap stays null until the client
            // connects and location permission is granted.
            mMapFragment.getMapAsync(this);
        } else {
            return;
        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Req Code", "" + requestCode);
        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            // The result needs at least one entry and one grant result per requested permission;
            // an empty array counts as a denial.
            boolean result = (grantResults.length > 0 && grantResults.length == permissions.length);
            if (result)
                for (int i = 0; i < permissions.length; i++)
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                        break;
                    }
            if (!result) {
                // Any denial ends the host activity once OK is tapped.
                PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
            } else {
                // A full grant takes the same path as onConnected when permissions were already
                // held.
                accessLocationServices();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set before removing callbacks, so a response that arrives while stopped cannot post a
        // new run through scheduleRefresh.
        mStopped = true;
        handler.removeCallbacks(doReferesh);
        stopLocatoinUpdates();
    }

    @Override
    public void onStart() {
        super.onStart();
        // mStopped starts false, so the first onStart schedules nothing; the first fetch comes
        // from onActivityCreated.
        if (mStopped) {
            mStopped = false;
            scheduleRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the client connected in onCreate.
        mGoogleApiClient.disconnect();
    }

    private void stopLocatoinUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // Only used for the initial camera in onMapReady; later updates do not move the map.
            mLastLocation = location;
            Log.e("Location Null", "Location found");
        } else {
            Log.e("Location Null", "No location found");
        }
    }

    @SuppressWarnings("ResourceType")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The device location layer is enabled only inside the permission check above.
            this.googleMap.setMyLocationEnabled(true);

            this.googleMap.getUiSettings().setZoomControlsEnabled(true);
            this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
            if (mLastLocation != null) {
                LatLng latLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());

                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(12).build();

                this.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        } else {
            return;
        }
    }
}
