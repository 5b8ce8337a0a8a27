/*
 * Drives the receipt screen for one finished trip: the constructor binds a configuration to the
 * activity and may open the receipt's post-action page at once. The callback methods share the
 * ride as plain text, open a bike report page with trip, location and country parameters, and rate
 * the trip. loadMap waits for the map, then configures it and draws start and end markers framed
 * to fit. Each Rx subscription is added to one CompositeDisposable, and every web page goes
 * through the shared launcher.
 */
package br.com.caldador.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import br.com.caldador.service.RideService;
import br.com.caldador.service.UserSession;
import br.com.caldador.ui.activities.NewReceiptActivity;
import br.com.caldador.ui.activities.NewReceiptConfiguration;
import br.com.caldador.ui.activities.ResultCallback;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.functions.Action;
import unnamed.AnalyticsTracker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ApiToken;
import kotlin.collections.CollectionsKt;
import unnamed.ColorScheme;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import unnamed.CurrentBalance;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimensionConverter;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocationServiceTask;
import unnamed.LocationUpdate;
import unnamed.MapReadyKt;
import unnamed.MapStyler;
import unnamed.PostAction;
import unnamed.QueryParameterTransformer;
import unnamed.ReceiptResponse;
import kotlin.text.StringsKt;
import unnamed.TripExtensionsKt;
import unnamed.UrlTransformer;
import unnamed.UserLocaleResponse;

public final class NewReceiptPresenter implements ResultCallback {
   private GoogleMap map;
   private final CurrentBalance tripFormatter;
   private final AnalyticsTracker analytics;
   private final br.com.caldador.service.WebViewLauncher webViewService;
   private final RideService tripsService;
   private final LocationServiceTask locationService;
   private final UserSession usersService;
   /**
    * Collects the rating and map subscriptions so they can be disposed of together.
    */
   private final CompositeDisposable disposables;
   private final ReceiptResponse receipt;
   private final NewReceiptActivity view;
   private final FirebaseRemoteConfig remoteConfig;

   public NewReceiptPresenter(ReceiptResponse receipt, NewReceiptActivity view, CurrentBalance tripFormatter, FirebaseRemoteConfig firebaseRemoteConfig, AnalyticsTracker analytics, br.com.caldador.service.WebViewLauncher webViewService, RideService tripsService, LocationServiceTask locationService, UserSession usersService, boolean fromRunningTrip) {
      // Every reference argument except tripFormatter is checked; a null throws before any field
      // is assigned.
      Intrinsics.checkParameterIsNotNull(receipt, "receipt");
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(firebaseRemoteConfig, "firebaseRemoteConfig");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      Intrinsics.checkParameterIsNotNull(webViewService, "webViewService");
      Intrinsics.checkParameterIsNotNull(tripsService, "tripsService");
      Intrinsics.checkParameterIsNotNull(locationService, "locationService");
      Intrinsics.checkParameterIsNotNull(usersService, "usersService");
      this.receipt = receipt;
      this.view = view;
      this.tripFormatter = tripFormatter;
      this.remoteConfig = firebaseRemoteConfig;
      this.analytics = analytics;
      this.webViewService = webViewService;
      this.tripsService = tripsService;
      this.locationService = locationService;
      this.usersService = usersService;
      this.disposables = new CompositeDisposable();
      // Runs only after all fields are set, since the configuration is built from the formatter
      // and receipt; the activity itself serves as the Context.
      this.view.bindConfiguration(NewReceiptConfiguration.Companion.create(this.tripFormatter, this.receipt, (Context)this.view, fromRunningTrip));
      // A receipt with a post action opens its web page immediately, with the action's own title
      // and no query parameters.
      PostAction postAction = this.receipt.getPostAction();
      if (postAction != null) {
         br.com.caldador.service.WebViewLauncher.openUrl$default(this.webViewService, postAction.getWebviewUrl(), postAction.getTitle(), null, null, false, 28, null);
      }

   }

