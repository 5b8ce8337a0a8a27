package com.dalsalio.TrustDefender.internal;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class SimInfoCollector {
    private static final String logTag = Log2.tagFor(SimInfoCollector.class);

    /**
     * Returns an empty map below API 22, without the subscription API, or when no
     * SubscriptionManager is available. Active SIM keys end in the slot index, such as cna0 or
     * ra1. Inactive SIM keys end in a counter that starts at 0.
     */
    static HashMap collectSimInfo(Context appContext, boolean noSalt) {
        HashMap result = new HashMap();
        // Only check for SubscriptionManager for API 22 or higher
        if (Config.Thresholds.Version.sdkInt >= 22 &&
            Config.Compat.hasSubscriptionApi()) {
            // Holds the ICCID followed by the number for each active SIM, so the second pass can
            // skip those SIMs.
            List<Object> subIdList = new ArrayList<Object>();
            SubscriptionManager subscriptionManager = SubscriptionManager.from(appContext);
            if (subscriptionManager == null) {
                return result;
            }
            List<SubscriptionInfo> subscriptionInfoList;

            // Retrieve the list of subscriptions, this API requires
            // android.permission.READ_PHONE_STATE permission
            try {
                // Parse subscription info for all the currently active SIMs
                subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

                // A null or empty active list still goes on to the lookup of all subscriptions.
                if (subscriptionInfoList != null && subscriptionInfoList.size() > 0) {
                    for (SubscriptionInfo subInfo : subscriptionInfoList) {
                        // Two active SIMs in slots 0 and 1 give keys cna0 and cna1. Entries that
                        // share a slot overwrite each other.
                        int simSlotIndex = subInfo.getSimSlotIndex();
                        //Carrier name
                        MapValueWriter.putValue(subInfo.getCarrierName().toString(), noSalt,
                                                 "cna" + simSlotIndex, result);
                        //Display name
                        MapValueWriter.putValue(subInfo.getDisplayName().toString(), noSalt,
                                                 "dna" + simSlotIndex, result);
                        //ICCID Id
                        MapValueWriter.putValue(String.valueOf(subInfo.getIccId()), noSalt,
                                                 "ssa" + simSlotIndex, result);
                        //Phone number
                        MapValueWriter.putValue(subInfo.getNumber(), noSalt, "na" + simSlotIndex, result);
                        //Country code
                        MapValueWriter.putValue(subInfo.getCountryIso(), noSalt, "ca" + simSlotIndex, result);
                        //Whether data roaming is enabled on this SIM
                        //0: Data Roaming is not enabled on the given SIM.
                        //1: Data Roaming is enabled on the given SIM.
                        result.put("ra" + simSlotIndex,
                                   (subInfo.getDataRoaming() == 0) ? "disabled" : "enabled");
                        //Since this is active SIM, save the Id of it,
                        //so that later API call will ignore collecting its info again..
                        subIdList.add(subInfo.getIccId() + subInfo.getNumber());
                    }
                }
                // Retrieve the list of all subscriptions through reflection
                Method m = ReflectionUtil.getMethod(SubscriptionManager.class,
                                                      "getAllSubscriptionInfoList");
                // This method is looked up by reflection. When it is absent, only active SIM
                // entries are returned.
                if (m != null) {

                    Object allSubscriptions = ReflectionUtil.invoke(
                                                       subscriptionManager, m);
                    // Anything that is not a List is ignored.
                    if (allSubscriptions != null && allSubscriptions instanceof List) {
                        List<SubscriptionInfo> allSubscriptionInfoList = (List<SubscriptionInfo>) allSubscriptions;
                        //Parse subscription info for all the currently inactive SIMs
                        if (subscriptionInfoList == null || subscriptionInfoList.size() < allSubscriptionInfoList.size()) {
                            // Runs only when active subscriptions are missing or fewer than all
                            // subscriptions. idx grows only for written SIMs, so inactive keys run
                            // 0, 1, and so on without gaps.
                            int idx = 0; //Index for inactive SIMs;
                            for (SubscriptionInfo subInfo : allSubscriptionInfoList) {
                                //Do NOT collect info for active SIMs again..
                                if (subIdList.contains(subInfo.getIccId() + subInfo.getNumber())) {
                                    // A SIM counts as active when its ICCID and number, joined
                                    // together, match an entry from the first pass.
                                    continue;
                                }
                                //Carrier name
                                MapValueWriter.putValue(subInfo.getCarrierName().toString(), noSalt,
                                                         "cno" + idx, result);
                                //Display name
                                MapValueWriter.putValue(subInfo.getDisplayName().toString(), noSalt,
                                                         "dno" + idx, result);
                                //ICCID Id
                                MapValueWriter.putValue(String.valueOf(subInfo.getIccId()), noSalt,
                                                         "sso" + idx, result);
                                //Phone number
                                MapValueWriter.putValue(subInfo.getNumber(), noSalt, "no" + idx, result);
                                //Country code
                                MapValueWriter.putValue(subInfo.getCountryIso(), noSalt, "co" + idx, result);
                                //Whether data roaming is enabled on this SIM
                                //0: Data Roaming is not enabled on the given SIM.
                                //1: Data Roaming is enabled on the given SIM.
                                result.put("ro" + idx,
                                           (subInfo.getDataRoaming() == 0) ? "disabled" : "enabled");

                                idx++;
                            }
                        }
                    }
                }
            } catch (SecurityException e) {
                // Without READ_PHONE_STATE permission, return what was collected so far.
            } catch (Exception e) {
                // Any other exception is logged, and the entries written so far are returned.
                Log2.warn(logTag, e.toString());
            }
        }
        return result;
    }
}
