/*
 * Stub server: a small working stand-in for the three servers the app calls (the portal API, the
 * rewards API and the sharing image), written from the app's callers. It listens on
 * 127.0.0.1 and keeps its state in memory, seeded from the JSON files in the data folder (system
 * property stub.data, default stubs/server/data); every answer is computed from the request and that
 * state. One-time codes and new passwords are printed on the console in place of an SMS. Images are
 * plain placeholders drawn at request time.
 * Run: java -cp <classes>:<gson jar> stubs.server.StubServer [port]; in-process: StubServer.start(0).
 */
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.List;
import java.util.regex.*;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final Gson GSON = new Gson();
    private static final String JSON = "application/json; charset=utf-8";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long OTP_LIFETIME_MS = 5 * 60_000L;
    private static final int CODE_LIFETIME_DAYS = 30;
    private static final Pattern REWARDS_PATH = Pattern.compile("/(az|ru|en)/api/(.+)");
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String[] CAMP_KEYS = {"camp_id", "camp_name", "camp_percent", "camp_partsrequired", "camp_img", "camp_shortinfo", "camp_desc"};
    private static final String[] SUBSCRIBER_KEYS = {"name", "sname", "phone", "email", "operator", "gender", "city_id", "day_of_birth",
            "created_at", "updated_at", "registration_date", "id", "invite_code", "from_invite_code", "device_token"};
    private static final String[] EDITABLE_KEYS = {"name", "sname", "email", "os", "operator", "gender", "city_id", "day_of_birth",
            "from_invite_code", "language", "device_token"};

    private HttpServer http;
    private int port;
    private boolean refused;
    private final Random random = new Random();
    private final JsonObject catalog, campaigns, content;
    private final Map<String, JsonObject> subscribers = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, JsonObject> mnp = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    /** Received feedbacks: their text parts, and file_bytes when a file was attached. */
    public final List<Map<String, Object>> feedbacks = new CopyOnWriteArrayList<>();
    /** Recorded stats events, as sent. */
    public final List<JsonObject> stats = new CopyOnWriteArrayList<>();
    /** Calls to fail, by portal method or rewards path: with this HTTP status, or unanswered (the connection closed) for 0. */
    public final Map<String, Integer> faults = new ConcurrentHashMap<>();
    /** How many requests the faults have failed. */
    public final AtomicInteger failed = new AtomicInteger();
    private int sequence = 5000;

    private static class Otp { String code; long expires; boolean used; }

    /** An error reply: an errorcode for the portal, a status for the rewards API. */
    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String text) { super(text); this.code = code; }
    }

    private StubServer(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
        catalog = read(dir, "catalog.json").getAsJsonObject();
        campaigns = read(dir, "campaigns.json").getAsJsonObject();
        content = read(dir, "content.json").getAsJsonObject();
        for (JsonElement e : read(dir, "subscribers.json").getAsJsonArray()) subscribers.put(str(e, "phone"), e.getAsJsonObject());
        listen(port);
    }

    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        return new StubServer(port);
    }

    public int port() {
        return port;
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Refuses every connection, as a server out of reach, until called with false; the state stays. */
    public synchronized void refuse(boolean refuse) throws IOException {
        if (refuse == refused) return;
        refused = refuse;
        if (refuse) http.stop(0);
        else listen(port);
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
    }

    /** The last one-time code sent to the number (also printed on the console), or null. */
    public synchronized String otp(String msisdn) {
        Otp otp = otps.get(msisdn);
        return otp == null ? null : otp.code;
    }

    /** The number's current password, or null. */
    public synchronized String password(String msisdn) {
        JsonObject user = subscribers.get(msisdn);
        return user == null || !user.has("password") ? null : str(user, "password");
    }

    /** Whether the number has marked the notification or location offer read. */
    public synchronized boolean read(String msisdn, String notificationId) {
        JsonObject user = subscribers.get(msisdn);
        return user != null && has(list(user, "read"), notificationId);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server listening on " + server.url());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Matcher rewards = REWARDS_PATH.matcher(path);
            JsonObject portalQuery = path.equals("/apis/mobapp/v2") ? parse(body) : null;
            Integer fault = faults.get(rewards.matches() ? rewards.group(2) : portalQuery != null ? str(portalQuery, "method") : path);
            if (fault != null) {
                failed.incrementAndGet();
                if (fault > 0) send(ex, fault, "text/plain", "Unavailable".getBytes(UTF_8));
            } else if (portalQuery != null) {
                send(ex, 200, JSON, portal(portalQuery).getBytes(UTF_8));
            } else if (rewards.matches()) {
                String reply = rewards(rewards.group(1), rewards.group(2), ex.getRequestHeaders().getFirst("Content-Type"), body);
                send(ex, 200, JSON, reply.getBytes(UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5).replaceFirst("\\.png$", ""), 400, 300));
            } else if (path.equals("/api/sharing/image")) {
                send(ex, 200, "image/png", png(query(ex, "text"), 600, 315));
            } else {
                send(ex, 404, "text/plain", ("No such path: " + path).getBytes(UTF_8));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- Portal API: POST apis/mobapp/v2, {method, msisdn, token, lang, ...} -> {errorcode, errorstr, result}

    private String portal(JsonObject q) {
        JsonObject reply = new JsonObject();
        try {
            reply.add("result", forReply(portalCall(q), str(q, "lang")));
            reply.addProperty("errorcode", "SUCCESS");
            reply.addProperty("errorstr", "");
        } catch (Fail f) {
            reply.addProperty("errorcode", f.code);
            reply.addProperty("errorstr", f.getMessage());
        }
        return reply.toString();
    }

    private JsonElement portalCall(JsonObject q) {
        String method = str(q, "method"), msisdn = str(q, "msisdn"), id = str(q, "recordid");
        JsonObject user = subscribers.get(msisdn);
        if (!method.matches("OTP_.*|BAKCELLIM_.*|GET_.*") && (user == null || !msisdn.equals(tokens.get(str(q, "token"))))) {
            throw new Fail("TOKEN_EXPIRED", "The session has expired");
        }
        switch (method) {
            case "OTP_SEND": return otpSend(msisdn);
            case "OTP_GETTOKEN": return otpToken(msisdn, str(q, "otpcode"));
            case "BAKCELLIM_GETTOKEN": return login(user, msisdn, str(q, "password"));
            case "BAKCELLIM_FORFOTPASS": return forgotPassword(user, msisdn);
            case "USER_INFO": return userInfo(user);
            case "USER_NEW_DISCOUNT_CODE": return newDiscountCode(user);
            case "USER_REDEMPTION_LIST": return redemptions(user, str(q, "date_start"), str(q, "date_end"));
            case "USER_RATE_REDEMPTION": return rateRedemption(user, str(q, "transid"), str(q, "rating"));
            case "USER_COUNTER_LIST": return withMerchantName(list(user, "counters"));
            case "USER_CASHBACK_LIST": return withMerchantName(list(user, "cashback"));
            case "USER_LOTTERY_LIST": return list(user, "lottery");
            case "USER_CROSSEFFER_LIST": return list(user, "crossoffers");
            case "GET_CITY_LIST": return cities("city_id", "city_name");
            case "GET_CATEGORY_LIST": return catalog.get("categories");
            case "GET_MERCHANT_LIST": return merchants();
            case "GET_MERCHANT_DETAIL": return merchantDetail(id);
            case "GET_POPUP_LIST": return pick(nextOf("popups", msisdn), "popup_id", "popup_img", "popup_duration", "popup_merchantid");
            case "GET_POPUP_DETAIL": return find(catalog, "popups", "popup_id", id);
            case "GET_CAROUSEL_LIST": return catalog.get("carousels");
            case "GET_CAROUSEL_DETAIL": return find(catalog, "carousels", "carousel_id", id);
            case "GROUPDISC_CAMP_LIST": return campaigns.get("group");
            case "GROUPDISC_CAMP_DETAIL": return find(campaigns, "group", "camp_id", id);
            case "GROUPDISC_MYGROUP_CREATE": return createGroup(msisdn, id);
            case "GROUPDISC_JOIN_GROUP": return joinGroup(msisdn, str(q, "code"));
            case "GROUPDISC_MYGROUP_LIST": return groups(msisdn, true, null);
            case "GROUPDISC_MYGROUP_DETAIL": return oneGroup(groups(msisdn, true, id));
            case "GROUPDISC_JOINED_LIST": return groups(msisdn, false, null);
            case "GROUPDISC_JOINED_DETAIL": return oneGroup(groups(msisdn, false, id));
            case "SPINNER_CAMP_LIST": return picks(list(campaigns, "spinners"), "camp_id", "camp_name", "camp_shortinfo");
            case "SPINNER_CAMP_DETAIL": return spinner(msisdn, id);
            case "SPINNER_ROLL": return roll(msisdn, id);
            case "COMPTSK_CAMP_LIST": return taskCampaigns(msisdn);
            case "COMPTSK_CAMP_DETAIL": return taskCampaign(user, id);
            case "COMPTSK_JOIN": return joinTaskCampaign(msisdn, id);
            case "CASHIER_INFO": return cashierInfo(user);
            case "CASHIER_CALCULATE": return cashierCalculate(user, q, false);
            case "CASHIER_COMPLETE": return cashierCalculate(user, q, true);
            case "STIMUL_GIFT_LIST": cashierOf(user); return campaigns.get("cashier_gifts");
            case "STIMUL_TRADE": return tradeGift(user, id);
            default: throw new Fail("METHOD_UNKNOWN", "Unknown method: " + method);
        }
    }

    private JsonElement otpSend(String msisdn) {
        if (!msisdn.matches("\\+994\\d{9}")) throw new Fail("MSISDN_INVALID", "The number is invalid");
        boolean bakcell = false;
        for (JsonElement prefix : list(catalog, "bakcell_prefixes")) bakcell |= msisdn.startsWith("+994" + prefix.getAsString());
        if (!bakcell && !mnp.containsKey(msisdn)) throw new Fail("MSISDN_ISNOTBAKCELL", "The number is not a Bakcell number");
        Otp otp = new Otp();
        otp.code = String.format("%04d", random.nextInt(10000));
        otp.expires = System.currentTimeMillis() + OTP_LIFETIME_MS;
        otps.put(msisdn, otp);
        System.out.println("[SMS to " + msisdn + "] one-time code: " + otp.code);
        return obj("isbakcell", String.valueOf(bakcell));
    }

    private JsonElement otpToken(String msisdn, String code) {
        Otp otp = otps.get(msisdn);
        if (otp == null) throw new Fail("OTPCODE_INVALID", "No code was sent to this number");
        if (!otp.code.equals(code)) throw new Fail("OTPCODE_WRONG", "The code is wrong");
        if (otp.used) throw new Fail("OTPCODE_ISUSED", "The code is already used");
        if (System.currentTimeMillis() > otp.expires) throw new Fail("OTPCODE_EXPIRED", "The code has expired");
        otp.used = true;
        if (!subscribers.containsKey(msisdn)) subscribers.put(msisdn, newSubscriber(msisdn));
        return token(msisdn);
    }

    private JsonElement login(JsonObject user, String msisdn, String password) {
        if (user == null) throw new Fail("MSISDN_UNKNOWN", "The number is unknown");
        if (!user.has("password")) throw new Fail("PASSWORD_MISSING", "No password is set for this number");
        if (!str(user, "password").equals(password)) throw new Fail("PASSWORD_WRONG", "The password is wrong");
        return token(msisdn);
    }

    private JsonElement forgotPassword(JsonObject user, String msisdn) {
        if (user == null) throw new Fail("MSISDN_UNKNOWN", "The number is unknown");
        user.addProperty("password", String.format("%06d", random.nextInt(1_000_000)));
        System.out.println("[SMS to " + msisdn + "] new password: " + str(user, "password"));
        return new JsonPrimitive(true);
    }

    private JsonElement token(String msisdn) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, msisdn);
        return obj("token", token);
    }

    private JsonObject newSubscriber(String phone) {
        JsonObject user = catalog.getAsJsonObject("new_subscriber").deepCopy();
        user.addProperty("phone", phone);
        return user;
    }

    private JsonElement userInfo(JsonObject user) {
        List<String> unused = new ArrayList<>();
        for (JsonElement code : list(user, "codes")) {
            if (usable(code.getAsJsonObject()) && !code.getAsJsonObject().has("group")) unused.add(str(code, "code"));
        }
        BigDecimal saved = BigDecimal.ZERO;
        for (JsonElement r : list(user, "redemptions")) saved = saved.add(number(str(r, "amount"))).subtract(number(str(r, "discounted_amount")));
        return obj("ulduzum_status", user.get("status"), "daily_codes_left", String.valueOf(codesLeft(user)),
                "last_unused_code", unused.isEmpty() ? "" : unused.get(unused.size() - 1), "unused_codes", String.valueOf(unused.size()),
                "total_discount_amount", saved.toPlainString(), "cashier_flag", String.valueOf(user.has("cashier")),
                "first_unused_code", unused.isEmpty() ? "" : unused.get(0));
    }

    private int codesLeft(JsonObject user) {
        int left = user.get("daily_limit").getAsInt();
        for (JsonElement code : list(user, "codes")) if (today().equals(str(code, "day"))) left--;
        return Math.max(left, 0);
    }

    private boolean usable(JsonObject code) {
        return !code.get("used").getAsBoolean()
                && (!code.has("day") || !LocalDate.parse(str(code, "day")).plusDays(CODE_LIFETIME_DAYS).isBefore(LocalDate.now()));
    }

    private JsonElement newDiscountCode(JsonObject user) {
        if (codesLeft(user) == 0) throw new Fail("CODE_LIMIT", "No discount codes are left for today");
        String code = freshCode();
        list(user, "codes").add(obj("code", code, "used", false, "day", today()));
        return obj("discount_code", code);
    }

    private JsonElement redemptions(JsonObject user, String start, String end) {
        if (!(start + end).matches("(\\d{4}-\\d\\d-\\d\\d){2}")) throw new Fail("DATE_INVALID", "The dates must be yyyy-MM-dd");
        JsonArray out = new JsonArray();
        for (JsonElement r : list(user, "redemptions")) {
            String day = str(r, "day");
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                JsonObject view = r.getAsJsonObject().deepCopy(), merchant = merchant(str(r, "merchant_id"));
                view.add("merchant_name", merchant.get("name"));
                view.add("merchant_logo", merchant.get("logo"));
                view.add("merchant_sharename", merchant.get("sharename"));
                view.addProperty("redemption_date", LocalDate.parse(day).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
                out.add(view);
            }
        }
        return out;
    }

    private JsonElement rateRedemption(JsonObject user, String transId, String rating) {
        if (!rating.matches("[0-5]")) throw new Fail("RATING_INVALID", "The rating must be 0 to 5");
        for (JsonElement r : list(user, "redemptions")) {
            if (str(r, "trans_id").equals(transId)) {
                r.getAsJsonObject().addProperty("rating", rating);
                return new JsonPrimitive("SUCCESS");
            }
        }
        throw new Fail("CODE_NOTFOUND", "No such redemption");
    }

    private JsonArray withMerchantName(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonObject view = item.getAsJsonObject().deepCopy();
            view.add("merchant_name", merchant(str(item, "merchant_id")).get("name"));
            out.add(view);
        }
        return out;
    }

    private JsonArray cities(String idKey, String nameKey) {
        JsonArray out = new JsonArray();
        for (JsonElement city : list(catalog, "cities")) out.add(obj(idKey, str(city, "id"), nameKey, city.getAsJsonObject().get("name")));
        return out;
    }

    /** A partner; a branch inherits its parent's fields (category, logo, discount...) under its own. */
    private JsonObject merchant(String id) {
        JsonObject partner = find(catalog, "partners", "id", id);
        if ("0".equals(str(partner, "parent_id"))) return partner;
        JsonObject merged = merchant(str(partner, "parent_id")).deepCopy();
        for (Map.Entry<String, JsonElement> e : partner.entrySet()) merged.add(e.getKey(), e.getValue());
        return merged;
    }

    private JsonElement merchants() {
        JsonArray out = new JsonArray();
        for (JsonElement p : list(catalog, "partners")) {
            out.add(pick(merchant(str(p, "id")), "id", "parent_id", "category_id", "city_id", "name", "isspecialdisc", "discount",
                    "logo", "coord_lat", "coord_lng", "address", "sharename"));
        }
        return out;
    }

    private JsonElement merchantDetail(String id) {
        JsonObject top = merchant(id);
        if (!"0".equals(str(top, "parent_id"))) top = merchant(str(top, "parent_id"));
        JsonObject detail = top.deepCopy();
        JsonArray branches = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonElement p : list(catalog, "partners")) {
            if (str(p, "id").equals(str(top, "id")) || str(p, "parent_id").equals(str(top, "id"))) {
                ids.add(str(p, "id"));
                if (!str(p, "id").equals(str(top, "id"))) branches.add(pick(p.getAsJsonObject(), "id", "city_id", "name", "coord_lat", "coord_lng", "address"));
            }
        }
        int sum = 0, count = 0;
        for (JsonObject user : subscribers.values()) {
            for (JsonElement r : list(user, "redemptions")) {
                int rating = integer(r, "rating");
                if (rating > 0 && ids.contains(str(r, "merchant_id"))) {
                    sum += rating;
                    count++;
                }
            }
        }
        detail.add("branches", branches);
        detail.addProperty("rating_value", String.valueOf(count == 0 ? 0 : Math.round((double) sum / count)));
        detail.addProperty("rating_basedon", String.valueOf(count));
        return detail;
    }

    /** Each call shows the number the next item of the list, in turn. */
    private JsonObject nextOf(String key, String msisdn) {
        JsonArray items = list(catalog, key);
        if (items.size() == 0) throw new Fail("CODE_NOTFOUND", "Nothing to show");
        return items.get((counts.merge(key + msisdn, 1, Integer::sum) - 1) % items.size()).getAsJsonObject();
    }

    private JsonElement createGroup(String msisdn, String campId) {
        find(campaigns, "group", "camp_id", campId);
        for (JsonElement g : list(campaigns, "groups")) {
            if (str(g, "owner").equals(msisdn) && str(g, "camp_id").equals(campId)) throw new Fail("ALREADY_CREATED", "You already have a group here");
        }
        JsonObject group = obj("group_id", String.valueOf(++sequence), "group_code", freshCode(), "camp_id", campId, "owner", msisdn,
                "members", new JsonArray());
        list(campaigns, "groups").add(group);
        return pick(group, "group_id", "group_code");
    }

    private JsonElement joinGroup(String msisdn, String code) {
        JsonObject group = first(list(campaigns, "groups"), "group_code", code);
        if (group == null) throw new Fail("CODE_NOTFOUND_g", "No group has this code");
        JsonArray members = list(group, "members");
        if (str(group, "owner").equals(msisdn) || has(members, msisdn)) throw new Fail("ALREADY_CREATED", "You are already in this group");
        int required = integer(find(campaigns, "group", "camp_id", str(group, "camp_id")), "camp_partsrequired");
        if (members.size() + 1 >= required) throw new Fail("ISFULL", "The group is full");
        members.add(msisdn);
        if (members.size() + 1 == required) {
            String discountCode = freshCode();
            group.addProperty("group_disccode", discountCode);
            list(subscribers.get(str(group, "owner")), "codes").add(obj("code", discountCode, "used", false, "group", str(group, "group_id")));
        }
        return obj("group_id", str(group, "group_id"));
    }

    /** The groups the number owns (mine) or has joined, all or the one with the given id. */
    private JsonArray groups(String msisdn, boolean mine, String id) {
        JsonArray out = new JsonArray();
        for (JsonElement g : list(campaigns, "groups")) {
            boolean in = mine ? str(g, "owner").equals(msisdn) : has(list(g, "members"), msisdn);
            if (!in || (id != null && !str(g, "group_id").equals(id))) continue;
            JsonObject view = pick(find(campaigns, "group", "camp_id", str(g, "camp_id")), CAMP_KEYS);
            view.addProperty("group_id", str(g, "group_id"));
            if (mine) {
                view.addProperty("group_code", str(g, "group_code"));
                view.addProperty("group_partsjoined", String.valueOf(list(g, "members").size() + 1));
                view.addProperty("group_disccode", str(g, "group_disccode"));
            }
            out.add(view);
        }
        return out;
    }

    private JsonElement oneGroup(JsonArray items) {
        if (items.size() == 0) throw new Fail("CODE_NOTFOUND_g", "No such group");
        return items.get(0);
    }

    /** The chances are counted per day. */
    private static String spinKey(String msisdn, String campId) {
        return "spin" + campId + msisdn + LocalDate.now();
    }

    private int chancesLeft(String msisdn, JsonObject campaign) {
        return campaign.get("chances").getAsInt() - counts.getOrDefault(spinKey(msisdn, str(campaign, "camp_id")), 0);
    }

    private JsonElement spinner(String msisdn, String id) {
        JsonObject campaign = find(campaigns, "spinners", "camp_id", id);
        JsonObject view = pick(campaign, "camp_id", "camp_name", "camp_shortinfo", "camp_desc", "camp_terms", "gifts");
        view.addProperty("chance_available", chancesLeft(msisdn, campaign));
        return view;
    }

    private JsonElement roll(String msisdn, String id) {
        JsonObject campaign = find(campaigns, "spinners", "camp_id", id);
        if (chancesLeft(msisdn, campaign) <= 0) throw new Fail("CHANCE_EMPTY", "No chances are left");
        counts.merge(spinKey(msisdn, id), 1, Integer::sum);
        JsonArray gifts = list(campaign, "gifts");
        return pick(gifts.get(random.nextInt(gifts.size())).getAsJsonObject(), "gift_id", "gift_name", "gift_succtext");
    }

    private JsonElement taskCampaigns(String msisdn) {
        JsonArray out = new JsonArray();
        for (JsonElement c : list(campaigns, "tasks")) {
            JsonObject view = pick(c.getAsJsonObject(), "camp_id", "camp_name", "camp_shortinfo");
            view.addProperty("is_participant", String.valueOf(has(list(c, "participants"), msisdn)));
            out.add(view);
        }
        return out;
    }

    /** A task is done once the participant has redeemed at each of its partners since the campaign began. */
    private JsonElement taskCampaign(JsonObject user, String id) {
        JsonObject campaign = find(campaigns, "tasks", "camp_id", id);
        boolean joined = list(campaign, "participants").contains(user.get("phone"));
        String begin = str(campaign, "camp_date_beg").substring(0, 10);
        JsonObject view = pick(campaign, "camp_id", "camp_name", "camp_shortinfo", "camp_desc", "camp_date_beg", "camp_date_end", "gifts");
        JsonArray tasks = new JsonArray();
        int done = 0;
        for (JsonElement t : list(campaign, "tasks")) {
            boolean completed = joined;
            String[] names = {"", ""};
            for (int i = 0; i < 2; i++) {
                String merchantId = str(t, "merchant_id_" + (i + 1));
                if (merchantId.isEmpty()) continue;
                names[i] = str(merchant(merchantId), "name");
                boolean visited = false;
                for (JsonElement r : list(user, "redemptions")) {
                    visited |= str(r, "day").compareTo(begin) >= 0
                            && (str(r, "merchant_id").equals(merchantId) || str(merchant(str(r, "merchant_id")), "parent_id").equals(merchantId));
                }
                completed &= visited;
            }
            done += completed ? 1 : 0;
            tasks.add(obj("merchant_name_1", names[0], "merchant_name_2", names[1], "task_desc", t.getAsJsonObject().get("task_desc"), "is_completed", completed));
        }
        view.add("tasks", tasks);
        view.addProperty("is_participant", joined);
        view.addProperty("tasks_total", String.valueOf(tasks.size()));
        view.addProperty("tasks_completed", String.valueOf(done));
        return view;
    }

    private JsonElement joinTaskCampaign(String msisdn, String id) {
        JsonArray participants = list(find(campaigns, "tasks", "camp_id", id), "participants");
        if (has(participants, msisdn)) throw new Fail("ALREADY_CREATED", "You already take part");
        participants.add(msisdn);
        return obj("camp_id", id);
    }

    private JsonObject cashierOf(JsonObject user) {
        if (!user.has("cashier")) throw new Fail("NOT_CASHIER", "This number is not a cashier");
        return user.getAsJsonObject("cashier");
    }

    private JsonElement cashierInfo(JsonObject user) {
        JsonObject cashier = cashierOf(user);
        JsonArray list = new JsonArray();
        for (JsonElement c : list(campaigns, "cashier")) {
            if (str(c, "merchant_id").equals(str(cashier, "merchant_id"))) {
                list.add(pick(c.getAsJsonObject(), "camp_id", "isdefault", "camp_name", "min_amount", "max_amount"));
            }
        }
        return obj("cashier_name", cashier.get("name"), "cashier_surname", cashier.get("surname"),
                "merchant_name", merchant(str(cashier, "merchant_id")).get("name"), "redemption_flag", cashier.get("redemption_flag"),
                "stimulation_flag", cashier.get("stimulation_flag"), "points", cashier.get("points"), "campaigns", list);
    }

    /** The discount from the campaign's percent and limits, the customer's code, the amount and the cashback used. */
    private JsonElement cashierCalculate(JsonObject user, JsonObject q, boolean complete) {
        String merchantId = str(cashierOf(user), "merchant_id");
        JsonObject campaign = find(campaigns, "cashier", "camp_id", str(q, "campaignid"));
        if (!str(campaign, "merchant_id").equals(merchantId)) throw new Fail("CODE_NOTFOUND", "No such campaign");
        String code = str(q, "code").trim().toUpperCase();
        if (!code.matches("[A-Z0-9]{6}")) throw new Fail("CODE_INVALID", "The code is invalid");
        JsonObject owner = codeOwner(code), entry = owner == null ? null : first(list(owner, "codes"), "code", code);
        if (entry == null) throw new Fail("CODE_NOTFOUND", "The code is not found");
        if (entry.get("used").getAsBoolean()) throw new Fail("CODE_COMPLETED", "The code is already used");
        if (!usable(entry)) throw new Fail("CODE_EXPIRED", "The code has expired");
        BigDecimal amount = number(str(q, "amount")), used = number(str(q, "usedcashback").isEmpty() ? "0" : str(q, "usedcashback"));
        String min = str(campaign, "min_amount"), max = str(campaign, "max_amount");
        if (amount.signum() <= 0 || (!min.isEmpty() && amount.compareTo(number(min)) < 0) || (!max.isEmpty() && amount.compareTo(number(max)) > 0)) {
            throw new Fail("AMOUNT_INVALID", "The amount is outside the campaign's limits");
        }
        BigDecimal percent = number(str(campaign, "percent"));
        BigDecimal discount = amount.multiply(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal discounted = amount.subtract(discount);
        JsonObject cashback = first(list(owner, "cashback"), "merchant_id", merchantId);
        BigDecimal available = cashback == null ? BigDecimal.ZERO : number(str(cashback, "cashback"));
        if (used.signum() < 0 || used.compareTo(available) > 0 || used.compareTo(discounted) > 0) {
            throw new Fail("AMOUNT_INVALID", "The cashback used is more than is available");
        }
        if (complete) {
            entry.addProperty("used", true);
            if (cashback != null) cashback.addProperty("cashback", money(available.subtract(used)));
            list(owner, "redemptions").add(obj("trans_id", String.valueOf(++sequence), "merchant_id", merchantId, "discount_code", code,
                    "day", today(), "redemption_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")),
                    "amount", money(amount), "discounted_amount", money(discounted), "discount_percent", percent.toPlainString(),
                    "payment_type", used.signum() > 0 ? "cashback" : "cash", "rating", "0"));
            for (JsonElement c : list(owner, "counters")) {
                if (str(c, "merchant_id").equals(merchantId)) {
                    int step = Math.min(integer(c, "curr_step") + 1, integer(c, "target_step"));
                    c.getAsJsonObject().addProperty("curr_step", String.valueOf(step));
                }
            }
        }
        return obj("code", code, "amount", money(amount), "discount_percent", percent.toPlainString(), "discount_amount", money(discount),
                "discounted_amount", money(discounted), "cashback_available", money(available), "cashback_used", money(used),
                "final_amount", money(discounted.subtract(used)));
    }

    private JsonElement tradeGift(JsonObject user, String giftId) {
        JsonObject cashier = cashierOf(user), gift = find(campaigns, "cashier_gifts", "gift_id", giftId);
        int stock = integer(gift, "gift_stock"), cost = integer(gift, "gift_cost");
        int points = integer(cashier, "points");
        if (stock <= 0) throw new Fail("OUT_OF_STOCK", "The gift is out of stock");
        if (points < cost) throw new Fail("POINTS_LOW", "Not enough points");
        gift.addProperty("gift_stock", String.valueOf(stock - 1));
        cashier.addProperty("points", String.valueOf(points - cost));
        return obj("tradeId", String.valueOf(++sequence));
    }

    private String freshCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) code.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
        boolean taken = codeOwner(code.toString()) != null || first(list(campaigns, "groups"), "group_code", code.toString()) != null;
        return taken ? freshCode() : code.toString();
    }

    private JsonObject codeOwner(String code) {
        for (JsonObject user : subscribers.values()) if (first(list(user, "codes"), "code", code) != null) return user;
        return null;
    }

    // ---- Rewards API: POST {lang}/api/..., JSON or multipart body -> {status, message, data}

    private String rewards(String lang, String call, String type, byte[] body) {
        Map<String, byte[]> files = new HashMap<>();
        JsonObject q = type != null && type.startsWith("multipart/form-data") ? multipart(type, body, files) : parse(body);
        String status = "200", message = "OK";
        JsonElement data = null;
        try {
            switch (call) {
                case "subscribers/create": data = saveSubscriber(q); status = "201"; break;
                case "subscribers/info": data = subscriberView(subscribers.get(str(q, "phone")), str(q, "phone")); break;
                case "stats/info": recordStats(q); break;
                case "dictionaries/list":
                    data = obj("cities", cities("id", "title"), "genders", catalog.get("genders"), "invite", catalog.get("invite"));
                    break;
                case "notifications/regulars": data = notifications(subscriber(q)); break;
                case "notifications/locations": subscriber(q); data = content.get("locations"); break;
                case "notifications/destroy": markNotification(q, "deleted"); break;
                case "readed-notifications/create": markNotification(q, "read"); break;
                case "faq/list": data = content.get("faq"); break;
                case "pages/terms-privacy": data = content.get("terms"); break;
                case "feedbacks/create": saveFeedback(q, files); status = "201"; break;
                case "mnp/send": saveMnp(q); status = "201"; break;
                case "game/prize": data = prize(q); break;
                default: throw new Fail("404", "Unknown call: " + call);
            }
        } catch (Fail f) {
            status = f.code;
            message = f.getMessage();
            data = null;
        }
        return obj("status", status, "message", message, "data", forReply(data, lang)).toString();
    }

    private JsonObject saveSubscriber(JsonObject q) {
        String phone = str(q, "phone"), invite = str(q, "from_invite_code");
        if (!phone.matches("\\+994\\d{9}")) throw new Fail("422", "The phone is invalid");
        JsonObject user = subscribers.get(phone);
        boolean registering = user == null || !user.has("id");
        if (registering && str(q, "name").trim().isEmpty()) throw new Fail("422", "The name is required");
        if (!invite.isEmpty() && !invite.equals(str(user, "from_invite_code"))) {
            boolean known = false;
            for (JsonObject u : subscribers.values()) known |= invite.equals(str(u, "invite_code"));
            if (!known) throw new Fail("422", "The invite code is not found");
        }
        if (user == null) subscribers.put(phone, user = newSubscriber(phone));
        for (String key : EDITABLE_KEYS) if (q.has(key)) user.addProperty(key, str(q, key));
        String now = LocalDateTime.now().format(STAMP);
        if (registering) {
            user.addProperty("id", String.valueOf(++sequence));
            user.addProperty("invite_code", freshCode());
            user.addProperty("created_at", now);
            user.addProperty("registration_date", now);
        }
        user.addProperty("updated_at", now);
        return subscriberView(user, phone);
    }

    /**
     * The rewards profile; id is "" and gender "0" (not chosen) for a number that has not registered, and day_of_birth
     * null without a date. balance counts the friends it invited.
     */
    private JsonObject subscriberView(JsonObject user, String phone) {
        JsonObject view = pick(user == null ? obj("phone", phone) : user, SUBSCRIBER_KEYS);
        for (String key : SUBSCRIBER_KEYS) if (!view.has(key)) view.addProperty(key, "gender".equals(key) ? "0" : "");
        if (str(view, "day_of_birth").isEmpty()) view.add("day_of_birth", JsonNull.INSTANCE);
        int invited = 0;
        for (JsonObject u : subscribers.values()) invited += !str(view, "invite_code").isEmpty() && str(view, "invite_code").equals(str(u, "from_invite_code")) ? 1 : 0;
        view.addProperty("balance", String.valueOf(invited));
        return view;
    }

    private JsonObject subscriber(JsonObject q) {
        String id = str(q, "subscriber_id");
        for (JsonObject user : subscribers.values()) if (!id.isEmpty() && id.equals(str(user, "id"))) return user;
        throw new Fail("404", "The subscriber is not found");
    }

    private void recordStats(JsonObject q) {
        if (str(q, "type").isEmpty()) throw new Fail("422", "The type is required");
        q.addProperty("time", LocalDateTime.now().format(STAMP));
        stats.add(q);
    }

    private JsonArray notifications(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement n : list(content, "notifications")) {
            String to = str(n, "to"), id = str(n, "id");
            if ((to.isEmpty() || to.equals(str(user, "id"))) && !has(list(user, "deleted"), id)) {
                JsonObject view = n.getAsJsonObject().deepCopy();
                view.remove("to");
                view.addProperty("readed", has(list(user, "read"), id));
                out.add(view);
            }
        }
        return out;
    }

    private void markNotification(JsonObject q, String mark) {
        JsonObject user = subscriber(q);
        String id = str(q, "notification_id");
        boolean known = false;
        for (JsonElement n : notifications(user)) known |= str(n, "id").equals(id);
        for (JsonElement n : list(content, "locations")) known |= str(n, "id").equals(id);
        if (!known) throw new Fail("404", "The notification is not found");
        if (!has(list(user, mark), id)) list(user, mark).add(id);
    }

    private void saveFeedback(JsonObject q, Map<String, byte[]> files) {
        JsonObject user = subscriber(q);
        if (str(q, "content").trim().isEmpty()) throw new Fail("422", "The content is required");
        Map<String, Object> feedback = new LinkedHashMap<>();
        for (String key : q.keySet()) feedback.put(key, str(q, key));
        if (files.containsKey("file")) feedback.put("file_bytes", files.get("file"));
        feedbacks.add(feedback);
        System.out.println("[feedback] from subscriber " + str(user, "id") + ": " + str(q, "subject")
                + (files.containsKey("file") ? " with a file of " + files.get("file").length + " bytes" : ""));
    }

    private void saveMnp(JsonObject q) {
        if (!str(q, "phone").matches("\\+994\\d{9}")) throw new Fail("422", "The phone is invalid");
        if (str(q, "full_name").trim().isEmpty()) throw new Fail("422", "The full name is required");
        mnp.put(str(q, "phone"), q);
    }

    private JsonElement prize(JsonObject q) {
        JsonObject user = subscriber(q);
        if (str(q, "gift_name").isEmpty()) throw new Fail("422", "The gift is required");
        list(content, "notifications").add(obj("id", String.valueOf(++sequence), "to", str(user, "id"),
                "created_at", LocalDateTime.now().format(STAMP), "image", "", "subject", str(q, "gift_name"), "body", str(q, "gift_succtext")));
        return obj("access_token", UUID.randomUUID().toString());
    }

    // ---- Shared helpers

    private static JsonElement read(Path dir, String name) throws IOException {
        JsonElement seed = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve(name)), UTF_8));
        relativeDates(seed);
        return seed;
    }

    /** Seed keys "x@days": n become x, the date n days from now ("day": yyyy-MM-dd, others yyyy-MM-dd HH:mm:ss). */
    private static void relativeDates(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) relativeDates(item);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String key : new ArrayList<>(o.keySet())) {
            if (key.endsWith("@days")) {
                LocalDateTime time = LocalDateTime.now().withNano(0).plusDays(o.remove(key).getAsLong());
                String name = key.substring(0, key.length() - 5);
                o.addProperty(name, name.equals("day") ? time.toLocalDate().toString() : time.format(STAMP));
            } else {
                relativeDates(o.get(key));
            }
        }
    }

    /** A copy for the reply: {az, ru, en} texts in the asked language, "/img/..." paths as URLs on this server. */
    private JsonElement forReply(JsonElement e, String lang) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(forReply(item, lang));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject(), out = new JsonObject();
            if (o.has("az") && o.has("en")) return forReply(o.has(lang) ? o.get(lang) : o.get("az"), lang);
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) out.add(entry.getKey(), forReply(entry.getValue(), lang));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/")) {
            return new JsonPrimitive("http://127.0.0.1:" + port() + e.getAsString());
        }
        return e;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) if (from.has(key)) o.add(key, from.get(key));
        return o;
    }

    private static JsonArray picks(JsonArray from, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement item : from) out.add(pick(item.getAsJsonObject(), keys));
        return out;
    }

    /** The first item of the list whose key has the value, or null. */
    private static JsonObject first(JsonArray items, String key, String value) {
        for (JsonElement item : items) if (str(item, key).equals(value)) return item.getAsJsonObject();
        return null;
    }

    private static JsonObject find(JsonObject root, String listKey, String key, String value) {
        JsonObject item = first(list(root, listKey), key, value);
        if (item == null) throw new Fail("CODE_NOTFOUND", "Not found: " + value);
        return item;
    }

    /** The object's list under key, created empty when missing. */
    private static JsonArray list(JsonElement o, String key) {
        if (!o.getAsJsonObject().has(key)) o.getAsJsonObject().add(key, new JsonArray());
        return o.getAsJsonObject().getAsJsonArray(key);
    }

    private static boolean has(JsonArray items, String value) {
        return items.contains(new JsonPrimitive(value));
    }

    private static int integer(JsonElement o, String key) {
        return Integer.parseInt(str(o, key));
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String str(JsonElement o, String key) {
        JsonElement e = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail("AMOUNT_INVALID", "Not a number: " + text);
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject parse(byte[] body) {
        String text = new String(body, UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** multipart/form-data: text parts become fields; a file part's name holds its file name, its bytes go to files. */
    private static JsonObject multipart(String type, byte[] body, Map<String, byte[]> files) {
        JsonObject q = new JsonObject();
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(ISO_8859_1);
            if (file.find()) {
                files.put(name.group(1), value);
                q.addProperty(name.group(1), file.group(1));
            } else {
                q.addProperty(name.group(1), new String(value, UTF_8));
            }
        }
        return q;
    }

    private static String query(HttpExchange ex, String key) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) if (p.startsWith(key + "=")) return URLDecoder.decode(p.substring(key.length() + 1), UTF_8);
        return "";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** A placeholder PNG: one solid colour picked from the text, with the text written on it. */
    private static byte[] png(String text, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((text.hashCode() & 0xff) / 255f, 0.55f, 0.7f));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        int y = 48;
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (line.length() > 0 && g.getFontMetrics().stringWidth(line + word) > width - 48) {
                g.drawString(line.toString(), 24, y);
                y += 32;
                line.setLength(0);
            }
            line.append(word).append(' ');
        }
        g.drawString(line.toString(), 24, y);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