   @Override
   public void onRefresh() {
      // An implicit SEND intent lets the system offer any app that accepts plain text.
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      String shortMessage;
      // Picks the remote-config key by comparing "grin" with the GRIN constant's name, ignoring
      // case.
      if (StringsKt.equals("grin", ColorScheme.GRIN.name(), true)) {
         shortMessage = this.remoteConfig.getString("android_grin_share_message");
         Intrinsics.checkExpressionValueIsNotNull(shortMessage, "firebaseRemoteConfig.get…roid_grin_share_message\")");
         intent.putExtra("android.intent.extra.TEXT", shortMessage);
      } else {
         shortMessage = this.remoteConfig.getString("android_yellow_share_message");
         Intrinsics.checkExpressionValueIsNotNull(shortMessage, "firebaseRemoteConfig.get…id_yellow_share_message\")");
         intent.putExtra("android.intent.extra.TEXT", shortMessage);
      }

      intent.setType("text/plain");
      // The share is logged before the intent is handed to the activity.
      this.analytics.logShareRide();
      this.view.startActivity(intent);
   }

   @Override
   public void onFinished() {
      // Parameters keep insertion order: bikeLabel and tripId first, then location, country and
      // target_url where available. Example: with no known location and no session the list holds
      // bikeLabel, tripId and target_url.
      ArrayList params = CollectionsKt.arrayListOf((new UrlTransformer[]{(UrlTransformer)(new QueryParameterTransformer("bikeLabel", this.receipt.getLabel())), (UrlTransformer)(new QueryParameterTransformer("tripId", this.receipt.getTripId()))}));
      LocationUpdate lastLocation = this.locationService.getLastLocation();
      // Location parameters are added only when a last location is known; all four come from the
      // same reading.
      if (lastLocation != null) {
         params.addAll((Collection)CollectionsKt.arrayListOf((new QueryParameterTransformer[]{new QueryParameterTransformer("lat", String.valueOf(lastLocation.getLatitude())), new QueryParameterTransformer("lng", String.valueOf(lastLocation.getLongitude())), new QueryParameterTransformer("accuracy", String.valueOf(lastLocation.getAccuracy())), new QueryParameterTransformer("locationDate", lastLocation.getTimestamp())})));
      }

      UserLocaleResponse session = this.usersService.getSession();
      // countryId is added only when both a session and its country id exist.
      if (session != null) {
         String countryId = session.getCountryId();
         if (countryId != null) {
            params.add(new QueryParameterTransformer("countryId", countryId));
         }
      }

      params.add(new QueryParameterTransformer("target_url", "rides_vehicles"));
      StringBuilder builder = new StringBuilder();
      ApiToken apiToken = this.usersService.getApiToken();
      // The page path ends with the user's API token, read from the session service at call time.
      String url = builder.append("https://api.rides.example/v2/bikeReports/view/" + (apiToken != null ? apiToken.getApiToken() : null)).toString();
      br.com.caldador.service.WebViewLauncher launcher = this.webViewService;
      String title = this.view.getString(R.string.receipt_report_bike_title);
      Intrinsics.checkExpressionValueIsNotNull(title, "view.getString(resourceId)");
      // Unlike the constructor's launch, this call passes the params list.
      br.com.caldador.service.WebViewLauncher.openUrl$default(launcher, url, title, params, null, false, 24, null);
   }

