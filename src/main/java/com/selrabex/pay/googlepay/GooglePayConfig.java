/*
 * Holds the fixed card networks, authentication methods and gateway parameters that
 * GooglePayRequests copies into its JSON. Each is a static collection reached through one
 * singleton, and the getters return the same instances on every call.
 */
package com.selrabex.pay.googlepay;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class GooglePayConfig {
    public static final GooglePayConfig instance = new GooglePayConfig();
    /**
     * The JSON array built from this list keeps this order.
     */
    private static final List<String> allowedCardNetworks = CollectionsKt.listOf(new String[]{"AMEX", "DISCOVER", "MASTERCARD", "VISA", "ELECTRON", "MAESTRO", "ELO", "ELO_DEBIT"});
    private static final List<String> allowedAuthMethods = CollectionsKt.listOf(new String[]{"PAN_ONLY", "CRYPTOGRAM_3DS"});
    private static final Map<String, String> gatewayParameters = MapsKt.mapOf(TuplesKt.to("gateway", "adyen"), TuplesKt.to("gatewayMerchantId", "YOUR_GATEWAY_MERCHANT_ID"));

    private GooglePayConfig() {
    }

    public final List<String> getAllowedCardNetworks() {
        return allowedCardNetworks;
    }

    public final List<String> getAllowedAuthMethods() {
        return allowedAuthMethods;
    }

    public final Map<String, String> getGatewayParameters() {
        return gatewayParameters;
    }

}
