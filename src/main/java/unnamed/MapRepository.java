/*
 * Supplies map data as a stream: MapComponents already saved in the private MAP preferences come
 * first, then data built from the network. The remote path fetches the map configuration,
 * downloads the geo-JSON at each of its URLs, combines both into MapComponents and hands that to
 * setPreference. When that path fails, it falls back to the saved copy. The same preferences serve
 * both as the cache that is read and as the store that is written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import br.com.caldador.service.JsonFetcher;
import br.com.caldador.service.StatusFetcher;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Observables;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.text.StringsKt;

public final class MapRepository {
   private final JsonFetcher geoJsonService;
   private final StatusFetcher mapConfigService;
   private final SharedPreferences sharedPreferences;

   public MapRepository(Context context, JsonFetcher geoJsonService, StatusFetcher mapConfigurationService) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(geoJsonService, "geoJsonService");
      Intrinsics.checkParameterIsNotNull(mapConfigurationService, "mapConfigurationService");
      this.geoJsonService = geoJsonService;
      this.mapConfigService = mapConfigurationService;
      this.sharedPreferences = context.getSharedPreferences("MAP", Context.MODE_PRIVATE);
   }

   /**
    * Static bridges that let the inner function objects below read the private preferences field
    * and call the private fetchGeoJson.
    */
   public static final SharedPreferences access$getSharedPreferences$p(MapRepository repository) {
      return repository.sharedPreferences;
   }

   public static final Single access$fetchGeoJson(MapRepository repository, String url) {
      return repository.fetchGeoJson(url);
   }

   /**
    * Never fails: a download or mapping error becomes an empty string, which later passes through
    * NonNullStringsFilter and stays in the result.
    */
   private final Single<String> fetchGeoJson(String url) {
      Single result = this.geoJsonService.fetchJson(url).map((Function)JsonToStringMapper.INSTANCE).onErrorResumeNext((Function)EmptyStringFallback.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "this.geoJsonService.getG\u2026eNext { Single.just(\"\") }");
      return result;
   }

   public final Observable<MapComponents> observeMapData() {
      Observable mapConfiguration = this.mapConfigService.fetchStatus().toObservable();
      SharedPreferences preferences = this.sharedPreferences;
      Intrinsics.checkExpressionValueIsNotNull(preferences, "this.sharedPreferences");
      // When nothing is stored, this Maybe completes without a value, so concat moves straight on
      // to the remote stream.
      Maybe cached = SharedPreferencesRxKt.getPreference(SharedPreferencesRxKt.asRx(preferences), MapComponents.class);
      Observable geoJsons = mapConfiguration.flatMap((Function)(new Function() {
         @Override
         public Object apply(Object value) {
            return apply((MapConfigurationResponse)value);
         }

         public final Observable apply(MapConfigurationResponse mapConfig) {
            Intrinsics.checkParameterIsNotNull(mapConfig, "mapConfig");
            Iterable<String> mapUrls = (Iterable)mapConfig.getMapUrls();
            Collection filteredUrls = (Collection)(new ArrayList());

            // Drops every URL containing "poi", matched case-sensitively because ignoreCase is
            // false; for example a/poi.json is skipped but a/POI.json is fetched.
            for (String url : mapUrls) {
               if (!StringsKt.contains((CharSequence)url, (CharSequence)"poi", false)) {
                  filteredUrls.add(url);
               }
            }

            Iterable<String> urls = (Iterable)((List)filteredUrls);
            Collection requests = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10)));

            for (String url : urls) {
               requests.add(MapRepository.access$fetchGeoJson(MapRepository.this, url).toObservable());
            }

            // Observable.zip over an empty source list completes without emitting, so with no URLs
            // an empty array is emitted instead and filtered into an empty list, which still lets
            // combineLatest produce a value.
            if (requests.isEmpty()) {
               return Observable.just(new Object[0]).map((Function)NonNullStringsFilter.INSTANCE);
            }
            // zip waits for every download and passes the results, in URL order, as one array to
            // the filter.
            return Observable.zip((Iterable)((List)requests), (Function)NonNullStringsFilter.INSTANCE);
         }
      }));
      Observables combiner = Observables.INSTANCE;
      Intrinsics.checkExpressionValueIsNotNull(mapConfiguration, "mapConfiguration");
      Intrinsics.checkExpressionValueIsNotNull(geoJsons, "geoJsons");
      // combineLatest emits once both the configuration and its geo-JSON list have arrived. On
      // error, retry(5) resubscribes to everything above it, refetching, up to five more times.
      // Each MapComponents is then passed to setPreference.
      Observable remote = combiner.combineLatest(mapConfiguration, geoJsons).map((Function)MapDataCombiner.INSTANCE).retry(5L).flatMap((Function)(new Function() {
         @Override
         public Object apply(Object value) {
            return apply((MapComponents)value);
         }

         public final Observable apply(MapComponents components) {
            Intrinsics.checkParameterIsNotNull(components, "it");
            SharedPreferences preferences = MapRepository.access$getSharedPreferences$p(MapRepository.this);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "this.sharedPreferences");
            return SharedPreferencesRxKt.setPreference(SharedPreferencesRxKt.asRx(preferences), components, MapComponents.class).toObservable();
         }
      })).onErrorReturn((Function)(new Function() {
         @Override
         public Object apply(Object value) {
            return apply((Throwable)value);
         }

         // Reached only after the retries are used up: returns the last saved MapComponents if
         // there is one, otherwise rethrows the original error.
         public final MapComponents apply(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            SharedPreferences preferences = MapRepository.access$getSharedPreferences$p(MapRepository.this);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "this.sharedPreferences");
            MapComponents stored = SharedPreferencesJsonKt.loadJson(preferences, MapComponents.class);
            if (stored != null) {
               if (stored != null) {
                  return stored;
               }
            }

            throw this.<RuntimeException>rethrowUnchecked(error);
         }

         // rethrows the original error without wrapping it
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T)thrown;
         }
      }));
      // concat subscribes to the remote stream only after the cached one completes, so a saved
      // copy, if any, comes first; any error still reaching this point is logged to Crashlytics
      // before passing downstream.
      Observable result = Observable.concat((ObservableSource)cached.toObservable(), (ObservableSource)remote).doOnError((Consumer)ErrorLogger.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "Observable.concat(cached\u2026ance().logException(it) }");
      return result;
   }
}
