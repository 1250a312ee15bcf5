/*
 * Shows bike stations on a Google Map, clustered by a ClusterManager, along with the user's last
 * known location, an open-trip panel and controls for the profile, city and call actions.
 * Lifecycle callbacks set it up in steps: onCreate requests the last location, onViewCreated asks
 * the child map fragment for the map, and onActivityCreated obtains the MapViewModel and wires the
 * listeners, the trip observer and the call button. onResume subscribes to session and bike-system
 * data, and onPause drops those subscriptions. onMapReady builds the cluster manager, feeds it
 * station points from the view model and recenters the camera after a delay. Callbacks share
 * lastLocation, map and clusterManager, may arrive in any order, and so check them for null.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.maps.android.clustering.ClusterManager;
import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.TokenStore;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.StationPoint;
import com.pelrevio.pelrevio.data.model.Trip;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.PreLoginActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpActivity;
import com.pelrevio.pelrevio.ui.utils.StationClusterRenderer;
import com.pelrevio.pelrevio.utilities.AnalyticsLogger;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.viewmodels.MapViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Map Fragment
 * Google Maps screen
 */
public final class MapFragment extends Fragment implements OnMapReadyCallback, Injectable {
    /**
     * Mixed into every decoded character by decryptString, together with the character's index and
     * a per-call key; set once by initCipher.
     */
    private static long cipherKey;
    /**
     * Character table read by decryptString; each call reads length entries starting at offset.
     */
    private static char[] encryptedChars;
    /**
     * Created once in the static initializer; Holder declares nothing beyond its two constructors.
     */
    public static final Holder INSTANCE;
    /**
     * Fallback camera target used by updateCamera while no location fix is known; other classes
     * can replace it through setCenter.
     */
    private LatLng center = new LatLng(-24.219594, -57.230036);
    /**
     * Zoom paired with center for that fallback; a known location uses 15 instead.
     */
    private float zoom = 3.0F;
    /**
     * Maps view ids to views under getView(). findCachedViewById fills it lazily, and
     * onDestroyView empties it so views from a destroyed layout are not handed out again.
     */
    private HashMap viewCache;
    /**
     * Becomes true once the last-location request has delivered its result, or immediately when
     * permission is missing; read by other classes through isLocationRequested.
     */
    private boolean locationRequested;
    /**
     * Last fix from the fused provider; it stays null until the request succeeds, and it is stored
     * even when the provider returns null.
     */
    private Location lastLocation;
    /**
     * Only read and written through the static getSearchQuery and setSearchQuery.
     */
    private String searchQuery = "";
    /**
     * Replaced by every non-empty station point list that the map-ready observer receives.
     */
    private ArrayList<StationPoint> stations = new ArrayList<>();
    private MapViewModel viewModel;
    private GoogleMap map;
    private ClusterManager<StationPoint> clusterManager;
    /**
     * The three sources are kept in fields so onPause can remove the observers that onResume
     * added.
     */
    private LiveData<ValueHolder<UserPlansStatus>> plansStatusSource;
    private LiveData<ValueHolder<Profile>> profileSource;
    private LiveData<ValueHolder<List<BikeSystem>>> bikeSystemsSource;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppExecutors utilities;
    /**
     * Created in onCreate before requestLocationUpdates reads it.
     */
    private FusedLocationProviderClient locationClient;

    static {
        // Runs first so the table and key exist before any call to decryptString.
        initCipher();
        INSTANCE = new Holder((Object) null);
    }

    public static final class Holder {
        private Holder() {
        }

        public Holder(Object $constructor_marker) {
            this();
        }
    }

