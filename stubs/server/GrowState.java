package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The in-memory state of the stand-in backend (see {@link GrowServer}). The records are filled from
 * seed.json and changed by the requests; their field names are the wire names of the app's types,
 * so extra fields are simply ignored by the app's Gson.
 */
final class GrowState {

    // The app's Gson (unnamed/GsonFactory) quotes the 'Z', so dates are read in the device's own
    // time zone: writing them the same way, in this JVM's zone, makes them round-trip exactly.
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    static final class Currency {
        String id, description, symbol, decimalSeparator, thousandSeparator;
    }

    static final class City {
        int id;
        String name;
        int countryId;
    }

    static final class Pricing {
        int timeUnit = 1;
        double baseValue, valuePerTimeUnit, returnTaxValue;
    }

    static final class Credentials {
        String aes, macAddress, password, protocolVersion;
    }

    static final class User {
        String id, name, email, idToken, phoneNumber, phoneCountryCode, referralCode, language;
        String firebaseToken, riderStatus = "NEWBIE_RIDER", pin, documentStatus = "NOT_STARTED";
        String referredBy, veriffSessionToken;
        double balance;
        int completedTrips, referralCodeUsages, pinFailures;
        boolean isPrime, blocked;
        Boolean normalSpeed;
        Date lastScanDate, lastEyeball;
        List<JsonObject> contacts = new ArrayList<>();
        Set<Integer> seenPopups = new HashSet<>();
    }

    static final class Vehicle {
        String id, code, type, brand, status, marker, group, onboardingURL, firmwareVersion;
        double latitude, longitude;
        int batteryLevel, rangeMeters;
        Pricing pricing = new Pricing();
        Credentials credentials = new Credentials();
        String rideId; // the ride holding the vehicle, or null
        JsonObject ongoingMessage; // the alert its rides carry (unnamed/AlertConfiguration), or null
    }

    static final class Coupon {
        String id, userId, promoCode, expirationDate, createdAt;
        Double value;
        Integer freeRideDuration;
        List<String> vehicleTypeList, couponBrand;
        JsonObject promotion;
        Currency currency;
        boolean used;
    }

    static final class PromoCode {
        String code;
        Double value;
        Integer freeRideDuration;
        int validDays = 30;
        List<String> vehicleTypeList;
        JsonObject promotion;
        Set<String> redeemedBy = new HashSet<>();
    }

    static final class Plan {
        int amount, freeTrialDays;
        String termsAndConditionsUrl, helpCenterUrl;
    }

    static final class Subscription {
        @SerializedName("id")
        String subscriptionId;
        String userId, validUntil, createdAt, freeTrialValidUntil, status;
        String termsAndConditionsUrl, helpCenterUrl;
        boolean isOnFreeTrial;
        JsonObject pricing;
    }

    static final class Ride {
        String id, userId, vehicleId, scanId, status, label;
        Date creationDate, startDate, endDate;
        double startLat, startLng, endLat, endLng, distance;
        int finishAttempts;
    }

    static final class Scan {
        String id, userId, vehicleId;
    }

    static final class Token {
        String userId, apiToken, refreshToken;
        long expiresAt;
    }

    /** The seed file's shape; lists become the maps below. */
    static final class Seed {
        long tokenTtlSeconds = 3600;
        /** Wrong PINs in a row that lock the wallet (the app's remote config pay_token_retry_intents). */
        int pinRetries = 3;
        String payBasicAuth, minAppVersion, verificationCode = "123456", addBalanceUrl, helpCenterUrl;
        String dynamicLinkBase = "links.example/r-";
        double minimumBalance, referralReward;
        Currency currency;
        City city;
        JsonObject citySpeed, walletConfig, mapConfiguration, geoJson;
        Plan subscriptionPlan;
        List<User> users = new ArrayList<>();
        List<Vehicle> vehicles = new ArrayList<>();
        JsonArray groups = new JsonArray(), filters = new JsonArray(), pointsOfInterest = new JsonArray();
        List<Coupon> coupons = new ArrayList<>();
        List<PromoCode> promoCodes = new ArrayList<>();
        List<JsonObject> popups = new ArrayList<>();
    }