   @Override
   public void onProgress(int rating) {
      // Ratings of 4 and above also show the rating dialog: 5 does, 3 does not. Every rating is
      // logged and sent either way.
      if (rating >= 4) {
         this.view.showRatingDialog();
      }

      this.analytics.logRateRide(rating);
      // Results are observed on the main thread; completion and errors are both ignored, so a
      // failed rating is not shown to the user.
      Disposable disposable = this.tripsService.rateTrip(this.receipt.getTripId(), rating).observeOn(AndroidSchedulers.mainThread()).subscribe((Action)CompleteNoOp.INSTANCE, (Consumer)SubscribeErrorIgnorer.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(disposable, "tripsService.rateTrip(re…       .subscribe({}, {})");
      DisposableKt.addTo(disposable, this.disposables);
   }

   public final void loadMap(SupportMapFragment supportMapFragment) {
      Intrinsics.checkParameterIsNotNull(supportMapFragment, "supportMapFragment");
      // Waits for the fragment's map, moves to the main thread, stores it in the map field, then
      // configures it and draws markers; a failure is swallowed by MapErrorIgnorer.
      Disposable disposable = MapReadyKt.whenMapReady(supportMapFragment).observeOn(AndroidSchedulers.mainThread()).doOnSuccess((Consumer)(new Consumer() {
         public void accept(Object value) {
            this.onMapReady((GoogleMap)value);
         }

         public final void onMapReady(GoogleMap googleMap) {
            NewReceiptPresenter.this.map = googleMap;
         }
      })).subscribe((Consumer)(new Consumer() {
         public void accept(Object value) {
            this.onMapReady((GoogleMap)value);
         }

         public final void onMapReady(GoogleMap map) {
            Intrinsics.checkExpressionValueIsNotNull(map, "map");
            // configureMap runs before drawMarkers so the zoom cap of 15 is already set when the
            // camera moves to fit the markers.
            NewReceiptPresenter.this.configureMap(map);
            NewReceiptPresenter.this.drawMarkers(map);
         }
      }), (Consumer)MapErrorIgnorer.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(disposable, "supportMapFragment.onMap…p)\n                }, {})");
      DisposableKt.addTo(disposable, this.disposables);
   }

   public final void topUp() {
      String webViewTitle = this.view.getString(R.string.web_view_report_problem_title);
      // Opens the top-up page tagged with source=end_trip as its only query parameter.
      ArrayList params = CollectionsKt.arrayListOf((new UrlTransformer[]{(UrlTransformer)(new QueryParameterTransformer("source", "end_trip"))}));
      br.com.caldador.service.WebViewLauncher launcher = this.webViewService;
      Intrinsics.checkExpressionValueIsNotNull(webViewTitle, "webViewTitle");
      br.com.caldador.service.WebViewLauncher.openUrl$default(launcher, "https://wallet.topup.example/topup", webViewTitle, params, null, false, 24, null);
   }

   private final void drawMarkers(GoogleMap map) {
      // anchor(0.5, 1.0) puts the icon's bottom centre on the position, so the pin's tip marks the
      // point.
      MarkerOptions startMarker = (new MarkerOptions()).position(TripExtensionsKt.startLatLng(this.receipt)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_start)).anchor(0.5F, 1.0F);
      MarkerOptions endMarker = (new MarkerOptions()).position(TripExtensionsKt.endLatLng(this.receipt)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_end)).anchor(0.5F, 1.0F);
      map.addMarker(startMarker);
      map.addMarker(endMarker);
      // Bounds span both points; when start and end coincide they shrink to a single point, and
      // the zoom cap from configureMap limits how close the camera goes.
      LatLngBounds bounds = LatLngBounds.builder().include(TripExtensionsKt.startLatLng(this.receipt)).include(TripExtensionsKt.endLatLng(this.receipt)).build();
      DimensionConverter dimensionConverter = DimensionConverter.INSTANCE;
      Resources resources = this.view.getResources();
      Intrinsics.checkExpressionValueIsNotNull(resources, "view.resources");
      // The 45 dp padding is converted to pixels for this device so the markers sit inside the
      // map's edges.
      map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, dimensionConverter.dpToPx(45.0F, resources)));
   }

   private final void configureMap(GoogleMap map) {
      // Applies the shared styling, then turns off scroll and zoom gestures so the map stays a
      // fixed view of the trip.
      MapStyler.INSTANCE.setupMap((Context)this.view, map);
      UiSettings uiSettings = map.getUiSettings();
      Intrinsics.checkExpressionValueIsNotNull(uiSettings, "map.uiSettings");
      uiSettings.setScrollGesturesEnabled(false);
      uiSettings = map.getUiSettings();
      Intrinsics.checkExpressionValueIsNotNull(uiSettings, "map.uiSettings");
      uiSettings.setZoomGesturesEnabled(false);
      map.setMaxZoomPreference(15.0F);
   }

   /**
    * Empty companion that holds no state.
    */
   public static final NewReceiptPresenter.Companion Companion = new NewReceiptPresenter.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