    /**
     * The location request starts before the map may be ready; its callback only touches the map
     * if onMapReady has already stored it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.locationClient = LocationServices.getFusedLocationProviderClient(this.requireContext());
        this.requestLocationUpdates();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow view creation, because the child map fragment lives in the inflated layout.
        this.setupMap();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment; every later step, including onPause, reads viewModel, so it has
        // to be set here first.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(MapViewModel.class);

        // These steps look up views through findCachedViewById, which returns null if the fragment
        // has no view yet.
        this.setupClickListeners();
        this.persistLocation();
        this.observeTrip();
        this.setupCallButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Session sources are subscribed only while a token exists, so their fields may stay null.
        this.observeSession();
        this.setupObservers();
    }

    // onResume observes these sources anew
    @Override
    public void onPause() {
        super.onPause();
        // Arrays.asList accepts null entries; plansStatusSource and profileSource remain null when
        // no token was present, hence the check.
        for (LiveData<?> source : Arrays.asList(plansStatusSource, profileSource, bikeSystemsSource, viewModel.getSelectedBikeSystem())) {
            if (source != null) {
                source.removeObservers(this);
            }
        }
    }

    private final void setupMap() {
        // Assumes the R.id.map child is a SupportMapFragment; getMapAsync later calls onMapReady
        // on this fragment.
        Fragment mapFragment = this.getChildFragmentManager().findFragmentById(R.id.map);
        ((SupportMapFragment) mapFragment).getMapAsync(this);
    }

    private final void setupClickListeners() {
        ((CircleImageView) this.findCachedViewById(AppResources.Ids.profileCircleImageView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The profile image either starts login or opens the profile, depending on whether
                // a token is stored.
                triggerLoginFlow();
            }
        });
        ((ImageView) this.findCachedViewById(AppResources.Ids.myLocationImageView)).setOnClickListener(new MyLocationClickListener(this));
        ((FrameLayout) this.findCachedViewById(AppResources.Ids.cityLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The city layout opens the bike-system selection screen.
                getNavController().navigate(MapsFragmentDirections.actionMapsFragmentToSystemsSelectionFragment());
            }
        });
    }

    private final void triggerLoginFlow() {
        CharSequence token = (CharSequence) TokenStore.INSTANCE.getToken();
        // A null or empty token sends the user to PreLoginActivity; any non-empty token navigates
        // to the profile destination instead.
        if (token == null || token.length() == 0) {
            FragmentActivity act = this.getActivity();
            // getActivity() is null when the fragment is detached, and then nothing happens.
            if (act != null) {
                Intent launchIntent = new Intent((Context) act, PreLoginActivity.class);
                act.startActivity(launchIntent);
            }
        } else {
            NavController navController = this.getNavController();
            NavDirections direction = MapsFragmentDirections.actionShowProfile();
            navController.navigate(direction);
        }
    }

    private final void persistLocation() {
        // Location label is "latitude:longitude", for example 45.5 and -73.6 give "45.5:-73.6"; it
        // stays null when no fix is known yet.
        String location = null;
        if (this.lastLocation != null) {
            StringBuilder sb = (new StringBuilder()).append(this.lastLocation.getLatitude()).append(':');
            location = sb.append(this.lastLocation.getLongitude()).toString();
        }

        // Category and action strings come from decryptString and are interned before being sent
        // to AnalyticsLogger with the location label.
        String category = decryptString(211, '\u51ca', 10).intern();
        String action = decryptString(221, '\uf0a8', 10).intern();
        Context context = requireContext();
        AnalyticsLogger.INSTANCE.trackEvent(category, action, location, context);
    }

    private final void observeTrip() {
        Observer<ValueHolder<Trip>> tripObserver = new Observer<ValueHolder<Trip>>() {
            public final void handleTrip(ValueHolder<Trip> resource) {
                Trip trip = resource == null ? null : resource.getValue();
                RelativeLayout tipsPanel;
                LinearLayout openTripLayout;
                // 0 is View.VISIBLE and 8 is View.GONE: with no trip the tips panel shows and the
                // open-trip panel hides, and a trip reverses both.
                if (trip == null) {
                    tipsPanel = (RelativeLayout) MapFragment.this.findCachedViewById(AppResources.Ids.tipsPanelRelativeLayout);
                    tipsPanel.setVisibility(0);
                    openTripLayout = (LinearLayout) MapFragment.this.findCachedViewById(AppResources.Ids.openTripLinearLayout);
                    openTripLayout.setVisibility(8);
                } else {
                    tipsPanel = (RelativeLayout) MapFragment.this.findCachedViewById(AppResources.Ids.tipsPanelRelativeLayout);
                    tipsPanel.setVisibility(8);
                    openTripLayout = (LinearLayout) MapFragment.this.findCachedViewById(AppResources.Ids.openTripLinearLayout);
                    openTripLayout.setVisibility(0);
                    Date startDate = resource.getValue().getStartedAt();
                    if (startDate != null) {
                        // Elapsed milliseconds since the trip started. For a start 90,000 ms ago
                        // the base becomes elapsedRealtime() minus 90,000, so the chronometer
                        // reads 01:30. A start time in the future leaves the base untouched, but
                        // the chronometer still starts.
                        long difference = new DateTime().getMillis() - startDate.getTime();
                        if (difference > 0L) {
                            Chronometer chronometer = (Chronometer) MapFragment.this.findCachedViewById(AppResources.Ids.timeChronometer);
                            chronometer.setBase(SystemClock.elapsedRealtime() - difference);
                        }

                        ((Chronometer) MapFragment.this.findCachedViewById(AppResources.Ids.timeChronometer)).start();
                    }
                }
            }

            @Override
            public void onChanged(ValueHolder<Trip> resource) {
                this.handleTrip(resource);
            }
        };
        // Observed with the fragment as owner and not removed in onPause, so it stays active until
        // the fragment is destroyed.
        viewModel.getTrips().observe(this, tripObserver);
    }

    private final void setupCallButton() {
        FragmentActivity act = this.getActivity();
        if (act != null) {
            // Shown only when the isEcobici boolean resource is true; otherwise the call button is
            // gone.
            ImageView callButton = (ImageView) act.findViewById(AppResources.Ids.callImageView);
            callButton.setVisibility(act.getResources().getBoolean(R.bool.isEcobici) ? 0 : 8);
        }

        ((ImageView) this.findCachedViewById(AppResources.Ids.callImageView)).setOnClickListener(new CallClickListener(this));
    }

    private final void setupObservers() {
        // Subscribes to the stations source and unsubscribes right away; the observer does nothing.
        Observer<ValueHolder<List<Station>>> stationsObserver = (Observer) EmptyStationsObserver.INSTANCE;
        viewModel.getStations().observe(this, stationsObserver);
        LiveData<ValueHolder<List<Station>>> stationsData = viewModel.getStations();
        stationsData.removeObserver(stationsObserver);

        // Kept in a field so onPause can remove this observer.
        bikeSystemsSource = viewModel.getBikeSystems();
        bikeSystemsSource.observe(this, new Observer<ValueHolder<List<BikeSystem>>>() {
            public final void handleBikeSystems(ValueHolder<List<BikeSystem>> resource) {
                List<BikeSystem> systems = resource != null ? resource.getValue() : null;
                // A null or empty list changes nothing. Exactly one system is selected
                // automatically and the city selector is hidden; two or more show the selector.
                if (systems != null && !systems.isEmpty()) {
                    FrameLayout cityLayout = (FrameLayout) MapFragment.this.findCachedViewById(AppResources.Ids.cityLayout);
                    int visibility;
                    if (systems.size() == 1) {
                        viewModel.selectBikeSystem(systems.get(0));
                        visibility = 8;
                    } else {
                        visibility = 0;
                    }
                    cityLayout.setVisibility(visibility);
                }
            }

            @Override
            public void onChanged(ValueHolder<List<BikeSystem>> resource) {
                this.handleBikeSystems(resource);
            }
        });

        // A new SelectedBikeSystemObserver is attached on each resume; onPause removes observers
        // from the same getter's result.
        viewModel.getSelectedBikeSystem().observe(this, new SelectedBikeSystemObserver<BikeSystem>(this));
    }

    private final void observeSession() {
        // Without a token neither source is observed, and both fields keep their previous values.
        if (TokenStore.INSTANCE.hasToken()) {
            plansStatusSource = viewModel.getPlansStatus();
            plansStatusSource.observe(this, EmptyPlansStatusObserver.INSTANCE);

            profileSource = viewModel.getProfile();
            profileSource.observe(this, new SessionProfileObserver(this));
        }
    }

    private final void showSignUp(final Profile profile) {
        // Sign-up opens only when the profile status contains either of two strings decoded by
        // decryptString.
        if (profile.getStatus().contains(decryptString(269, '\0', 8).intern())
                || profile.getStatus().contains(decryptString(277, '\u2c73', 8).intern())) {
            FragmentActivity act = this.getActivity();
            if (act != null) {
                Context context = (Context) act;
                Function1<Intent, Unit> setupIntent = new SignUpIntentCallback(profile);
                Bundle bundle = (Bundle) null;
                Intent launchIntent = new Intent(context, SignUpActivity.class);
                // The callback receives the intent before startActivity, so it can configure the
                // intent from the profile; the null bundle means no launch options.
                setupIntent.invoke(launchIntent);
                context.startActivity(launchIntent, bundle);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private final void requestLocationUpdates() {
        // Without permission no request is made, but the flag is still set so callers can tell the
        // attempt is over.
        if (this.hasLocationPermission()) {
            locationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                private final void handleLocation(Location location) {
                    lastLocation = location;
                    GoogleMap googleMap = map;
                    if (googleMap != null) {
                        // Turns on the map's my-location layer only if the map already exists when
                        // the fix arrives.
                        googleMap.setMyLocationEnabled(true);
                    }

                    if (location != null) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // Jumps to the fix at zoom 15 without animation.
                        moveCamera(latLng, 15.0F, false);
                    }

                    locationRequested = true;
                }

                @Override
                public void onSuccess(Location location) {
                    this.handleLocation(location);
                }
            });
        } else {
            this.locationRequested = true;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // clusterManager is null on the first call and after onDestroyView, so settings are
        // rebuilt for each new view; otherwise only the map reference is updated.
        if (this.clusterManager == null) {
            this.initMapSettings();
        }
    }

    private final void initMapSettings() {
        Context context = this.requireContext();

        if (map != null) {
            // The built-in my-location button and the map toolbar are both disabled; the fragment
            // supplies its own myLocationImageView.
            UiSettings uiSettings = map.getUiSettings();
            if (uiSettings != null) {
                uiSettings.setMyLocationButtonEnabled(false);
            }
        }

        if (map != null) {
            UiSettings uiSettings = map.getUiSettings();
            if (uiSettings != null) {
                uiSettings.setMapToolbarEnabled(false);
            }
        }

        // Bound to the current map; registering it as the camera-idle listener makes it re-cluster
        // whenever the camera stops.
        this.clusterManager = new ClusterManager<>(context, map);

        clusterManager.setRenderer(new StationClusterRenderer((Fragment) this, context, map, clusterManager));

        clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<StationPoint>() {
            private final boolean onStationClick(StationPoint point) {
                MapFragment.this.getNavController().navigate(MapsFragmentDirections.actionShowDetails(point.getStation()));
                return true;
            }

            @Override
            public boolean onClusterItemClick(StationPoint point) {
                return this.onStationClick(point);
            }
        });

        if (map != null) {
            map.setOnCameraIdleListener(clusterManager);
        }

        viewModel.refreshBikeSystems();

        // These observers use the view lifecycle owner, so they end when the view is destroyed,
        // unlike the fragment-owned observers above.
        viewModel.getStations().observe(getViewLifecycleOwner(), MapReadyStationsObserver.INSTANCE);

        viewModel.getStationPoints().observe(getViewLifecycleOwner(), new Observer<List<StationPoint>>() {
            private final void handleStations(List<StationPoint> points) {
                if (points != null && !points.isEmpty()) {
                    // Assumes the list is an ArrayList. Clear, add and cluster run in that order
                    // so stations missing from the new list disappear; a null or empty list leaves
                    // the previous markers in place.
                    stations = (ArrayList<StationPoint>) points;
                    if (clusterManager != null) {
                        clusterManager.clearItems();
                    }

                    if (clusterManager != null) {
                        clusterManager.addItems(points);
                    }

                    if (clusterManager != null) {
                        clusterManager.cluster();
                    }
                }
            }

            @Override
            public void onChanged(List<StationPoint> points) {
                this.handleStations(points);
            }
        });

        // The Handler posts to the current thread's looper. After 1.5 s, updateCamera centers on
        // the fix if one has arrived by then, or else on the fallback.
        Handler handler = new Handler();
        Runnable centerTask = new Runnable() {
            @Override
            public final void run() {
                MapFragment.this.updateCamera();
            }
        };
        handler.postDelayed(centerTask, 1500L);
    }

    private final boolean hasLocationPermission() {
        // The permission name comes from decryptString and is compared with PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(requireContext(), decryptString(363, '\ufb86', 39).intern())
                == PackageManager.PERMISSION_GRANTED;
    }

    private final void updateCamera() {
        // With no fix the target is (-24.219594, -57.230036) at zoom 3; with a fix it is the fix
        // at zoom 15. Either way the move is animated.
        LatLng target = lastLocation != null ? new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()) : this.center;
        float zoomLevel = lastLocation != null ? 15.0F : this.zoom;
        this.moveCamera(target, zoomLevel, true);
    }

    private final void moveCamera(LatLng location, float zoom, boolean animated) {
        // Skips the update when the current camera target equals the requested one, even if the
        // zoom differs. With no map nothing moves.
        CameraPosition position = map != null ? map.getCameraPosition() : null;
        LatLng currentTarget = position != null ? position.target : null;
        boolean sameTarget = currentTarget == null ? location == null : currentTarget.equals(location);
        if (!sameTarget) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, zoom);
            if (animated) {
                if (map != null) {
                    map.animateCamera(cameraUpdate);
                }
            } else {
                if (map != null) {
                    map.moveCamera(cameraUpdate);
                }
            }
        }
    }

    /**
     * Static bridges let other classes in this package reach private state and methods of a given
     * fragment instance.
     */
    static final boolean checkLocationPermission(MapFragment fragment) {
        return fragment.hasLocationPermission();
    }