    final Seed seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    final List<Coupon> coupons;
    final Map<String, PromoCode> promoCodes = new HashMap<>();
    final Map<String, Ride> rides = new LinkedHashMap<>();
    final Map<String, Scan> scans = new HashMap<>();
    final Map<String, JsonObject> receipts = new LinkedHashMap<>(); // by trip id
    final Map<String, Subscription> subscriptions = new HashMap<>(); // by user id
    final Map<String, Token> apiTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Map<String, String> pinTokens = new HashMap<>(); // wallet access token -> user id
    final Map<String, JsonObject> phoneCodes = new HashMap<>(); // user id -> code and phone sent
    final Map<String, JsonObject> pendingSignUps = new HashMap<>(); // user id -> PendingSignUp, polls
    final List<JsonElement> bluetoothReports = new ArrayList<>();
    /** The device's session, for calls without an Authorization header (see GrowServer). */
    Token deviceSession;
    private int nextId = 1;

    GrowState(Seed seed) {
        this.seed = seed;
        for (User u : seed.users) {
            users.put(u.id, u);
        }
        for (Vehicle v : seed.vehicles) {
            vehicles.put(v.id, v);
        }
        coupons = new ArrayList<>(seed.coupons);
        for (Coupon c : coupons) {
            if (c.currency == null) {
                c.currency = seed.currency;
            }
        }
        for (PromoCode p : seed.promoCodes) {
            promoCodes.put(p.code.toUpperCase(), p);
        }
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    static String formatDate(Date date) {
        return date == null ? null : new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    // ---- users and tokens ----

    Token issueToken(String userId) {
        Token t = new Token();
        t.userId = userId;
        t.apiToken = "api-" + java.util.UUID.randomUUID();
        t.refreshToken = "refresh-" + java.util.UUID.randomUUID();
        t.expiresAt = System.currentTimeMillis() + seed.tokenTtlSeconds * 1000L;
        apiTokens.put(t.apiToken, t);
        refreshTokens.put(t.refreshToken, t);
        deviceSession = t;
        return t;
    }

    /** Replaces the pair of the given refresh token with a new one. */
    Token refresh(Token old) {
        apiTokens.remove(old.apiToken);
        refreshTokens.remove(old.refreshToken);
        return issueToken(old.userId);
    }

    boolean expired(Token t) {
        return t.expiresAt < System.currentTimeMillis();
    }

    User findUser(String key) {
        if (key == null) {
            return null;
        }
        String digits = key.replaceAll("\\D", "");
        for (User u : users.values()) {
            if (key.equals(u.id) || key.equalsIgnoreCase(u.email) || key.equalsIgnoreCase(u.referralCode)
                    || (digits.length() >= 8 && u.phoneNumber != null && samePhone(u.phoneNumber, digits))) {
                return u;
            }
        }
        return null;
    }

    /** Phone numbers match on their last 9 digits, so country prefixes and formatting do not count. */
    static boolean samePhone(String a, String b) {
        String x = a.replaceAll("\\D", ""), y = b.replaceAll("\\D", "");
        int n = Math.min(9, Math.min(x.length(), y.length()));
        return n >= 8 && x.substring(x.length() - n).equals(y.substring(y.length() - n));
    }

    JsonObject authResponse(User u, Token t) {
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.add("lastSessionCity", lastSessionCity());
        JsonObject token = new JsonObject();
        token.addProperty("userId", t.userId);
        token.addProperty("apiToken", t.apiToken);
        token.addProperty("refreshToken", t.refreshToken);
        JsonObject out = new JsonObject();
        out.add("user", user);
        out.add("apiToken", token);
        return out;
    }

    JsonObject lastSessionCity() {
        JsonObject c = new JsonObject();
        c.addProperty("name", seed.city.name);
        c.addProperty("countryId", String.valueOf(seed.city.countryId));
        return c;
    }

    boolean registered(User u) {
        return u.phoneNumber != null && !u.phoneNumber.isEmpty();
    }

    JsonObject profile(User u, Gson gson) {
        JsonObject p = new JsonObject();
        p.addProperty("id", u.id);
        p.addProperty("name", u.name);
        p.addProperty("email", u.email);
        JsonObject meta = new JsonObject();
        meta.addProperty("googleProfile", u.idToken);
        meta.addProperty("completedTrips", String.valueOf(u.completedTrips));
        p.add("metaData", meta);
        p.addProperty("firebaseToken", u.firebaseToken);
        p.addProperty("referralCode", u.referralCode);
        p.addProperty("phoneNumber", u.phoneNumber);
        p.addProperty("phoneCountryCode", u.phoneCountryCode);
        p.addProperty("blocked", u.blocked);
        p.add("lastSessionCity", gson.toJsonTree(seed.city));
        p.add("walletCity", gson.toJsonTree(seed.city));
        p.addProperty("language", u.language);
        p.addProperty("lastScanDate", formatDate(u.lastScanDate));
        p.addProperty("shouldEnableMaxSpeed", u.completedTrips >= ridesNeededForMaxSpeed() || Boolean.TRUE.equals(u.normalSpeed));
        return p;
    }

    int ridesNeededForMaxSpeed() {
        JsonElement e = seed.citySpeed == null ? null : seed.citySpeed.get("ridesNeededForMaxSpeed");
        return e == null ? 0 : e.getAsInt();
    }

    // ---- money ----

    JsonObject money(double amount, Gson gson) {
        BigDecimal value = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
        Currency c = seed.currency;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(c.decimalSeparator.charAt(0));
        symbols.setGroupingSeparator(c.thousandSeparator.charAt(0));
        symbols.setMinusSign('-');
        JsonObject m = new JsonObject();
        m.addProperty("amount", value);
        m.add("currency", gson.toJsonTree(c));
        // The number alone: the app puts the currency's symbol before it (DisplayFormatter, the wallet's binding).
        m.addProperty("formatedAmount", new DecimalFormat("#,##0.00", symbols).format(value));
        return m;
    }

    boolean allowTrip(User u) {
        return u.balance >= seed.minimumBalance && !u.blocked;
    }

    /** The app's own formula (unnamed/PriceCalculatorKt): base plus started time units. */
    static double price(Pricing p, long durationSeconds) {
        int units = (int) Math.ceil((double) durationSeconds / 60L / Math.max(1, p.timeUnit));
        return p.baseValue + units * p.valuePerTimeUnit;
    }

    // ---- vehicles and rides ----

    Vehicle vehicleByCode(String code) {
        if (code == null) {
            return null;
        }
        // A scanned URL carries the code as its last path segment.
        String c = code.substring(code.lastIndexOf('/') + 1).trim();
        for (Vehicle v : vehicles.values()) {
            if (c.equalsIgnoreCase(v.code) || c.equalsIgnoreCase(v.id)) {
                return v;
            }
        }
        return null;
    }

    boolean rentable(Vehicle v) {
        return "AVAILABLE".equals(v.status) && v.rideId == null;
    }

    Ride runningRide(String userId) {
        for (Ride r : rides.values()) {
            if (r.userId.equals(userId) && ("CREATED".equals(r.status) || "RUNNING".equals(r.status))) {
                return r;
            }
        }
        return null;
    }

    long runningSeconds(Ride r) {
        Date end = r.endDate != null ? r.endDate : new Date();
        return Math.max(0, (end.getTime() - r.startDate.getTime()) / 1000);
    }

    JsonObject batteryInfo(Vehicle v) {
        JsonObject b = new JsonObject();
        b.addProperty("batteryLevel", v.batteryLevel + "%");
        b.addProperty("status", v.batteryLevel < 20 ? "LOW" : v.batteryLevel < 60 ? "MEDIUM" : "HIGH");
        // Range at about 15 km/h.
        b.addProperty("timeLeft", (v.rangeMeters * 60 / 15000) + " min");
        return b;
    }

    JsonObject pricingJson(Vehicle v, Gson gson) {
        JsonObject p = gson.toJsonTree(v.pricing).getAsJsonObject();
        p.add("currency", gson.toJsonTree(seed.currency));
        return p;
    }

    /** unnamed/Ride: the running trip as /v2/start and PUT /rides/{id}/update return it. */
    JsonObject rideJson(Ride r, Gson gson) {
        Vehicle v = vehicles.get(r.vehicleId);
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("status", r.status);
        o.addProperty("startDate", formatDate(r.startDate));
        o.addProperty("endDate", formatDate(r.endDate));
        o.addProperty("creationDate", formatDate(r.creationDate));
        o.addProperty("runningTime", runningSeconds(r));
        o.addProperty("distance", r.distance);
        o.addProperty("price", BigDecimal.valueOf(price(v.pricing, runningSeconds(r))).setScale(2, RoundingMode.HALF_UP));
        o.addProperty("label", r.label);
        o.addProperty("startLat", r.startLat);
        o.addProperty("startLng", r.startLng);
        o.addProperty("endLat", r.endLat);
        o.addProperty("endLng", r.endLng);
        o.add("formattedPricing", pricingJson(v, gson));
        o.addProperty("helpCenterUrl", seed.helpCenterUrl);
        o.addProperty("vehicleType", v.type);
        o.addProperty("bikeId", v.id);
        o.add("batteryInfo", batteryInfo(v));
        o.addProperty("password", v.credentials.password);
        o.addProperty("bluetoothMac", v.credentials.macAddress);
        o.addProperty("aes", v.credentials.aes);
        o.addProperty("bluetoothProtocolVersion", v.credentials.protocolVersion);
        o.add("ongoingMessage", v.ongoingMessage);
        return o;
    }

    /** unnamed/VehicleList: the rentable vehicles inside the box, with the seed's groups and filters. */
    JsonObject vehicleList(double north, double south, double west, double east, String exceptId) {
        JsonArray list = new JsonArray();
        for (Vehicle v : vehicles.values()) {
            if (rentable(v) && !v.id.equals(exceptId) && v.latitude <= north && v.latitude >= south
                    && v.longitude >= west && v.longitude <= east) {
                JsonObject o = new JsonObject();
                o.addProperty("id", v.id);
                o.addProperty("lat", v.latitude);
                o.addProperty("lng", v.longitude);
                o.addProperty("type", v.type);
                o.addProperty("marker", v.marker);
                o.addProperty("group", v.group);
                o.addProperty("batteryLevel", String.valueOf(v.batteryLevel));
                list.add(o);
            }
        }
        JsonObject out = new JsonObject();
        if (seed.filters.size() > 0) {
            out.add("selectedFilter", seed.filters.get(0));
        }
        out.add("vehicles", list);
        out.add("groups", seed.groups);
        out.add("filters", seed.filters);
        return out;
    }

    // ---- coupons and receipts ----

    List<Coupon> validCoupons(String userId) {
        List<Coupon> out = new ArrayList<>();
        String now = formatDate(new Date());
        for (Coupon c : coupons) {
            // Same format on both sides, so the strings compare as dates.
            if (userId.equals(c.userId) && !c.used && (c.expirationDate == null || c.expirationDate.compareTo(now) > 0)) {
                out.add(c);
            }
        }
        return out;
    }

    Coupon addCoupon(String userId, Double value, Integer freeRideDuration, int validDays, List<String> types, JsonObject promotion, String code) {
        Coupon c = new Coupon();
        c.id = newId("c-");
        c.userId = userId;
        c.promoCode = code;
        c.value = value;
        c.freeRideDuration = freeRideDuration;
        c.vehicleTypeList = types;
        c.promotion = promotion;
        c.currency = seed.currency;
        c.createdAt = formatDate(new Date());
        c.expirationDate = formatDate(new Date(System.currentTimeMillis() + validDays * 86_400_000L));
        coupons.add(c);
        return c;
    }

    /**
     * Ends a ride: charges time (less a coupon's free minutes or value) plus the return fee when it
     * was accepted, frees the vehicle where the ride ended, and stores the receipt
     * (unnamed/ReceiptResponse).
     */
    JsonObject finish(Ride r, Date end, Double lat, Double lng, double distance, boolean chargeReturnTax, Gson gson) {
        User u = users.get(r.userId);
        Vehicle v = vehicles.get(r.vehicleId);
        r.status = "ENDED";
        r.endDate = end;
        r.endLat = lat != null ? lat : v.latitude;
        r.endLng = lng != null ? lng : v.longitude;
        r.distance = distance > 0 ? distance : meters(r.startLat, r.startLng, r.endLat, r.endLng);
        long seconds = runningSeconds(r);
        double total = price(v.pricing, seconds) + (chargeReturnTax ? v.pricing.returnTaxValue : 0);
        double discount = 0;
        Coupon used = null;
        for (Coupon c : validCoupons(u.id)) {
            if (c.vehicleTypeList == null || c.vehicleTypeList.isEmpty() || c.vehicleTypeList.contains(v.type)) {
                used = c;
                break;
            }
        }
        if (used != null) {
            used.used = true;
            if (used.value != null) {
                discount = used.value;
            } else if (used.freeRideDuration != null) {
                discount = total - price(v.pricing, Math.max(0, seconds - used.freeRideDuration * 60L));
            }
            discount = Math.min(discount, total);
        }
        double due = total - discount;
        u.balance -= due;
        u.completedTrips++;
        v.rideId = null;
        v.latitude = r.endLat;
        v.longitude = r.endLng;

        JsonObject receipt = new JsonObject();
        receipt.addProperty("duration", seconds);
        receipt.addProperty("createdAt", formatDate(new Date()));
        receipt.addProperty("startDate", formatDate(r.startDate));
        receipt.addProperty("endDate", formatDate(r.endDate));
        receipt.addProperty("distance", r.distance);
        receipt.addProperty("cal", Math.round(r.distance / 1000 * 30));
        receipt.addProperty("startLat", r.startLat);
        receipt.addProperty("startLng", r.startLng);
        receipt.addProperty("endLat", r.endLat);
        receipt.addProperty("endLng", r.endLng);
        receipt.addProperty("label", r.label);
        receipt.addProperty("tripId", r.id);
        receipt.addProperty("vehicleType", v.type);
        receipt.add("formattedUserAmountDue", money(due, gson));
        receipt.add("formattedTotalAmount", money(total, gson));
        receipt.add("formattedAppliedDiscount", money(discount, gson));
        if (used != null) {
            JsonObject cr = new JsonObject();
            JsonElement name = used.promotion == null ? null : used.promotion.get("name");
            cr.addProperty("title", name == null ? used.promoCode : name.getAsString());
            JsonElement description = used.promotion == null ? null : used.promotion.get("description");
            cr.addProperty("description", description == null ? null : description.getAsString());
            cr.add("formattedValue", money(discount, gson));
            receipt.add("couponResponse", cr);
        }
        if (u.balance < 0) {
            JsonObject action = new JsonObject();
            action.addProperty("title", "Add balance");
            action.addProperty("webviewUrl", seed.addBalanceUrl);
            receipt.add("postAction", action);
        }
        receipt.addProperty("canBeRated", true);
        receipt.addProperty("userId", u.id); // not read by the app; keeps the owner
        receipts.put(r.id, receipt);
        return receipt;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- subscriptions ----

    Subscription subscription(String userId, Gson gson) {
        Subscription s = subscriptions.get(userId);
        if (s == null) {
            s = new Subscription();
            s.userId = userId;
            s.status = "NON_EXISTING";
            s.termsAndConditionsUrl = seed.subscriptionPlan.termsAndConditionsUrl;
            s.helpCenterUrl = seed.subscriptionPlan.helpCenterUrl;
            JsonObject pricing = new JsonObject();
            pricing.addProperty("countryId", seed.city.countryId);
            pricing.addProperty("amount", seed.subscriptionPlan.amount);
            pricing.add("currency", gson.toJsonTree(seed.currency));
            s.pricing = pricing;
        }
        return s;
    }

    /** Takes the plan's price from the balance when it covers it: ACTIVE for 30 days, else OVERDUE. */
    void charge(User u, Subscription s) {
        if (u.balance >= seed.subscriptionPlan.amount) {
            u.balance -= seed.subscriptionPlan.amount;
            s.status = "ACTIVE";
            s.isOnFreeTrial = false;
            s.validUntil = formatDate(new Date(System.currentTimeMillis() + 30 * 86_400_000L));
            u.isPrime = true;
        } else {
            s.status = "OVERDUE";
            u.isPrime = false;
        }
    }
}
