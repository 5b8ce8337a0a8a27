/*
 * Each constant carries a fixed numeric string read through getCountryId; most are two digits, and
 * UY's has three.
 */
package unnamed;

public enum CountryCode {
   PE("51"),
   MX("52"),
   AR("54"),
   BR("55"),
   CL("56"),
   CO("57"),
   UY("598");

   private final String countryId;

   private CountryCode(String countryId) {
      this.countryId = countryId;
   }

   public final String getCountryId() {
      return this.countryId;
   }
}