    static final void startLocationUpdates(MapFragment fragment) {
        fragment.requestLocationUpdates();
    }

    static final void refreshCamera(MapFragment fragment) {
        fragment.updateCamera();
    }

    static final void setSearchQuery(MapFragment fragment, String query) {
        fragment.searchQuery = query;
    }

    static final String getSearchQuery(MapFragment fragment) {
        return fragment.searchQuery;
    }

    static final void setCenter(MapFragment fragment, LatLng center) {
        fragment.center = center;
    }

    static final LatLng getCenter(MapFragment fragment) {
        return fragment.center;
    }

    static final void setZoom(MapFragment fragment, float zoom) {
        fragment.zoom = zoom;
    }

    static final float getZoom(MapFragment fragment) {
        return fragment.zoom;
    }

    static final boolean isLocationRequested(MapFragment fragment) {
        return fragment.locationRequested;
    }

    static final void moveCameraFor(MapFragment fragment, LatLng location, float zoom, boolean animated) {
        fragment.moveCamera(location, zoom, animated);
    }

    static final void handleProfile(MapFragment fragment, Profile profile) {
        fragment.showSignUp(profile);
    }

    static final MapViewModel getViewModel(MapFragment fragment) {
        return fragment.viewModel;
    }

    private final NavController getNavController() {
        // Resolves the NavController of the navigation host that contains this fragment.
        return NavHostFragment.findNavController((Fragment) this);
    }

    // Decodes a string stored in encryptedChars.
    private static String decryptString(int offset, char key, int length) {
        // Each output character is the table character at offset+i, XORed with i*cipherKey and
        // then with key, truncated to 16 bits.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (int) (encryptedChars[offset + i] ^ (long) i * cipherKey ^ key);
        }
        return new String(result);
    }

    static void initCipher() {
        // Sets the table and key; called from the static initializer.
        encryptedChars = new char[]{};
        cipherKey = -7546495372867077388L;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cluster manager makes the next onMapReady rebuild it for the new view.
        this.clusterManager = null;
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks up ids in the root view once and caches them by boxed id. It returns null while no
     * view exists, and a null lookup result is retried on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
