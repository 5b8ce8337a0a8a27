package com.selrabex.home.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import br.com.caldador.R;
import br.com.caldador.service.JsonFetcher;
import br.com.caldador.service.MapService;
import br.com.caldador.service.StatusFetcher;
import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;
import br.com.caldador.ui.MarkerDetailsComponent;
import br.com.caldador.ui.activities.AlertDialogs;
import br.com.caldador.ui.activities.RunningActivity;
import br.com.caldador.ui.activities.UnlockingActivity;
import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity;
import br.com.caldador.ui.activities.barcode.BarcodeReaderConfiguration;
import br.com.caldador.ui.fragment.HomeActionsFragment;
import br.com.caldador.ui.fragment.VehicleFilterState;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.VisibleRegion;
import com.selrabex.home.MainActivity;
import com.selrabex.speedmanagement.SpeedManagementActivity;
import com.selrabex.viewmodel.ViewModelFactory;

import java.util.List;

import dagger.android.support.AndroidSupportInjection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.Analytics;
import unnamed.CitySpeed;
import unnamed.FilterOption;
import unnamed.GsonProvider;
import unnamed.LocationMockDetector;
import unnamed.LocationServiceTask;
import unnamed.MapMarkerListenersKt;
import unnamed.MapStyler;
import unnamed.MarketingCampaignDialogFragment;
import unnamed.MarketingCampaignIntervals;
import unnamed.MarketingCampaignListener;
import unnamed.MarketingViewModel;
import unnamed.MapPresenter;
import unnamed.MonetaryAmount;
import unnamed.PayMethodType;
import unnamed.PointOfInterest;
import unnamed.PopupMessage;
import unnamed.RemoteConfigKt;
import unnamed.Resource;
import unnamed.ScanFailureReason;
import unnamed.ScanLogErrorRequest;
import unnamed.ScanRequest;
import unnamed.ScanResponse;
import unnamed.ScannedCode;
import unnamed.SessionStore;
import unnamed.Status2;
import unnamed.UserLocaleResponse;
import unnamed.User3;
import unnamed.UserBalance;
import unnamed.VehicleFilterBottomSheetFragment;
import unnamed.Vehicle2;
import unnamed.VehicleList;
import unnamed.WalletAnalytics;
import unnamed.WalletShortcutFragment;

/**
 * The map tab of the home screen. It shows the vehicles of the visible region (grouped in clusters
 * by zoom), the points of interest near the user, the user's position, a vehicle's card when its
 * marker is tapped, and starts the scan of a vehicle's code (the unlock button of
 * HomeActionsFragment and the card's scan button), with the balance shortcut (WalletShortcutFragment)
 * over it. MapPresenter drives the map; the fields are set
 * by MapFragmentInjector before onCreate.
 */
