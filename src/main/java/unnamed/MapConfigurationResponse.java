/*
 * Holds a map configuration mapped by Gson: a name, a background color string and a set of map URL
 * strings. Equality covers all three fields.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MapConfigurationResponse {
   @SerializedName(
      value = "name"
   )
   private String name;
   @SerializedName(
      value = "backgroundColor"
   )
   private String backgroundColor;
   @SerializedName(
      value = "mapUrls"
   )
   private Set<String> mapUrls;

   public final String getBackgroundColor() {
      return this.backgroundColor;
   }

   /**
    * Returns the held set itself, so any change a caller makes to it also changes this object's
    * equality and hash.
    */
   public final Set<String> getMapUrls() {
      return this.mapUrls;
   }

   public int hashCode() {
      String text = this.name;
      int urlsHash = 0;
      int nameHash;
      if (text != null) {
         nameHash = text.hashCode();
      } else {
         nameHash = 0;
      }

      text = this.backgroundColor;
      int colorHash;
      if (text != null) {
         colorHash = text.hashCode();
      } else {
         colorHash = 0;
      }

      Set<String> urls = this.mapUrls;
      if (urls != null) {
         // A Set's hash is the sum of its element hashes, so the order the URLs arrived in does
         // not affect the result. Set equality likewise ignores order.
         urlsHash = urls.hashCode();
      }

      return (nameHash * 31 + colorHash) * 31 + urlsHash;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MapConfigurationResponse) {
            MapConfigurationResponse that = (MapConfigurationResponse)other;
            if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.backgroundColor, that.backgroundColor) && Intrinsics.areEqual(this.mapUrls, that.mapUrls)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public String toString() {
      return "MapConfigurationResponse(name=" + this.name + ", backgroundColor=" + this.backgroundColor + ", mapUrls=" + this.mapUrls + ")";
   }
}
