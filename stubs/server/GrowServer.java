package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's two backends, which cannot be had: the main API of
 * unnamed/GrowService.java (base URL growApiBaseUrl, plus POST /v2/refreshToken of
 * unnamed/TokenRefreshInterceptor.java) and the wallet API of unnamed/GrowPayService.java
 * (growPayApiBaseUrl, Basic auth). Their paths do not overlap, so one server on 127.0.0.1 serves
 * both and both base URLs may point at it. The state lives in memory ({@link GrowState}), seeded
 * from server/seed.json; each endpoint answers from it with the JSON of the interface's types.
 *
 * <p>Authorization: the app's AuthHeaderInterceptor adds headers only for its own domains, so the
 * base URLs name hosts there (values/settings.xml) and the app reaches this server through the JVM's
 * HTTP proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=this port); the requests then carry
 * absolute URLs, whose scheme and host {@link #serve} drops. A call that comes without the header
 * (base URLs on 127.0.0.1) counts as the device's session (the user who signed in or refreshed last).
 * A missing session, an unknown token or an expired one gets 401, so the app's refresh-and-retry
 * path runs.
 */
public final class GrowServer {

    private final int requestedPort;
    private final String seedPath;
    private final Gson gson = new GsonBuilder().setDateFormat(GrowState.DATE_FORMAT).create();
    private final List<Route> routes = new ArrayList<>();
    private GrowState state;
    private HttpServer http;

    /** port 0 takes any free port; seedPath null reads server/seed.json from the class path. */
    public GrowServer(int port, String seedPath) {
        this.requestedPort = port;
        this.seedPath = seedPath;
        routeMainApi();
        routeWalletApi();
    }

    public GrowServer(int port) {
        this(port, null);
    }

    public synchronized void start() throws IOException {
        // A restart (the network back after a stop) keeps the state.
        state = state != null ? state : new GrowState(loadSeed());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        // Not under the lock: a request still waiting for it would keep http.stop from returning.
        HttpServer running;
        synchronized (this) {
            running = http;
            http = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** What both base URLs of GrowNetworkModule should be. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Usage: GrowServer [port [seed.json]] — runs until killed. */
    public static void main(String[] args) throws IOException {
        GrowServer server = new GrowServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        server.start();
        System.out.println("Grow stand-in server on " + server.getBaseUrl());
    }

    private GrowState.Seed loadSeed() throws IOException {
        if (seedPath != null) {
            try (Reader r = Files.newBufferedReader(Paths.get(seedPath))) {
                return gson.fromJson(r, GrowState.Seed.class);
            }
        }
        InputStream in = GrowServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            // Not on the class path (the build copies only sources from stubs/): the source tree.
            for (String p : new String[] {"stubs/server/seed.json", "../stubs/server/seed.json"}) {
                if (Files.exists(Path.of(p))) {
                    in = Files.newInputStream(Path.of(p));
                    break;
                }
            }
        }
        if (in == null) {
            throw new IOException("server/seed.json not found on the class path nor under stubs/server/");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(r, GrowState.Seed.class);
        }
    }

    // ---- plumbing ----

    private interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    /** A reply other than 200 with a JSON body; thrown to stop a handler early. */
    private static final class Reply extends RuntimeException {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private final class Req {
        final HttpExchange exchange;
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final String body;

        Req(HttpExchange exchange, Matcher m) throws IOException {
            this.exchange = exchange;
            for (int i = 1; i <= m.groupCount(); i++) {
                params.add(m.group(i));
            }
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String param(int i) {
            return params.get(i);
        }

        double queryDouble(String name) {
            try {
                return Double.parseDouble(query.get(name));
            } catch (RuntimeException e) {
                throw new Reply(400, error("BAD_REQUEST", "Missing or bad query parameter " + name));
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            JsonElement e = bodyJson();
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        JsonElement bodyJson() {
            try {
                return body.isBlank() ? null : JsonParser.parseString(body);
            } catch (RuntimeException e) {
                // Retrofit's Gson converter quotes a String body; anything else is taken as text.
                return new com.google.gson.JsonPrimitive(body);
            }
        }

        /** The signed-in user, or 401. */
        GrowState.User user() {
            String auth = header("Authorization");
            GrowState.Token t;
            if (auth == null || auth.isBlank()) {
                t = state.deviceSession;
            } else {
                t = state.apiTokens.get(auth.startsWith("Bearer ") ? auth.substring(7) : auth);
            }
            if (t == null || state.expired(t)) {
                throw new Reply(401, error("UNAUTHORIZED", "Missing or expired token"));
            }
            return state.users.get(t.userId);
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body = null;
        try {
            // The refresh URL is growApiBaseUrl + "/v2/refreshToken", so a base URL ending in '/'
            // gives "//v2/...", which URI would read as a host: take the path from the raw text.
            String path = exchange.getRequestURI().toString().replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "")
                    .replaceFirst("[?#].*$", "").replaceAll("/{2,}", "/");
            path = URLDecoder.decode(path.isEmpty() ? "/" : path.replace("+", "%2B"), StandardCharsets.UTF_8);
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            String method = exchange.getRequestMethod();
            Route route = null;
            Matcher m = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher candidate = r.pattern.matcher(path);
                if (candidate.matches()) {
                    pathKnown = true;
                    if (r.method.equals(method)) {
                        route = r;
                        m = candidate;
                        break;
                    }
                }
            }
            if (route == null) {
                throw new Reply(pathKnown ? 405 : 404, error("NOT_FOUND", method + " " + path));
            }
            Req req = new Req(exchange, m);
            checkAppVersion(req);
            synchronized (this) {
                body = route.handler.handle(req);
            }
        } catch (Reply reply) {
            status = reply.status;
            body = reply.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = error("SERVER_ERROR", String.valueOf(e));
        }
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        if (body != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        if (status == 204) {
            exchange.sendResponseHeaders(204, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }
        exchange.close();
    }

    /**
     * Below the seed's minAppVersion the API answers 409 with code 5801-012, which
     * TokenRefreshInterceptor turns into the UPDATE_WALL broadcast. The app sends X-App-Version only
     * to its own domains.
     */
    private void checkAppVersion(Req r) {
        String min = state.seed.minAppVersion, version = r.header("X-App-Version");
        if (min != null && version != null && compareVersions(version, min) < 0) {
            throw new Reply(409, error("5801-012", "Update the app to version " + min));
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** unnamed/NetworkResponseError, the body the app's error consumers read. */
    private static JsonObject error(String code, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("title", "Error");
        e.addProperty("description", description);
        e.addProperty("code", code);
        e.addProperty("asset", "GENERIC");
        e.addProperty("displayCloseButton", true);
        return e;
    }

    private static Reply fail(int status, String code, String description) {
        return new Reply(status, error(code, description));
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String name, double orElse) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? orElse : e.getAsDouble();
    }

    // ---- main API (unnamed/GrowService.java) ----

    private void routeMainApi() {
        // Sign-in: the Google id token (or e-mail) names a user; an unknown one signs up.
        on("POST", "/v3/auth", r -> {
            JsonObject b = r.json();
            String idToken = str(b, "idToken");
            if (idToken == null || idToken.isEmpty()) {
                throw fail(400, "AUTH_001", "idToken is required");
            }
            GrowState.User u = null;
            for (GrowState.User c : state.users.values()) {
                if (idToken.equals(c.idToken) || idToken.equalsIgnoreCase(c.email)) {
                    u = c;
                }
            }
            if (u == null) {
                u = new GrowState.User();
                u.id = state.newId("u-");
                u.idToken = idToken;
                u.email = idToken.contains("@") ? idToken : null;
                u.name = str(b, "userName") != null ? str(b, "userName") : "Rider";
                u.referralCode = ("R" + u.id.replace("-", "") + Math.abs(idToken.hashCode() % 1000)).toUpperCase();
                state.users.put(u.id, u);
                redeemReferral(u, r.header("X-Referral-Code"));
            }
            if (u.blocked) {
                throw fail(403, "HM_025", "Account blocked");
            }
            u.firebaseToken = str(b, "firebaseToken");
            return state.authResponse(u, state.issueToken(u.id));
        });
        // Not in the interface: TokenRefreshInterceptor posts here with the refresh token.
        on("POST", "/v2/refreshToken", r -> {
            String auth = r.header("Authorization");
            GrowState.Token t = auth == null || auth.isBlank() ? state.deviceSession : state.refreshTokens.get(auth);
            if (t == null || !state.refreshTokens.containsKey(t.refreshToken)) {
                throw fail(401, "UNAUTHORIZED", "Unknown refresh token");
            }
            return state.authResponse(state.users.get(t.userId), state.refresh(t));
        });
        on("GET", "/v2/start", r -> {
            GrowState.User u = r.user();
            GrowState.Ride ride = state.runningRide(u.id);
            JsonObject o = new JsonObject();
            o.addProperty("status", !state.registered(u) ? "PENDING_REGISTRATION" : ride != null ? "IN_TRIP" : "READY");
            o.add("profile", state.profile(u, gson));
            JsonObject flags = new JsonObject();
            flags.addProperty("grinPrime", u.isPrime);
            JsonObject configuration = new JsonObject();
            configuration.add("featureFlags", flags);
            configuration.add("urls", new JsonObject());
            o.add("configuration", configuration);
            if (ride != null) {
                o.add("currentTrip", state.rideJson(ride, gson));
            }
            return o;
        });
        on("GET", "/users/me", r -> {
            JsonObject o = new JsonObject();
            o.add("lastSessionCity", state.lastSessionCity());
            // The rider's answer to the city's speed question (PUT /users/speedManagement), null before any.
            o.addProperty("normalSpeed", r.user().normalSpeed);
            return o;
        });
        on("GET", "/users/balance", r -> {
            GrowState.User u = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("balance", u.balance);
            o.add("formattedBalance", state.money(u.balance, gson));
            JsonArray conditions = new JsonArray();
            for (String type : new String[] {"Scooter", "Bike", "Ebike"}) {
                JsonObject c = new JsonObject();
                c.addProperty("enoughToRide", state.allowTrip(u));
                c.addProperty("vehicleType", type);
                c.addProperty("vehicleBrand", "Scooter".equals(type) ? "grin" : "yellow");
                conditions.add(c);
            }
            o.add("vehicleConditions", conditions);
            if (!state.allowTrip(u)) {
                JsonObject e = error("HM_026", "Add balance to ride");
                e.addProperty("asset", "WALLET");
                o.add("errorResponse", e);
            }
            return o;
        });
        on("GET", "/users/locate", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("cityId", String.valueOf(state.seed.city.id));
            o.addProperty("countryId", String.valueOf(state.seed.city.countryId));
            return o;
        });
        on("GET", "/users/qr", r -> {
            GrowState.User u = r.user();
            JsonObject o = new JsonObject();
            // The prefix BarcodeFlashController reads as a pay transfer.
            o.addProperty("qr", "transferapp://email/" + (u.email != null ? u.email : u.id));
            return o;
        });
        on("PUT", "/users/refreshFirebaseToken", r -> {
            r.user().firebaseToken = str(r.json(), "token");
            return null;
        });
        on("POST", "/users/eyeball", r -> {
            r.user().lastEyeball = new Date();
            return null;
        });
        on("PUT", "/users/speedManagement", r -> {
            GrowState.User u = r.user();
            u.normalSpeed = r.json().has("normalSpeed") && r.json().get("normalSpeed").getAsBoolean();
            JsonObject o = new JsonObject();
            o.add("lastSessionCity", state.lastSessionCity());
            return o;
        });
        on("GET", "/users/referral", r -> {
            GrowState.User u = r.user();
            JsonObject o = new JsonObject();
            // The link's host and path without the code: ReferralActivity adds "https://" and the code.
            o.addProperty("dynamicLink", state.seed.dynamicLinkBase);
            o.addProperty("referralCode", u.referralCode);
            o.addProperty("referralCodeUsages", u.referralCodeUsages);
            return o;
        });
        on("POST", "/users/redeemReferral", r -> {
            GrowState.User u = r.user();
            if (u.referredBy != null) {
                throw fail(400, "RF_002", "A referral code was already used");
            }
            if (!redeemReferral(u, str(r.json(), "referralCode"))) {
                throw fail(404, "RF_001", "Unknown referral code");
            }
            return null;
        });
        on("POST", "/users/contacts", r -> {
            GrowState.User u = r.user();
            JsonArray out = new JsonArray();
            JsonElement list = r.json().get("contacts");
            u.contacts.clear();
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    GrowState.User other = state.findUser(str(c, "phoneNumber"));
                    c.addProperty("grinUser", other != null && other != u);
                    u.contacts.add(c);
                    out.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.add("contacts", out);
            return o;
        });
        // Phone verification: the code of the seed is "sent"; validating it registers the phone.
        on("POST", "/users/sendVerificationCode", r -> {
            GrowState.User u = r.user();
            JsonObject b = r.json();
            String phone = str(b, "phoneNumber");
            JsonObject o = new JsonObject();
            if (phone == null || phone.replaceAll("\\D", "").length() < 8) {
                JsonObject errors = new JsonObject();
                errors.addProperty("phoneNumber", "Invalid phone number");
                o.addProperty("success", false);
                o.addProperty("message", "Invalid phone number");
                o.add("errors", errors);
                return o;
            }
            GrowState.User owner = state.findUser(phone);
            if (owner != null && owner != u) {
                o.addProperty("success", false);
                o.addProperty("message", "This phone number belongs to another account");
                return o;
            }
            b.addProperty("code", state.seed.verificationCode);
            state.phoneCodes.put(u.id, b);
            o.addProperty("success", true);
            o.addProperty("message", "Code sent by " + str(b, "verificationMethod"));
            return o;
        });
        on("POST", "/users/validateVerificationCode/{code}", r -> {
            GrowState.User u = r.user();
            JsonObject pending = state.phoneCodes.get(u.id);
            JsonObject o = new JsonObject();
            if (pending == null || !r.param(0).equals(str(pending, "code"))) {
                o.addProperty("success", false);
                o.addProperty("message", "Invalid code");
                return o;
            }
            state.phoneCodes.remove(u.id);
            u.phoneNumber = str(pending, "phoneNumber");
            u.phoneCountryCode = str(pending, "countryCode");
            GrowState.Token t = state.deviceSession;
            o.addProperty("success", true);
            o.addProperty("message", "Phone verified");
            o.addProperty("token", t != null && u.id.equals(t.userId) ? t.apiToken : null);
            JsonObject user = new JsonObject();
            user.addProperty("id", u.id);
            user.add("lastSessionCity", state.lastSessionCity());
            o.add("user", user);
            return o;
        });
        // Inbound verification (the user messages the hash): done after one "not yet" poll.
        on("POST", "/users/sendPendingSignUp", r -> {
            GrowState.User u = r.user();
            JsonObject b = r.json();
            b.addProperty("polls", 1);
            state.pendingSignUps.put(u.id, b);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            return o;
        });
        on("GET", "/users/validatePendingSignUp", r -> {
            GrowState.User u = r.user();
            JsonObject pending = state.pendingSignUps.get(u.id);
            if (pending == null) {
                throw fail(404, "PS_001", "No pending sign-up");
            }
            int polls = pending.get("polls").getAsInt();
            if (polls > 0) {
                pending.addProperty("polls", polls - 1);
                throw fail(404, "PS_002", "Not validated yet");
            }
            GrowState.User owner = state.findUser(str(pending, "phoneNumber"));
            if (owner != null && owner != u) {
                throw fail(409, "PS_003", "This phone number belongs to another account");
            }
            state.pendingSignUps.remove(u.id);
            u.phoneNumber = str(pending, "phoneNumber");
            u.phoneCountryCode = str(pending, "countryCode");
            return null;
        });
        on("GET", "/coupons/valid", r -> state.validCoupons(r.user().id));
        // Only the status code is read: 200 redeemed, 404 unknown, 400 already redeemed.
        on("POST", "/promocode/redeem", r -> {
            GrowState.User u = r.user();
            String code = str(r.json(), "code");
            GrowState.PromoCode p = code == null ? null : state.promoCodes.get(code.trim().toUpperCase());
            if (p == null) {
                throw fail(404, "PC_001", "Unknown promo code");
            }
            if (!p.redeemedBy.add(u.id)) {
                throw fail(400, "PC_002", "Promo code already redeemed");
            }
            state.addCoupon(u.id, p.value, p.freeRideDuration, p.validDays, p.vehicleTypeList, p.promotion, p.code);
            return null;
        });
        on("GET", "/pointsOfInterest/getClosest", r -> {
            r.user();
            double lat = r.queryDouble("latitude"), lng = r.queryDouble("longitude");
            double radius = r.query.containsKey("radiusInMeters") ? r.queryDouble("radiusInMeters") : 1000;
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : state.seed.pointsOfInterest) {
                JsonObject p = e.getAsJsonObject();
                if (GrowState.meters(lat, lng, num(p, "latitude", 0), num(p, "longitude", 0)) <= radius) {
                    found.add(p);
                }
            }
            found.sort((a, b) -> Double.compare(GrowState.meters(lat, lng, num(a, "latitude", 0), num(a, "longitude", 0)),
                    GrowState.meters(lat, lng, num(b, "latitude", 0), num(b, "longitude", 0))));
            return found;
        });
        on("GET", "/maps/configuration", r -> {
            r.user();
            JsonObject o = state.seed.mapConfiguration.deepCopy();
            JsonArray urls = new JsonArray();
            // For GrowService.getByUrl: the areas below, on the host the app called.
            urls.add("http://" + r.header("Host") + "/maps/areas");
            o.add("mapUrls", urls);
            return o;
        });
        on("GET", "/maps/areas", r -> state.seed.geoJson);
        on("GET", "/v2/vehicles/viewport", r -> {
            r.user();
            double a = r.queryDouble("topLeftLat"), b = r.queryDouble("bottomRightLat");
            double c = r.queryDouble("topLeftlng"), d = r.queryDouble("bottomRightlng");
            return state.vehicleList(Math.max(a, b), Math.min(a, b), Math.min(c, d), Math.max(c, d), null);
        });
        // Marker details (unnamed/MarkerDetailsConfiguration).
        on("GET", "/vehicles/{vehicleId}", r -> {
            r.user();
            GrowState.Vehicle v = state.vehicles.get(r.param(0));
            if (v == null) {
                v = state.vehicleByCode(r.param(0));
            }
            if (v == null) {
                throw fail(404, "VH_001", "Unknown vehicle");
            }
            JsonObject price = state.money(v.pricing.valuePerTimeUnit, gson);
            JsonObject o = new JsonObject();
            o.addProperty("imageUrl", "https://cdn.example/vehicles/" + v.type.toLowerCase() + ".png");
            o.addProperty("title", v.type + " " + v.code);
            String symbol = state.seed.currency.symbol + " ";
            o.addProperty("text", symbol + state.money(v.pricing.baseValue, gson).get("formatedAmount").getAsString() + " + "
                    + symbol + price.get("formatedAmount").getAsString() + " / " + v.pricing.timeUnit + " min");
            o.addProperty("details", (v.rangeMeters / 1000) + " km");
            o.add("batteryInfo", state.batteryInfo(v));
            return o;
        });
        on("POST", "/vehicle/scan", r -> {
            GrowState.User u = r.user();
            JsonObject b = r.json();
            GrowState.Vehicle v = state.vehicleByCode(str(b, "code"));
            if (v == null) {
                throw fail(404, "SC_001", "No vehicle has this code");
            }
            if (!"AVAILABLE".equals(v.status)) {
                throw fail(400, "SC_002", "This vehicle is in maintenance");
            }
            if (v.rideId != null) {
                throw fail(400, "SC_003", "This vehicle is in use");
            }
            GrowState.Scan scan = new GrowState.Scan();
            scan.id = state.newId("scan-");
            scan.userId = u.id;
            scan.vehicleId = v.id;
            state.scans.put(scan.id, scan);
            u.lastScanDate = new Date();

            JsonObject pricingInfo = new JsonObject();
            pricingInfo.add("pricing", gson.toJsonTree(v.pricing));
            pricingInfo.add("currency", gson.toJsonTree(state.seed.currency));
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("type", v.type);
            vehicle.addProperty("status", v.status);
            vehicle.add("pricingInfo", pricingInfo);
            vehicle.add("battery", state.batteryInfo(v));
            // Nearby: the other rentable vehicles within about 500 m.
            vehicle.add("nearbyVehicles", state.vehicleList(v.latitude + 0.0045, v.latitude - 0.0045, v.longitude - 0.0045, v.longitude + 0.0045, v.id));
            vehicle.add("credentials", gson.toJsonTree(v.credentials));
            vehicle.addProperty("onboardingURL", v.onboardingURL);

            JsonObject balance = new JsonObject();
            balance.addProperty("allowTrip", state.allowTrip(u));
            balance.addProperty("minimumValue", state.seed.minimumBalance);
            balance.addProperty("addBalanceUrl", state.seed.addBalanceUrl);
            balance.addProperty("balance", u.balance);
            balance.add("formattedBalance", state.money(u.balance, gson));
            JsonObject user = new JsonObject();
            user.addProperty("status", u.riderStatus);
            user.addProperty("isPrime", u.isPrime);
            user.addProperty("amountOfPromoCodes", state.validCoupons(u.id).size());
            user.add("balance", balance);

            JsonObject o = new JsonObject();
            o.addProperty("scanId", scan.id);
            o.add("vehicle", vehicle);
            o.add("user", user);
            // The city limits the speed of scooters: their scans carry its limits, and the app asks the rider first.
            if ("Scooter".equals(v.type)) {
                o.add("city", state.seed.citySpeed);
            }
            return o;
        });
        on("POST", "/rides/scanLogError", r -> {
            r.user();
            return null;
        });
        on("POST", "/rides/start", r -> {
            GrowState.User u = r.user();
            JsonObject b = r.json();
            GrowState.Scan scan = state.scans.get(str(b, "scanId"));
            GrowState.Vehicle v = scan != null && scan.userId.equals(u.id) ? state.vehicles.get(scan.vehicleId) : state.vehicleByCode(str(b, "code"));
            if (v == null) {
                throw fail(404, "RD_001", "Scan the vehicle again");
            }
            if (state.runningRide(u.id) != null) {
                throw fail(400, "RD_002", "You already have a ride running");
            }
            if (!state.rentable(v)) {
                throw fail(400, "SC_003", "This vehicle is in use");
            }
            if (!state.allowTrip(u)) {
                JsonObject e = error("HM_026", "Add balance to start a ride");
                e.addProperty("asset", "WALLET");
                throw new Reply(400, e);
            }
            updateVitals(v, b.get("vitals"));
            GrowState.Ride ride = new GrowState.Ride();
            ride.id = state.newId("ride-");
            ride.userId = u.id;
            ride.vehicleId = v.id;
            ride.scanId = scan != null ? scan.id : null;
            ride.status = "CREATED";
            ride.label = v.code;
            ride.creationDate = ride.startDate = new Date();
            ride.startLat = v.latitude;
            ride.startLng = v.longitude;
            v.rideId = ride.id;
            state.rides.put(ride.id, ride);
            JsonObject o = new JsonObject();
            o.addProperty("id", ride.id);
            o.addProperty("creationDate", GrowState.formatDate(ride.creationDate));
            return o;
        });
        // Polled during unlock and the ride: the first poll finds the lock open (RUNNING).
        on("PUT", "/rides/{rideId}/update", r -> {
            GrowState.Ride ride = ownRide(r, r.param(0));
            if ("CREATED".equals(ride.status)) {
                ride.status = "RUNNING";
            }
            if (!"ENDED".equals(ride.status) && !"CANCELED".equals(ride.status)) {
                updateVitals(state.vehicles.get(ride.vehicleId), r.bodyJson());
            }
            return state.rideJson(ride, gson);
        });
        on("POST", "/rides/cancel", r -> {
            JsonObject b = r.json();
            GrowState.Ride ride = ownRide(r, str(b, "tripId"));
            if ("ENDED".equals(ride.status)) {
                throw fail(400, "RD_003", "The ride has ended");
            }
            ride.status = "CANCELED";
            ride.endDate = new Date();
            GrowState.Vehicle v = state.vehicles.get(ride.vehicleId);
            v.rideId = null;
            updateVitals(v, b.get("vitals"));
            return null;
        });
        on("PUT", "/rides/{rideId}/finishAttempt", r -> {
            ownRide(r, r.param(0)).finishAttempts++;
            return null;
        });
        // A manual lock (lockFailureReason BLUETOOTH) costs the return fee: 403 with its amount
        // until the app sends acceptReturnTax.
        on("POST", "/rides/finish", r -> {
            JsonObject b = r.json();
            GrowState.Ride ride = ownRide(r, str(b, "tripId"));
            if ("ENDED".equals(ride.status)) {
                return state.receipts.get(ride.id);
            }
            if ("CANCELED".equals(ride.status)) {
                throw fail(400, "RD_004", "The ride was canceled");
            }
            GrowState.Vehicle v = state.vehicles.get(ride.vehicleId);
            boolean manualLock = "BLUETOOTH".equals(str(b, "lockFailureReason"));
            boolean accepted = b.has("acceptReturnTax") && b.get("acceptReturnTax").getAsBoolean();
            if (manualLock && v.pricing.returnTaxValue > 0 && !accepted) {
                throw new Reply(403, state.money(v.pricing.returnTaxValue, gson));
            }
            updateVitals(v, b.get("smartlockVitalsRequest"));
            Double lat = b.has("lat") && !b.get("lat").isJsonNull() ? b.get("lat").getAsDouble() : null;
            Double lng = b.has("lng") && !b.get("lng").isJsonNull() ? b.get("lng").getAsDouble() : null;
            return state.finish(ride, new Date(), lat, lng, num(b, "distance", 0), manualLock && accepted, gson);
        });
        on("POST", "/trips/{rideId}/rating", r -> {
            GrowState.User u = r.user();
            JsonObject receipt = state.receipts.get(r.param(0));
            if (receipt == null || !u.id.equals(str(receipt, "userId"))) {
                throw fail(404, "RC_001", "Unknown trip");
            }
            receipt.add("rating", r.json());
            receipt.addProperty("canBeRated", false);
            return null;
        });
        // An offline trip's draft (unnamed/ReceiptDraftRequest): ends the ride with the draft's times.
        on("POST", "/trips/{rideId}/receipt", r -> {
            GrowState.Ride ride = ownRide(r, r.param(0));
            if ("ENDED".equals(ride.status)) {
                return state.receipts.get(ride.id);
            }
            JsonObject b = r.json();
            if (b.has("duration")) {
                ride.startDate = new Date(System.currentTimeMillis() - b.get("duration").getAsLong() * 1000);
            }
            Double lat = b.has("endLat") ? b.get("endLat").getAsDouble() : null;
            Double lng = b.has("endLng") ? b.get("endLng").getAsDouble() : null;
            return state.finish(ride, new Date(), lat, lng, num(b, "distance", 0), false, gson);
        });
        on("GET", "/receipts/history", r -> {
            GrowState.User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject receipt : state.receipts.values()) {
                if (u.id.equals(str(receipt, "userId"))) {
                    out.add(0, receipt);
                }
            }
            return out;
        });
        on("GET", "/wallet/checkBalance", r -> {
            GrowState.User u = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("allowTrip", state.allowTrip(u));
            o.add("formattedBalance", state.money(u.balance, gson));
            o.addProperty("addBalanceUrl", state.seed.addBalanceUrl);
            return o;
        });
        // Each popup of the seed once per user; 204 when none is left.
        on("GET", "/popup", r -> {
            GrowState.User u = r.user();
            for (int i = 0; i < state.seed.popups.size(); i++) {
                if (u.seenPopups.add(i)) {
                    return state.seed.popups.get(i);
                }
            }
            throw new Reply(204, null);
        });
        on("POST", "/location/bluetooth", r -> {
            r.user();
            JsonElement list = r.bodyJson();
            if (list != null && list.isJsonArray()) {
                list.getAsJsonArray().forEach(state.bluetoothReports::add);
            }
            return null;
        });
        on("GET", "/usersSubscriptions/{userId}", r -> {
            GrowState.User u = r.user();
            if (!u.id.equals(r.param(0))) {
                throw fail(403, "SB_001", "Not your subscription");
            }
            return state.subscription(u.id, gson);
        });
        // The body is a plan id ("-" by default); there is one plan, the seed's.
        on("POST", "/usersSubscriptions/subscribe", r -> {
            GrowState.User u = r.user();
            GrowState.Subscription s = state.subscription(u.id, gson);
            if ("ACTIVE".equals(s.status) || "PENDING_CANCELLATION".equals(s.status)) {
                s.status = "ACTIVE";
                return s;
            }
            boolean firstTime = !state.subscriptions.containsKey(u.id);
            s.subscriptionId = state.newId("sub-");
            s.createdAt = GrowState.formatDate(new Date());
            state.subscriptions.put(u.id, s);
            if (firstTime && state.seed.subscriptionPlan.freeTrialDays > 0) {
                s.status = "ACTIVE";
                s.isOnFreeTrial = true;
                s.freeTrialValidUntil = s.validUntil = GrowState.formatDate(
                        new Date(System.currentTimeMillis() + state.seed.subscriptionPlan.freeTrialDays * 86_400_000L));
                u.isPrime = true;
            } else {
                state.charge(u, s);
            }
            return s;
        });
        on("POST", "/usersSubscriptions/requestCancellation", r -> {
            GrowState.User u = r.user();
            GrowState.Subscription s = state.subscriptions.get(u.id);
            if (s == null) {
                throw fail(404, "SB_002", "No subscription");
            }
            s.status = "ACTIVE".equals(s.status) ? "PENDING_CANCELLATION" : "CANCELLED";
            if ("CANCELLED".equals(s.status)) {
                u.isPrime = false;
            }
            return s;
        });
        on("POST", "/usersSubscriptions/requestChargeSubscription", r -> {
            GrowState.User u = r.user();
            GrowState.Subscription s = state.subscriptions.get(u.id);
            if (s == null) {
                throw fail(404, "SB_002", "No subscription");
            }
            state.charge(u, s);
            return s;
        });
    }

    // ---- wallet API (unnamed/GrowPayService.java) ----

    private void routeWalletApi() {
        on("GET", "/wallet/current", r -> {
            GrowState.User u = r.user();
            JsonObject o = state.seed.walletConfig.deepCopy();
            o.addProperty("addBalanceUrl", state.seed.addBalanceUrl);
            o.addProperty("balance", u.balance);
            JsonObject city = new JsonObject();
            city.addProperty("id", String.valueOf(state.seed.city.id));
            city.addProperty("name", state.seed.city.name);
            city.addProperty("countryId", String.valueOf(state.seed.city.countryId));
            o.add("city", city);
            // The restriction the wallet screens act on (unnamed/AccountRestrictionCode).
            if (u.blocked) {
                o.addProperty("dialogId", "HM_025");
            } else if (u.balance < 0) {
                o.addProperty("dialogId", "HM_026");
            }
            o.addProperty("documentStatus", u.documentStatus);
            o.add("formattedBalance", state.money(u.balance, gson));
            JsonObject userData = new JsonObject();
            String[] names = (u.name == null ? "" : u.name).split(" ", 2);
            userData.addProperty("firstName", names[0]);
            userData.addProperty("lastName", names.length > 1 ? names[1] : "");
            o.add("userData", userData);
            JsonObject autoRefill = new JsonObject();
            autoRefill.addProperty("amount", 0);
            autoRefill.addProperty("optIn", false);
            JsonObject walletConfig = new JsonObject();
            walletConfig.add("autoRefill", autoRefill);
            walletConfig.addProperty("isNewUser", u.pin == null);
            o.add("userWalletConfig", walletConfig);
            return o;
        });
        // PIN set-up: the body is {userId, pin}; answers AuthResponse with the user's session.
        on("POST", "/auth/user", r -> {
            checkBasic(r);
            JsonObject b = r.json();
            GrowState.User u = state.users.get(str(b, "userId"));
            String pin = str(b, "pin");
            if (u == null) {
                throw fail(404, "PIN_001", "Unknown user");
            }
            if (pin == null || !pin.matches("\\d{4,6}")) {
                throw fail(400, "PIN_002", "The PIN has 4 to 6 digits");
            }
            u.pin = pin;
            GrowState.Token t = state.deviceSession;
            return state.authResponse(u, t != null && u.id.equals(t.userId) ? t : state.issueToken(u.id));
        });
        // PIN check: {username: user id, password: PIN} -> a wallet access token.
        on("POST", "/auth/token", r -> {
            checkBasic(r);
            JsonObject b = r.json();
            GrowState.User u = state.users.get(str(b, "username"));
            JsonObject o = new JsonObject();
            if (u == null || u.pin == null) {
                o.addProperty("message", "No PIN set");
                throw new Reply(404, o);
            }
            // A wrong PIN is a 400 (never a 401, which would send the app to refresh its token and
            // retry); the wrong PIN that reaches the count locks the wallet, and a locked wallet answers 403.
            if (u.pinFailures < state.seed.pinRetries && !u.pin.equals(str(b, "password"))) {
                u.pinFailures++;
                o.addProperty("message", u.pinFailures < state.seed.pinRetries ? "Wrong PIN" : "Wallet locked");
                throw new Reply(u.pinFailures < state.seed.pinRetries ? 400 : 403, o);
            }
            if (u.pinFailures >= state.seed.pinRetries) {
                o.addProperty("message", "Wallet locked");
                throw new Reply(403, o);
            }
            u.pinFailures = 0;
            String token = "pin-" + java.util.UUID.randomUUID();
            state.pinTokens.put(token, u.id);
            o.addProperty("access_token", token);
            o.addProperty("message", "OK");
            return o;
        });
        on("GET", "/v2/transfer/validate/{receiverId}", r -> {
            GrowState.User me = r.user();
            GrowState.User u = state.findUser(r.param(0));
            if (u == null || u == me) {
                throw fail(404, "TR_001", "No other user with this id, e-mail or phone");
            }
            JsonObject user = new JsonObject();
            user.addProperty("email", u.email);
            user.addProperty("name", u.name);
            JsonObject o = new JsonObject();
            o.add("user", user);
            return o;
        });
        // Identity verification session; the body is a device fingerprint ("" in the app).
        on("POST", "/document/session", r -> {
            GrowState.User u = r.user();
            u.veriffSessionToken = "veriff-" + java.util.UUID.randomUUID();
            u.documentStatus = "SUBMITTED";
            JsonObject o = new JsonObject();
            o.addProperty("message", "OK");
            o.addProperty("sessionToken", u.veriffSessionToken);
            return o;
        });
    }

    /** The app sends Basic auth only to https://payments-api...; when it comes, it must match. */
    private void checkBasic(Req r) {
        String auth = r.header("Authorization");
        if (auth != null && auth.startsWith("Basic ") && !auth.substring(6).equals(state.seed.payBasicAuth)) {
            throw fail(401, "UNAUTHORIZED", "Bad client credentials");
        }
    }

    private GrowState.Ride ownRide(Req r, String rideId) {
        GrowState.User u = r.user();
        GrowState.Ride ride = rideId == null ? null : state.rides.get(rideId);
        if (ride == null || !ride.userId.equals(u.id)) {
            throw fail(404, "RD_005", "Unknown ride");
        }
        return ride;
    }

    /** Takes battery and firmware from unnamed/VehicleParameters when the app sends them. */
    private static void updateVitals(GrowState.Vehicle v, JsonElement vitals) {
        if (v == null || vitals == null || !vitals.isJsonObject()) {
            return;
        }
        JsonObject o = vitals.getAsJsonObject();
        if (o.has("batteryPercent") && !o.get("batteryPercent").isJsonNull()) {
            v.batteryLevel = o.get("batteryPercent").getAsInt();
        }
        if (o.has("estimatedRangeMeters") && !o.get("estimatedRangeMeters").isJsonNull()) {
            v.rangeMeters = o.get("estimatedRangeMeters").getAsInt();
        }
        if (o.has("firmwareVersion") && !o.get("firmwareVersion").isJsonNull()) {
            v.firmwareVersion = o.get("firmwareVersion").getAsString();
        }
    }

    /** Gives the new user and the code's owner a coupon of the seed's referralReward. */
    private boolean redeemReferral(GrowState.User u, String code) {
        GrowState.User owner = code == null || code.isBlank() ? null : state.findUser(code.trim());
        if (owner == null || owner == u || !code.trim().equalsIgnoreCase(owner.referralCode)) {
            return false;
        }
        u.referredBy = owner.id;
        owner.referralCodeUsages++;
        JsonObject promotion = new JsonObject();
        promotion.addProperty("name", "Referral");
        promotion.addProperty("description", "Thanks for riding with a friend");
        state.addCoupon(u.id, state.seed.referralReward, null, 30, null, promotion, owner.referralCode);
        state.addCoupon(owner.id, state.seed.referralReward, null, 30, null, promotion, owner.referralCode);
        return true;
    }
}