public final class MapFragment extends Fragment implements VehicleFilterBottomSheetFragment.FilterOptionListener,
        MarketingCampaignListener {

   /** Implemented by the host activity: told when a trip started from this tab has ended. */
   public interface MapFragmentCallbacks {
      void onFinished();
   }

   /** Request code of the code scanner. */
   private static final int REQUEST_SCAN = 100;
   /** Request code of the unlocking screen (the same one MainActivityHelper uses). */
   private static final int REQUEST_UNLOCK = 3;
   /** Request code of the speed choice (SpeedManagementActivity), asked before unlocking where the city limits speed. */
   private static final int REQUEST_SPEED = 4;
   /** Request code of the location permission (the one MapPresenter asks with). */
   private static final int REQUEST_LOCATION_PERMISSION = 9002;
   private static final float DEFAULT_ZOOM = 16.0F;
   private static final String MARKETING_DIALOG_TAG = "MarketingCampaignDialog";

   public ViewModelFactory viewModelFactory;
   public com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig;
   public LocationMockDetector locationManager;
   public SessionStore sessionRepository;
   public UserSession usersService;
   public WebViewLauncher webViewService;
   public MapService vehicleService;
   public JsonFetcher geoJsonService;
   public StatusFetcher mapConfigurationService;
   public LocationServiceTask locationServiceTask;
   public WalletAnalytics growAnalytics;
   public Analytics analytics;

   private final FilterMapper filterMapper = new FilterMapper();
   private MapViewModel viewModel;
   private unnamed.MapViewModel pointsOfInterestViewModel;
   private MarketingViewModel marketingViewModel;
   private PopupMessage campaign;
   private ScanResponse speedScanResponse;
   private MapPresenter presenter;
   private MapFragmentCallbacks callbacks;
   private GoogleMap map;
   private MonetaryAmount balance;
   private boolean scanInProgress;
   private boolean mockLocationDetected;

   @Override
   public void onAttach(Context context) {
      AndroidSupportInjection.inject(this);
      super.onAttach(context);
      if (context instanceof MapFragmentCallbacks) {
         this.callbacks = (MapFragmentCallbacks)context;
      }
   }

   @Override
   public void onDetach() {
      super.onDetach();
      this.callbacks = null;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(MapViewModel.class);
      this.pointsOfInterestViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(unnamed.MapViewModel.class);
      this.marketingViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(MarketingViewModel.class);
      this.presenter = new MapPresenter(this, this.usersService, this.webViewService, this.vehicleService, this.analytics,
              this.locationServiceTask, this.geoJsonService, this.mapConfigurationService);
      this.viewModel.loadUserProfile();
      this.viewModel.loadRideState();
      this.applyReferralDeepLink();
   }

   /**
    * A referral link ("r-<code>", tagged by SplashNavigator) redeems its code once: the extras are
    * removed after use.
    */
   private void applyReferralDeepLink() {
      Intent intent = this.requireActivity().getIntent();
      if (intent == null || !"referral_code".equals(intent.getStringExtra("DeepLinkPathData"))) {
         return;
      }
      String code = intent.getStringExtra("referral_code_data");
      intent.removeExtra("DeepLinkPathData");
      intent.removeExtra("referral_code_data");
      if (code == null || code.isEmpty()) {
         return;
      }
      final LiveData<Resource<Void>> result = this.viewModel.applyReferral(code);
      result.observe(this, new Observer<Resource<Void>>() {
         @Override
         public void onChanged(Resource<Void> resource) {
            if (resource == null || resource.getStatus() == Status2.LOADING) {
               return;
            }
            result.removeObserver(this);
            String message = resource.getStatus() == Status2.SUCCESS
                    ? MapFragment.this.getString(R.string.map_referral_applied)
                    : (resource.getMessage() != null ? resource.getMessage() : MapFragment.this.getString(R.string.map_referral_failed));
            Toast.makeText(MapFragment.this.requireContext(), message, Toast.LENGTH_LONG).show();
         }
      });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_map, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentManager fragmentManager = this.getChildFragmentManager();
      SupportMapFragment mapFragment = (SupportMapFragment)fragmentManager.findFragmentById(R.id.mapContainer);
      if (mapFragment == null) {
         mapFragment = SupportMapFragment.newInstance();
         fragmentManager.beginTransaction().replace(R.id.mapContainer, mapFragment).commitNow();
      }
      if (fragmentManager.findFragmentById(R.id.homeActionsContainer) == null) {
         fragmentManager.beginTransaction().replace(R.id.homeActionsContainer, new HomeActionsFragment())
                 .replace(R.id.walletShortcutContainer, new WalletShortcutFragment()).commitNow();
      }
      view.findViewById(R.id.myLocationButton).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            MapFragment.this.presenter.onMapRefresh(MapFragment.this.map);
         }
      });
      mapFragment.getMapAsync(this.presenter);

      // Points of interest come near the last location once the map is zoomed in (MapViewModel).
      this.pointsOfInterestViewModel.getPointsLiveData().observe(this.getViewLifecycleOwner(), new Observer<Resource<List<PointOfInterest>>>() {
         @Override
         public void onChanged(Resource<List<PointOfInterest>> resource) {
            if (resource != null && resource.getStatus() == Status2.SUCCESS && resource.getData() != null
                    && RemoteConfigKt.isShowParkingStationsOnMap(MapFragment.this.firebaseRemoteConfig)) {
               MapFragment.this.presenter.showPointsOfInterest(resource.getData());
            }
         }
      });
   }

   @Override
   public void onResume() {
      super.onResume();
      this.presenter.onResume();
      this.loadBalance();
      this.loadMarketingCampaign();
      this.detectMockLocation();
      this.selectWalletForDeepLink();
   }

   /**
    * A wallet link ("wallet", "wallet-<page>") or a promo code link is acted on by the wallet tab
    * (WalletHomeBaseFragment, MainActivityHelper.handleDeepLink), which removes it from the intent:
    * the host selects that tab.
    */
   private void selectWalletForDeepLink() {
      String path = this.requireActivity().getIntent().getStringExtra("DeepLinkPathData");
      if (path != null && (path.startsWith("wallet") || path.equals("promo_code")) && this.callbacks != null) {
         this.callbacks.onFinished();
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      this.presenter.onPause();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.presenter.onDestroy();
   }

   /** Called by MapPresenter when the map is ready and the location permission is granted. */
   public final void onMapReady(final GoogleMap map) {
      this.map = map;
      MapStyler.INSTANCE.setupMap(this.requireContext(), map);
      map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
         @Override
         public void onCameraIdle() {
            MapFragment.this.presenter.onMapChanged(map);
            MapFragment.this.pointsOfInterestViewModel.onZoomChanged(map.getCameraPosition().zoom);
         }
      });
      // A tapped vehicle is centred first; its card opens when the camera has moved (a point of
      // interest shows its info window instead).
      MapMarkerListenersKt.setOnMarkerClickAndMovedListener(map, this.presenter, 300, new Function1<Marker, Unit>() {
         @Override
         public Unit invoke(Marker marker) {
            MapFragment.this.presenter.onMarkerClick(marker);
            return Unit.INSTANCE;
         }
      });
      map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
         @Override
         public void onMapClick(LatLng latLng) {
            MapFragment.this.presenter.clearSelection();
            MapFragment.this.presenter.hideVehicleLayer();
         }
      });
      map.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
         @Override
         public void onMapLongClick(LatLng latLng) {
            MapFragment.this.presenter.onMapLongPress(latLng, map);
         }
      });
   }

   public final void moveToPosition(LatLng latLng) {
      if (this.map != null) {
         this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
      }
   }

   /** Hands the loaded vehicles' filter options to the action buttons. */
   public final void setVehicleList(VehicleList vehicleList) {
      HomeActionsFragment homeActions = (HomeActionsFragment)this.getChildFragmentManager().findFragmentById(R.id.homeActionsContainer);
      if (homeActions != null) {
         homeActions.updateVehicleList(vehicleList);
      }
   }

   public final FilterMapper getFilterMapper() {
      return this.filterMapper;
   }

   /** The panel of the host activity that shows a tapped marker's details. */
   public final MarkerDetailsComponent getMarkerDetailsComponent() {
      return (MarkerDetailsComponent)this.requireActivity().findViewById(R.id.markerDetailsComponent);
   }

   /**
    * What MapPresenter shows on a vehicle's card next to its details: the user's balance, or null
    * while it is not loaded.
    */
   public final MonetaryAmount getSelectedFilter() {
      return this.balance;
   }

   @Override
   public void onFilterSelected(FilterOption filter) {
      this.presenter.applyConfiguration(VehicleFilterState.INSTANCE.setSelectedFilter(filter));
      if (this.map != null) {
         this.presenter.onMapChanged(this.map);
      }
   }

   /**
    * The scan: with the location on, opens the code scanner; otherwise asks for the location
    * permission first.
    */
   public final void onLocationPermissionGranted() {
      if (!this.hasLocationPermission()) {
         this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
         return;
      }
      if (this.mockLocationDetected) {
         Toast.makeText(this.requireContext(), R.string.map_mock_location, Toast.LENGTH_LONG).show();
         return;
      }
      if (!this.presenter.isLocationEnabled()) {
         Toast.makeText(this.requireContext(), R.string.map_location_disabled, Toast.LENGTH_LONG).show();
         return;
      }
      Intent intent = new Intent(this.requireContext(), BarcodeQRReaderActivity.class);
      intent.putExtra("Configuration", (Parcelable)BarcodeReaderConfiguration.Companion.getDefault());
      this.startActivityForResult(intent, REQUEST_SCAN);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
              && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
         this.presenter.onMapRefresh(this.map);
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == REQUEST_SCAN && resultCode == -1 && data != null) {
         String code = data.getStringExtra("Barcode");
         PayMethodType type = (PayMethodType)data.getSerializableExtra("BarcodeType");
         // A code typed in the scanner's fallback field travels as "BarcodeNumber".
         boolean typed = code == null;
         if (typed) {
            code = data.getStringExtra("BarcodeNumber");
         }
         if (code != null) {
            this.onCodeScanned(code, type != null ? type : PayMethodType.UNKNOWN, typed);
         }
      } else if (requestCode == REQUEST_SPEED && resultCode == -1 && data != null && this.speedScanResponse != null) {
         ScannedCode scannedCode = GsonProvider.getGson().fromJson(data.getStringExtra(ScannedCode.class.getSimpleName()), ScannedCode.class);
         this.startUnlocking(scannedCode, this.speedScanResponse, data.getIntExtra("vehicle_speed", 0));
      } else if (requestCode == REQUEST_UNLOCK && (resultCode == 450 || resultCode == 350)) {
         // The lock did not open in time (450) or stayed stuck (350); the unlocking screen has canceled the ride.
         AlertDialogs.showMessage(this.requireActivity(), this.getString(resultCode == 450 ? R.string.unlock_timeout_message
                 : R.string.unlock_stuck_message), this.getString(R.string.common_alert_action_ok));
      } else if (requestCode == REQUEST_UNLOCK && this.callbacks != null) {
         this.callbacks.onFinished();
      }
   }

   private void onCodeScanned(String code, PayMethodType type, boolean typed) {
      switch (MapSwitchMaps.$SwitchMap$unnamed$ScanType[type.ordinal()]) {
         case 1:
            this.submitScan(new ScannedCode(code, typed));
            break;
         case 2:
            this.presenter.openCoupons(code);
            break;
         case 3:
            // A wallet transfer code read by the home scanner.
            this.growAnalytics.logBaseQrScanned(true);
            break;
         default:
            // A code that is neither a vehicle nor a promo code is reported as an invalid QR code.
            this.viewModel.logScanError(new ScanLogErrorRequest(code, ScanFailureReason.INVALID_QR_CODE));
            Toast.makeText(this.requireContext(), R.string.map_scan_unknown_code, Toast.LENGTH_LONG).show();
            break;
      }
   }

   /** Sends the scanned code with the visible region; a vehicle that may be unlocked opens the unlocking screen. */
   private void submitScan(final ScannedCode scannedCode) {
      if (this.scanInProgress || this.map == null) {
         return;
      }
      this.scanInProgress = true;
      VisibleRegion region = this.map.getProjection().getVisibleRegion();
      ScanRequest request = new ScanRequest(scannedCode.getRaw(), region.farLeft.latitude, region.farLeft.longitude,
              region.nearRight.latitude, region.nearRight.longitude);
      final LiveData<Resource<ScanResponse>> result = this.viewModel.submitScan(request);
      result.observe(this, new Observer<Resource<ScanResponse>>() {
         @Override
         public void onChanged(Resource<ScanResponse> resource) {
            if (resource == null || resource.getStatus() == Status2.LOADING) {
               return;
            }
            result.removeObserver(this);
            MapFragment.this.scanInProgress = false;
            if (resource.getStatus() == Status2.SUCCESS && resource.getData() != null) {
               MapFragment.this.onScanAccepted(scannedCode, resource.getData());
            } else if (resource.getError() != null) {
               // The server's error (unknown code, vehicle in use...) with its title and description.
               AlertDialogs.showNetworkResponseError$default(MapFragment.this.requireActivity(), resource.getError(), null, 2, null);
            } else {
               String message = resource.getMessage();
               Toast.makeText(MapFragment.this.requireContext(),
                       message != null ? message : MapFragment.this.getString(R.string.map_scan_failed), Toast.LENGTH_LONG).show();
            }
         }
      });
   }

   /**
    * A user whose balance does not allow the trip is sent to the wallet's top-up page; a first-time
    * rider reads the vehicle's rules first (the page's "rules accepted" resumes the unlock through
    * MainActivityHelper); everyone else goes on to the unlocking screen.
    */
   private void onScanAccepted(ScannedCode scannedCode, ScanResponse scanResponse) {
      User3 user = scanResponse.getUser();
      Vehicle2 vehicle = scanResponse.getVehicle();
      if (user != null && user.getBalance() != null && !user.getBalance().getAllowTrip()) {
         this.presenter.openWalletPage();
         return;
      }
      if (user != null && user.getStatus() != null && vehicle != null && vehicle.getOnboardingUrl() != null
              && this.requireActivity() instanceof MainActivity) {
         switch (MapSwitchMaps.$SwitchMap$unnamed$RiderType[user.getStatus().ordinal()]) {
            case 1:
            case 2:
               ((MainActivity)this.requireActivity()).getActivityHelper().setPendingScan(scannedCode, scanResponse);
               this.presenter.openWebPage(vehicle.getOnboardingUrl(), "", new java.util.ArrayList<>(), new java.util.ArrayList<>());
               return;
            default:
               break;
         }
      }
      this.openUnlocking(scannedCode, scanResponse);
   }

   /** Where the scan carries the city's speed limits, the rider chooses the speed first (SpeedManagementActivity). */
   private void openUnlocking(ScannedCode scannedCode, ScanResponse scanResponse) {
      if (scanResponse.getCity() != null) {
         this.speedScanResponse = scanResponse;
         Intent intent = new Intent(this.requireContext(), SpeedManagementActivity.class);
         intent.putExtra(CitySpeed.class.getSimpleName(), GsonProvider.getGson().toJson(scanResponse.getCity()));
         intent.putExtra(ScannedCode.class.getSimpleName(), GsonProvider.getGson().toJson(scannedCode));
         this.startActivityForResult(intent, REQUEST_SPEED);
      } else {
         this.startUnlocking(scannedCode, scanResponse, 0);
      }
   }

   /** A speed of 0 leaves the city's limit (UnlockingPresenter). */
   private void startUnlocking(ScannedCode scannedCode, ScanResponse scanResponse, int speed) {
      Intent intent = new Intent(this.requireContext(), UnlockingActivity.class);
      intent.putExtra(ScannedCode.class.getSimpleName(), GsonProvider.getGson().toJson(scannedCode));
      intent.putExtra(ScanResponse.class.getSimpleName(), GsonProvider.getGson().toJson(scanResponse));
      intent.putExtra("vehicle_speed", speed);
      this.startActivityForResult(intent, REQUEST_UNLOCK);
   }

   /** Opens the running trip of a ride found on start (MapPresenter's last ride check). */
   public final void startRunningActivity(String rideId) {
      Intent intent = new Intent(this.requireContext(), RunningActivity.class);
      intent.putExtra("KEY_TRIP_ID", rideId);
      this.startActivity(intent);
   }

   private void loadBalance() {
      final LiveData<Resource<UserBalance>> result = this.viewModel.loadRideSummary();
      result.observe(this, new Observer<Resource<UserBalance>>() {
         @Override
         public void onChanged(Resource<UserBalance> resource) {
            if (resource != null && resource.getStatus() == Status2.SUCCESS && resource.getData() != null) {
               MapFragment.this.balance = resource.getData().getFormattedBalance();
               result.removeObserver(this);
            } else if (resource != null && resource.getStatus() == Status2.ERROR) {
               result.removeObserver(this);
            }
         }
      });
   }

   /**
    * Shows the marketing campaign (GET /popup) over the map, at most once per interval: the
    * interval of the user's city from remote config, or its default.
    */
   private void loadMarketingCampaign() {
      int interval = 0;
      MarketingCampaignIntervals intervals = RemoteConfigKt.getMarketingCampaignIntervals(this.firebaseRemoteConfig);
      if (intervals != null) {
         interval = intervals.getDefaultInterval();
         UserLocaleResponse session = this.usersService.getSession();
         if (session != null && session.getCityId() != null && intervals.getCities() != null) {
            for (unnamed.City city : intervals.getCities()) {
               if (String.valueOf(city.getId()).equals(session.getCityId())) {
                  interval = city.getInterval();
               }
            }
         }
      }
      this.marketingViewModel.fetchMarketing(interval).observe(this, new Observer<Resource<PopupMessage>>() {
         @Override
         public void onChanged(Resource<PopupMessage> resource) {
            if (resource == null || resource.getStatus() != Status2.SUCCESS || resource.getData() == null) {
               return;
            }
            String imageUrl = resource.getData().getImageUrl();
            FragmentManager fragmentManager = MapFragment.this.getChildFragmentManager();
            if (imageUrl != null && fragmentManager.findFragmentByTag(MARKETING_DIALOG_TAG) == null) {
               MapFragment.this.campaign = resource.getData();
               MarketingCampaignDialogFragment dialog = MarketingCampaignDialogFragment.Companion.newInstance(imageUrl);
               dialog.setListener(MapFragment.this);
               dialog.show(fragmentManager, MARKETING_DIALOG_TAG);
            }
         }
      });
   }

   @Override
   public void onCampaignClicked(MarketingCampaignDialogFragment dialog) {
      dialog.dismiss();
      PopupMessage campaign = this.campaign;
      if (campaign != null && campaign.getDestinationUrl() != null) {
         this.presenter.openWebPage(campaign.getDestinationUrl(), "", new java.util.ArrayList<>(), new java.util.ArrayList<>());
      }
   }

   /** A mocked location blocks the scan (LocationMockDetector; staff accounts are let through). */
   private void detectMockLocation() {
      if (!this.hasLocationPermission()) {
         return;
      }
      this.locationManager.detectMockLocation(new LocationMockDetector.DetectionListener() {
         @Override
         public void onMockResult(boolean isMockDetected) {
            MapFragment.this.mockLocationDetected = isMockDetected;
         }

         @Override
         public void onLocationSettings(boolean isValid) {
         }
      });
   }

   private boolean hasLocationPermission() {
      return ContextCompat.checkSelfPermission(this.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
              == PackageManager.PERMISSION_GRANTED;
   }

   /**
    * The vehicle filter of the map: maps a loaded vehicle list to the filter state (keeping the
    * user's choice), and gives the current choice to the filter sheet.
    */
   public static final class FilterMapper {
      public final VehicleFilterState map(VehicleList vehicleList) {
         return VehicleFilterState.INSTANCE.updateFilterGroup(vehicleList);
      }

      public final FilterOption selectedFilters() {
         return VehicleFilterState.INSTANCE.getSelectedFilter();
      }
   }
}
