/*
 * Gson-mapped wallet snapshot that bundles a balance and its limits with a nested city, wallet
 * configurations, feature flags, user data, payment services and permissions. Every field is
 * non-final and is filled only by Gson, so absent keys leave objects and lists null and amounts at
 * 0.0. Getters expose nine of the fifteen fields. addBalanceUrl, countryWalletConfig,
 * enabledFeatures and the three limit amounts are visible only through equals, hashCode and
 * toString. Equality and hashing walk all fifteen fields in declaration order and delegate to each
 * nested type's own equals and hashCode.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CurrentBalance {
 @SerializedName(value = "addBalanceUrl")
 private String addBalanceUrl;
 /**
  * balance and formattedBalance are read from separate JSON keys, and nothing in this class keeps
  * them in step.
  */
 @SerializedName(value = "balance")
 private double balance;
 @SerializedName(value = "city")
 private City2 city;
 @SerializedName(value = "countryWalletConfig")
 private CountryWalletConfig countryWalletConfig;
 @SerializedName(value = "dialogId")
 private AccountRestrictionCode dialogId;
 @SerializedName(value = "documentStatus")
 private VerificationStatus documentStatus;
 @SerializedName(value = "enabledFeatures")
 private EnabledFeatures enabledFeatures;
 @SerializedName(value = "formattedBalance")
 private MonetaryAmount formattedBalance;
 @SerializedName(value = "maxUserBalance")
 private double maxUserBalance;
 @SerializedName(value = "maxUserMonthlyMoneyIn")
 private double maxUserMonthlyMoneyIn;
 @SerializedName(value = "minimumAmountForProvider")
 private double minimumAmountForProvider;
 /**
  * The lists keep the JSON array order. Equality on them depends on that order because List.equals
  * compares element by element.
  */
 @SerializedName(value = "payServices")
 private List<PayService> payServices;
 @SerializedName(value = "permissions")
 private List<Permission> permissions;
 @SerializedName(value = "userData")
 private UserData userData;
 @SerializedName(value = "userWalletConfig")
 private UserWalletConfig userWalletConfig;

 public final double getBalance() {
    return this.balance;
 }

 public final City2 getCity() {
    return this.city;
 }

 public final AccountRestrictionCode getDialogId() {
    return this.dialogId;
 }

 public final VerificationStatus getDocumentStatus() {
    return this.documentStatus;
 }

 public final MonetaryAmount getFormattedBalance() {
    return this.formattedBalance;
 }

 /**
  * Returns the stored list itself, so changing its contents changes the results of this object's
  * equals and hashCode.
  */
 public final List<PayService> getPayServices() {
    return this.payServices;
 }

 public final List<Permission> getPermissions() {
    return this.permissions;
 }

 public final UserData getUserData() {
    return this.userData;
 }

 public final UserWalletConfig getUserWalletConfig() {
    return this.userWalletConfig;
 }

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof CurrentBalance) {
          CurrentBalance other = (CurrentBalance)o;
          // The doubles use Double.compare, so NaN matches NaN and 0.0 differs from -0.0. Every
          // other field goes through Intrinsics.areEqual, which accepts two nulls and otherwise
          // calls that field's equals. The first mismatch ends the chain.
          if(!Intrinsics.areEqual(this.addBalanceUrl, other.addBalanceUrl) || Double.compare(this.balance, other.balance) != 0 || !Intrinsics.areEqual(this.city, other.city) || !Intrinsics.areEqual(this.countryWalletConfig, other.countryWalletConfig) || !Intrinsics.areEqual(this.dialogId, other.dialogId) || !Intrinsics.areEqual(this.documentStatus, other.documentStatus) || !Intrinsics.areEqual(this.enabledFeatures, other.enabledFeatures) || !Intrinsics.areEqual(this.formattedBalance, other.formattedBalance) || Double.compare(this.maxUserBalance, other.maxUserBalance) != 0 || Double.compare(this.maxUserMonthlyMoneyIn, other.maxUserMonthlyMoneyIn) != 0 || Double.compare(this.minimumAmountForProvider, other.minimumAmountForProvider) != 0 || !Intrinsics.areEqual(this.payServices, other.payServices) || !Intrinsics.areEqual(this.permissions, other.permissions) || !Intrinsics.areEqual(this.userData, other.userData) || !Intrinsics.areEqual(this.userWalletConfig, other.userWalletConfig)) {
             return false;
          }
       } else {
          result = false;
          return result;
       }
    }

    result = true;
    return result;
 }

 @Override
 public int hashCode() {
    int userWalletConfigHash = 0;
    String addBalanceUrlValue = this.addBalanceUrl;
    int addBalanceUrlHash;
    if(addBalanceUrlValue != null) {
       addBalanceUrlHash = addBalanceUrlValue.hashCode();
    } else {
       addBalanceUrlHash = 0;
    }

    // Each double is folded by XORing the high and low halves of its bit pattern, the same scheme
    // the nested CountryWalletConfig uses.
    long bits = Double.doubleToLongBits(this.balance);
    int balanceHash = (int)(bits ^ bits >>> 32);
    City2 cityValue = this.city;
    int cityHash;
    if(cityValue != null) {
       cityHash = cityValue.hashCode();
    } else {
       cityHash = 0;
    }

    CountryWalletConfig countryWalletConfigValue = this.countryWalletConfig;
    int countryWalletConfigHash;
    if(countryWalletConfigValue != null) {
       countryWalletConfigHash = countryWalletConfigValue.hashCode();
    } else {
       countryWalletConfigHash = 0;
    }

    AccountRestrictionCode dialogIdValue = this.dialogId;
    int dialogIdHash;
    if(dialogIdValue != null) {
       dialogIdHash = dialogIdValue.hashCode();
    } else {
       dialogIdHash = 0;
    }

    VerificationStatus documentStatusValue = this.documentStatus;
    int documentStatusHash;
    if(documentStatusValue != null) {
       documentStatusHash = documentStatusValue.hashCode();
    } else {
       documentStatusHash = 0;
    }

    EnabledFeatures enabledFeaturesValue = this.enabledFeatures;
    int enabledFeaturesHash;
    if(enabledFeaturesValue != null) {
       enabledFeaturesHash = enabledFeaturesValue.hashCode();
    } else {
       enabledFeaturesHash = 0;
    }

    MonetaryAmount formattedBalanceValue = this.formattedBalance;
    int formattedBalanceHash;
    if(formattedBalanceValue != null) {
       formattedBalanceHash = formattedBalanceValue.hashCode();
    } else {
       formattedBalanceHash = 0;
    }

    bits = Double.doubleToLongBits(this.maxUserBalance);
    int maxUserBalanceHash = (int)(bits ^ bits >>> 32);
    bits = Double.doubleToLongBits(this.maxUserMonthlyMoneyIn);
    int maxUserMonthlyMoneyInHash = (int)(bits ^ bits >>> 32);
    bits = Double.doubleToLongBits(this.minimumAmountForProvider);
    int minimumAmountForProviderHash = (int)(bits ^ bits >>> 32);
    List<?> list = this.payServices;
    int payServicesHash;
    if(list != null) {
       payServicesHash = list.hashCode();
    } else {
       payServicesHash = 0;
    }

    list = this.permissions;
    int permissionsHash;
    if(list != null) {
       permissionsHash = list.hashCode();
    } else {
       permissionsHash = 0;
    }

    UserData userDataValue = this.userData;
    int userDataHash;
    if(userDataValue != null) {
       userDataHash = userDataValue.hashCode();
    } else {
       userDataHash = 0;
    }

    UserWalletConfig userWalletConfigValue = this.userWalletConfig;
    if(userWalletConfigValue != null) {
       userWalletConfigHash = userWalletConfigValue.hashCode();
    }

    // The chain multiplies by 31 once for each later field, so addBalanceUrl is weighted by 31^14,
    // balance by 31^13 and userWalletConfig by 1. With every field null or 0.0 the result is 0.
    // Reordering these lines changes the hash values produced.
    int result = addBalanceUrlHash * 31 + balanceHash;
    result = result * 31 + cityHash;
    result = result * 31 + countryWalletConfigHash;
    result = result * 31 + dialogIdHash;
    result = result * 31 + documentStatusHash;
    result = result * 31 + enabledFeaturesHash;
    result = result * 31 + formattedBalanceHash;
    result = result * 31 + maxUserBalanceHash;
    result = result * 31 + maxUserMonthlyMoneyInHash;
    result = result * 31 + minimumAmountForProviderHash;
    result = result * 31 + payServicesHash;
    result = result * 31 + permissionsHash;
    result = result * 31 + userDataHash;
    return result * 31 + userWalletConfigHash;
 }

 @Override
 public String toString() {
    return "CurrentBalance(addBalanceUrl=" + this.addBalanceUrl + ", balance=" + this.balance + ", city=" + this.city + ", countryWalletConfig=" + this.countryWalletConfig + ", dialogId=" + this.dialogId + ", documentStatus=" + this.documentStatus + ", enabledFeatures=" + this.enabledFeatures + ", formattedBalance=" + this.formattedBalance + ", maxUserBalance=" + this.maxUserBalance + ", maxUserMonthlyMoneyIn=" + this.maxUserMonthlyMoneyIn + ", minimumAmountForProvider=" + this.minimumAmountForProvider + ", payServices=" + this.payServices + ", permissions=" + this.permissions + ", userData=" + this.userData + ", userWalletConfig=" + this.userWalletConfig + ")";
 }
}
