package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Pairs the configuration with its GeoJSON texts as a set, so identical texts, including several
 * empty fallbacks, collapse into one entry.
 */
final class MapDataCombiner implements MapFunction<Pair<MapConfigurationResponse, ? extends List<String>>, MapComponents> {
   public static final MapDataCombiner INSTANCE = new MapDataCombiner();

   @Override
   public final MapComponents apply(Pair<MapConfigurationResponse, ? extends List<String>> pair) {
      NullChecks.checkParameter(pair, "it");
      Object mapConfig = pair.getFirst();
      NullChecks.checkValue(mapConfig, "it.first");
      Object geoJsons = pair.getSecond();
      NullChecks.checkValue(geoJsons, "it.second");
      return new MapComponents((MapConfigurationResponse)mapConfig, CollectionsKt.toSet((Iterable)geoJsons));
   }
}
