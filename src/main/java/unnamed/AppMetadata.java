/*
 * Holds five device and app descriptors as an immutable value and rejects null for each one at
 * construction. Equality and hashing cover all five fields in constructor order, so two instances
 * built from the same strings can stand in for each other as map keys or set members. Only brand,
 * deviceName, sdkVersion and userAgent have getters. lang is reachable only through equals,
 * hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppMetadata {
 private final String brand;
 private final String deviceName;
 private final String lang;
 private final String sdkVersion;
 private final String userAgent;

 /**
  * Each Intrinsics check throws before any field is assigned, so a null argument never leaves a
  * partly built object. The checks run in argument order, so when several arguments are null, the
  * exception names the first of them.
  */
 public AppMetadata(String lang, String brand, String userAgent, String deviceName, String sdkVersion) {
    Intrinsics.checkParameterIsNotNull(lang, "lang");
    Intrinsics.checkParameterIsNotNull(brand, "brand");
    Intrinsics.checkParameterIsNotNull(userAgent, "userAgent");
    Intrinsics.checkParameterIsNotNull(deviceName, "deviceName");
    Intrinsics.checkParameterIsNotNull(sdkVersion, "sdkVersion");
    this.lang = lang;
    this.brand = brand;
    this.userAgent = userAgent;
    this.deviceName = deviceName;
    this.sdkVersion = sdkVersion;
 }

 @Override
 public boolean equals(Object o) {
    boolean result;
    // A same-reference call falls straight through to true. A non-AppMetadata argument, null
    // included, returns false. Otherwise the first differing field returns false; if all five
    // match, control leaves the branch and reaches true.
    if(this != o) {
       if(o instanceof AppMetadata) {
          AppMetadata other = (AppMetadata)o;
          if(!Intrinsics.areEqual(this.lang, other.lang) || !Intrinsics.areEqual(this.brand, other.brand) || !Intrinsics.areEqual(this.userAgent, other.userAgent) || !Intrinsics.areEqual(this.deviceName, other.deviceName) || !Intrinsics.areEqual(this.sdkVersion, other.sdkVersion)) {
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

 public final String getBrand() {
    return this.brand;
 }

 public final String getDeviceName() {
    return this.deviceName;
 }

 public final String getSdkVersion() {
    return this.sdkVersion;
 }

 public final String getUserAgent() {
    return this.userAgent;
 }

 @Override
 public int hashCode() {
    int sdkVersionHash = 0;
    String value = this.lang;
    int langHash;
    if(value != null) {
       langHash = value.hashCode();
    } else {
       langHash = 0;
    }

    value = this.brand;
    int brandHash;
    if(value != null) {
       brandHash = value.hashCode();
    } else {
       brandHash = 0;
    }

    value = this.userAgent;
    int userAgentHash;
    if(value != null) {
       userAgentHash = value.hashCode();
    } else {
       userAgentHash = 0;
    }

    value = this.deviceName;
    int deviceNameHash;
    if(value != null) {
       deviceNameHash = value.hashCode();
    } else {
       deviceNameHash = 0;
    }

    String sdkVersionValue = this.sdkVersion;
    if(sdkVersionValue != null) {
       sdkVersionHash = sdkVersionValue.hashCode();
    }

    // This expands to lang*31^4 + brand*31^3 + userAgent*31^2 + deviceName*31 + sdkVersion with
    // int wraparound. The null branches above cannot fire after the constructor checks, but they
    // would give 0 for a null field.
    return ((userAgentHash + (langHash * 31 + brandHash) * 31) * 31 + deviceNameHash) * 31 + sdkVersionHash;
 }

 @Override
 public String toString() {
    return "AppMetadata(lang=" + this.lang + ", brand=" + this.brand + ", userAgent=" + this.userAgent + ", deviceName=" + this.deviceName + ", sdkVersion=" + this.sdkVersion + ")";
 }
}
