/*
 * Joins a map configuration with its list of geo-JSON strings into one MapComponents value. The
 * list becomes a set, so repeated strings collapse: two failed downloads, each turned into an
 * empty string, leave a single empty entry.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

final class MapDataCombiner implements Function<Pair<MapConfigurationResponse, ? extends List<String>>, MapComponents> {
   public static final MapDataCombiner INSTANCE = new MapDataCombiner();

   @Override
   public final MapComponents apply(Pair<MapConfigurationResponse, ? extends List<String>> pair) {
      Intrinsics.checkParameterIsNotNull(pair, "it");
      Object mapConfig = pair.getFirst();
      Intrinsics.checkExpressionValueIsNotNull(mapConfig, "it.first");
      Object geoJsons = pair.getSecond();
      Intrinsics.checkExpressionValueIsNotNull(geoJsons, "it.second");
      return new MapComponents((MapConfigurationResponse)mapConfig, CollectionsKt.toSet((Iterable)geoJsons));
   }
}
