// Stand-in for the app's server: an in-memory HTTP server for the API of jobs.md §4, its files and the OSS upload.
package com.elletor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers every endpoint with the envelope {code, msg, data, tm} (code 0 = success). Requests are JSON bodies
 * (POST) or query parameters (GET); the session is the body's {@code token} (and {@code uid}, when sent, must
 * be the token's user). All state lives in memory and starts from {@code seed.json}.
 */
public class StandInServer {
    /** Path of each NetConstants name; the app's two literal paths are at the end. */
    public static final Map<String, String> PATHS = new LinkedHashMap<>();
    static {
        String[] p = {
            "LOGIN_URL", "user/login", "EMAIL_LOGIN", "user/emailLogin", "USER_DETAIL", "user/detail",
            "FORCE_UPDATE", "user/update", "FINISH_UPDATE", "user/finishUpdate", "USER_STAR", "user/star",
            "IMAGE_LIST", "user/avatar/list", "UNLOCK_AVATAR", "user/avatar/unlock",
            "GET_GAME_LIST", "game/list", "GET_GAME_DETAIL", "game/detail", "STAR_MAP", "game/starMap",
            "GAME_SUBSCRIBE", "game/subscribe", "GAME_SUBSCRIBE_LIST", "game/subscribe/list",
            "GAME_RECORD_LIST", "game/record/list", "GAME_RECORD_LIST_PAGE", "game/record/page",
            "SAVE_SPORT_RECORD", "game/record/save", "UPDATE_APP", "app/update",
            "DANCE_GAME_LIST", "dance/game/list", "DANCE_CHALLENGE_GAME_LIST", "dance/challenge/list",
            "CHALLENGE_STATE", "dance/challenge/state", "CHALLENGE_EXCHANGE", "dance/challenge/exchange",
            "DANCE_GAME_SCORE", "dance/game/score", "DANCE_USER_ACCOUNT", "dance/user/account",
            "DANCE_USER_CANCEL", "dance/user/cancel", "DANCE_GOOGLE_LOGIN", "dance/googleLogin",
            "DANCE_THIRD_PART_LOGIN", "dance/thirdPartLogin", "DANCE_ORDER", "dance/order",
            "DANCE_ORDER_RECHARGE", "dance/order/recharge", "FIND_IMAGE", "dance/vip/images",
            "DANCE_UPDATE_APP", "dance/app/update", "DANCE_APP_START", "dance/app/start", "DANCE_APP_END", "dance/app/end",
            "FEEDBACK", "feedback/add", "FEEDBACK_HIS", "feedback/list",
            "DANCE_PHONE_VERIFY_SEND", "dance/phone/send", "DANCE_PHONE_VERIFY_LOGIN", "dance/phone/login",
            "DANCE_PHONE_VERIFY_VALID_BY_UID", "dance/phone/bind", "DANCE_EMAIL_VERIFY_SEND", "dance/email/send",
            "DANCE_EMAIL_VERIFY_LOGIN", "dance/email/login", "DANCE_EMAIL_VERIFY_VALID_BY_UID", "dance/email/bind",
            "BANNER", "apple/watch/banner/games", "OSS_TOKEN", "system/getOssToken",
        };
        for (int i = 0; i < p.length; i += 2) PATHS.put(p[i], p[i + 1]);
    }

    static final String HOST = "127.0.0.1";
    static final long DAY = 86_400_000L, CODE_LIFE = 5 * 60_000L;
    static final int RECENT_RECORDS = 3;
    static final Set<Integer> GENDERS = Set.of(1, 2, 5);
    static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$"), EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final ZoneId ZONE = ZoneId.systemDefault();

    static final class User {
        final String uid;
        final long created = System.currentTimeMillis();
        String mobile = "", email = "", pwd = "", thirdPartId = "", googleId = "", deviceId = "", nickname = "", imageurl = "";
        int gender;
        boolean editUser, exchanged;
        long vipDeadline, lastStart, lastEnd;
        final Map<Integer, Long> subs = new LinkedHashMap<>();
        final Map<Integer, Integer> stars = new HashMap<>(), best = new HashMap<>();
        final List<JSONObject> records = new ArrayList<>(), feedback = new ArrayList<>();
        final Set<Integer> notified = new HashSet<>();

        User(String uid) { this.uid = uid; }

        int totalStars() { return stars.values().stream().mapToInt(Integer::intValue).sum(); }
    }

    record Code(String code, long until) {}

    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    static ApiError fail(int code, String msg) { return new ApiError(code, msg, null); }

    /** One request: its merged parameters and the base URL the client reached us at. */
    final class Req {
        final JSONObject b;
        final String base;

        Req(JSONObject b, String base) { this.b = b; this.base = base; }

        String s(String k) { String v = b.getString(k); return v == null ? "" : v.trim(); }

        int i(String k, int def) { return s(k).isEmpty() ? def : b.getIntValue(k); }

        /** The session's user; a token that is sent but unknown (or not the sent uid's) is refused. */
        User optUser() {
            if (s("token").isEmpty()) return null;
            String uid = tokens.get(s("token"));
            if (uid == null || !s("uid").isEmpty() && !s("uid").equals(uid)) throw fail(401, "Please log in again");
            return users.get(uid);
        }

        User user() {
            User u = optUser();
            if (u == null) throw fail(401, "Please log in first");
            return u;
        }
    }

    private final JSONObject seed;
    private final Map<Integer, JSONObject> games = new LinkedHashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final Set<String> ossTokens = ConcurrentHashMap.newKeySet(), refused = ConcurrentHashMap.newKeySet();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, JSONObject> orders = new HashMap<>();
    private final Set<String> usedPurchases = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001, nextId = 1, offeredVersion, port;
    private String offeredName;
    private boolean forceUpdate;
    private HttpServer http;
    private ExecutorService pool;

    public StandInServer() {
        seed = JSON.parseObject(resource("seed.json"));
        for (Object g : seed.getJSONArray("games")) games.put(((JSONObject) g).getIntValue("gid"), (JSONObject) g);
        offeredVersion = seed.getJSONObject("appVersion").getIntValue("code");
        offeredName = seed.getJSONObject("appVersion").getString("name");
        routes();
        makeFiles();
    }

    // ---------------------------------------------------------------- endpoints

    private void on(String name, Function<Req, Object> h) { routes.put(PATHS.get(name), h); }

    private void routes() {
        // Logins: each one issues a fresh token; a user is created on first login.
        on("LOGIN_URL", r -> { String id = need(r, "deviceId"); return login(find(x -> x.deviceId.equals(id)), x -> x.deviceId = id); });
        on("EMAIL_LOGIN", r -> {
            String email = email(r), pwd = need(r, "pwd");
            User u = find(x -> x.email.equalsIgnoreCase(email));
            if (u != null && !pwd.equals(u.pwd)) throw fail(1002, u.pwd.isEmpty() ? "No password is set for this e-mail" : "Wrong e-mail or password");
            return login(u, x -> { x.email = email; x.pwd = pwd; });
        });
        on("DANCE_GOOGLE_LOGIN", r -> { String id = need(r, "googleID"); return login(find(x -> x.googleId.equals(id)), x -> { x.googleId = id; x.email = r.s("email"); }); });
        on("DANCE_THIRD_PART_LOGIN", r -> {
            String id = need(r, "thirdPartId");
            return login(find(x -> x.thirdPartId.equals(id)), x -> { x.thirdPartId = id; x.nickname = clip(r.s("nickname")); x.email = r.s("email"); x.imageurl = r.s("image"); });
        });
        on("DANCE_PHONE_VERIFY_SEND", r -> sendCode("mobile", phone(r)));
        on("DANCE_PHONE_VERIFY_LOGIN", r -> { String m = phone(r); check("mobile", m, r.s("vcode")); return login(find(x -> x.mobile.equals(m)), x -> x.mobile = m); });
        on("DANCE_PHONE_VERIFY_VALID_BY_UID", r -> bind(r, true, phone(r), r.s("vcode")));
        on("DANCE_EMAIL_VERIFY_SEND", r -> sendCode("email", email(r)));
        on("DANCE_EMAIL_VERIFY_LOGIN", r -> { String e = email(r); check("email", e, r.s("code")); return login(find(x -> x.email.equalsIgnoreCase(e)), x -> x.email = e); });
        on("DANCE_EMAIL_VERIFY_VALID_BY_UID", r -> bind(r, false, email(r), r.s("code")));

        // The user and the profile.
        on("USER_DETAIL", r -> info(r.user(), r.s("token"), false));
        on("FORCE_UPDATE", r -> {
            User u = r.user();
            String nick = r.s("nickName"), head = r.s("headImage"), email = r.s("email");
            Integer gender = r.s("gender").isEmpty() ? null : r.b.getInteger("gender");
            if (nick.isEmpty() && head.isEmpty() && email.isEmpty() && gender == null) throw fail(400, "Nothing to change");
            if (nick.length() > 20) throw fail(400, "The nickname is longer than 20 characters");
            if (gender != null && !GENDERS.contains(gender)) throw fail(400, "Gender is 1, 2 or 5");
            if (!email.isEmpty() && !EMAIL.matcher(email).matches()) throw fail(400, "Invalid e-mail");
            if (!head.isEmpty()) {
                JSONObject a = avatars().stream().filter(x -> head.endsWith(avatarPath(x))).findFirst().orElse(null);
                if (a == null || !obtained(u, a)) throw fail(1004, "This avatar is locked");
            }
            if (!nick.isEmpty()) u.nickname = nick;
            if (!head.isEmpty()) u.imageurl = head;
            if (!email.isEmpty()) u.email = email;
            if (gender != null) u.gender = gender;
            return info(u, r.s("token"), false);
        });
        on("FINISH_UPDATE", r -> {
            User u = r.user();
            if (!u.nickname.isEmpty() && GENDERS.contains(u.gender) && !u.imageurl.isEmpty()) u.editUser = true;
            return u.editUser;
        });
        on("USER_STAR", r -> r.user().totalStars());
        on("IMAGE_LIST", r -> {
            User u = r.user();
            List<JSONObject> all = avatars().stream().map(a -> avatar(a, u, r.base)).toList();
            return obj("allHead", all, "obtainedHead", all.stream().filter(a -> a.getBooleanValue("isObtain")).toList());
        });
        on("UNLOCK_AVATAR", r -> { // avatars newly won by stars or VIP, each reported once
            User u = r.user();
            List<JSONObject> fresh = new ArrayList<>();
            for (JSONObject a : avatars())
                if ((a.containsKey("stars") || a.getBooleanValue("vip")) && obtained(u, a) && u.notified.add(a.getIntValue("id"))) fresh.add(avatar(a, u, r.base));
            return fresh;
        });
        on("DANCE_USER_ACCOUNT", r -> {
            User u = r.user();
            return obj("purchaseLimitList", List.of(), "ticketNum", 0, "vipDeadline", u.vipDeadline, "vipTime", Math.max(0, u.vipDeadline - now()));
        });
        on("DANCE_USER_CANCEL", r -> { User u = r.user(); users.remove(u.uid); tokens.values().removeIf(u.uid::equals); return result(true); });
        on("DANCE_APP_START", r -> { r.user().lastStart = now(); return result(true); });
        on("DANCE_APP_END", r -> { r.user().lastEnd = now(); return result(true); });

        // Games, favourites, stars and the challenge chapter.
        on("GET_GAME_LIST", r -> { User u = r.optUser(); return games.values().stream().map(g -> item(g, u, r.base)).toList(); });
        on("DANCE_GAME_LIST", r -> {
            int root = r.i("rootType", 1);
            if (root != 1 && root != 2) throw fail(400, "rootType is 1 or 2");
            User u = r.optUser();
            JSONArray out = new JSONArray();
            for (Object o : seed.getJSONArray("tags")) {
                JSONObject t = (JSONObject) o;
                if (t.getIntValue("rootType") != root) continue;
                out.add(obj("tagId", t.getIntValue("tagId"), "tagName", t.getString("tagName"), "gameList", games.values().stream()
                    .filter(g -> g.getJSONArray("tags").contains(t.getInteger("tagId"))).map(g -> item(g, u, r.base)).toList()));
            }
            return out;
        });
        on("GET_GAME_DETAIL", r -> item(game(r.i("gid", 0)), r.optUser(), r.base));
        on("BANNER", r -> seed.getJSONArray("banners").stream().map(JSONObject.class::cast) // the banners, heaviest first
            .sorted(Comparator.comparingInt((JSONObject x) -> x.getIntValue("bannerWeight")).reversed()).map(b -> {
            JSONObject g = game(b.getIntValue("gameId")), it = item(g, r.optUser(), r.base);
            it.put("title", b.getString("bannerTitle"));
            it.put("gameBanner", obj("id", b.getIntValue("id"), "bannerImage", r.base + "/files/img/banner_" + b.getIntValue("id") + ".png",
                "bannerName", b.getString("bannerName"), "bannerTitle", b.getString("bannerTitle"), "bannerType", 1,
                "bannerWeight", b.getIntValue("bannerWeight"), "gameId", g.getIntValue("gid"), "gameName", g.getString("gname"),
                "language", r.s("language"), "comp", "", "createdTime", "", "lastUpdatedTime", "",
                "game", obj("gid", g.getIntValue("gid"), "gname", g.getString("gname"), "title", g.getString("title"),
                    "details", g.getString("details"), "background", it.get("background"), "resourceUrl", it.get("resourceUrl"),
                    "gameType", it.get("gameType"), "gameVersion", it.get("gameVersion"), "vertical", it.get("vertical"),
                    "keyboard", 0, "label", "", "urls", "")));
            return it;
        }).toList());
        on("GAME_SUBSCRIBE", r -> {
            User u = r.user();
            int gid = game(r.i("gid", 0)).getIntValue("gid"), opt = r.i("opt", 0);
            if (opt == 1) u.subs.putIfAbsent(gid, now());
            else if (opt == 2) u.subs.remove(gid);
            else throw fail(400, "opt is 1 (subscribe) or 2 (unsubscribe)");
            return result(true);
        });
        on("GAME_SUBSCRIBE_LIST", r -> {
            User u = r.user();
            List<JSONObject> list = new ArrayList<>();
            u.subs.forEach((gid, t) -> list.add(0, obj("id", gid, "gid", gid, "uid", Integer.parseInt(u.uid), "gameName", games.get(gid).getString("gname"),
                "background", r.base + "/files/img/game_" + gid + ".png", "createdTime", fmt(t), "lastUpdatedTime", fmt(t))));
            return page(list, r, 200);
        });
        on("STAR_MAP", r -> { // a JSON object as a string: {"<gid>": star}
            User u = r.optUser();
            JSONObject m = new JSONObject(true);
            for (String id : r.s("gameIds").split(",")) {
                if (id.isBlank()) continue;
                int gid = Integer.parseInt(id.trim());
                if (games.containsKey(gid)) m.put(String.valueOf(gid), u == null ? 0 : u.stars.getOrDefault(gid, 0));
            }
            return m.toJSONString();
        });
        on("DANCE_CHALLENGE_GAME_LIST", r -> challenge(r.optUser(), r.base));
        on("CHALLENGE_STATE", r -> challengeState(r.user()));
        on("CHALLENGE_EXCHANGE", r -> {
            User u = r.user();
            int state = challengeState(u);
            if (state != 2) throw new ApiError(1005, state == 3 ? "The reward was already received" : "Finish every challenge first", false);
            u.exchanged = true;
            extendVip(u, seed.getIntValue("challengeRewardDays"));
            return true;
        });
        on("DANCE_GAME_SCORE", r -> {
            int gid = game(r.i("gid", 0)).getIntValue("gid");
            User u = r.optUser();
            return obj("gameTotalTime", u == null ? 0 : u.records.stream().filter(x -> x.getIntValue("gid") == gid).mapToLong(StandInServer::seconds).sum(),
                "maxScore", users.values().stream().mapToInt(x -> x.best.getOrDefault(gid, 0)).max().orElse(0),
                "selfMaxScore", u == null ? 0 : u.best.getOrDefault(gid, 0));
        });

        // Sport records (saved by the game page itself, which gets this server from jsGetGameInfo).
        on("SAVE_SPORT_RECORD", r -> {
            User u = r.user();
            JSONObject g = game(r.i("gameId", 0));
            int gid = g.getIntValue("gid"), second = r.i("second", 0), cal = r.i("calorie", 0);
            int star = Math.max(0, Math.min(3, r.i("star", 0))), score = Math.max(0, r.i("score", 0));
            if (second < 0 || cal < 0) throw fail(400, "second and calorie must not be negative");
            String beatMap = r.s("beatMap");
            try {
                if (!beatMap.isEmpty()) JSON.parseArray(beatMap);
            } catch (JSONException e) {
                throw fail(400, "beatMap is not a JSON list of heart-rate points");
            }
            JSONObject rec = obj("recordId", nextId++, "gid", gid, "gameName", g.getString("gname"), "gameImg", r.base + "/files/img/game_" + gid + ".png",
                "beatMap", beatMap, "beatNum", r.i("beatNum", 0), "calorieCost", cal, "playMinute", second / 60, "playSecond", second,
                "startTime", now() - second * 1000L, "recordType", category(g));
            u.records.add(rec);
            u.stars.merge(gid, star, Math::max);
            u.best.merge(gid, score, Math::max);
            return obj("result", true, "recordId", rec.get("recordId"), "star", u.stars.get(gid));
        });
        on("GAME_RECORD_LIST", r -> { // the newest month's summary (an entry holding only its statistic), then that month's newest records
            User u = r.user();
            int cat = category(r);
            List<JSONObject> all = records(u, cat), recent = new ArrayList<>();
            if (all.isEmpty()) return recent;
            int newest = month(all.get(0));
            recent.add(obj("statistic", statistic(u, cat, newest)));
            all.stream().filter(x -> month(x) == newest).limit(RECENT_RECORDS).forEach(recent::add);
            return recent;
        });
        on("GAME_RECORD_LIST_PAGE", r -> { // records older than lastRecordTime; each month's newest record carries its statistic
            User u = r.user();
            int cat = category(r);
            long before = LocalDateTime.parse(r.s("lastRecordTime"), TIME).atZone(ZONE).toInstant().toEpochMilli();
            List<JSONObject> older = new ArrayList<>();
            int lastMonth = -1;
            for (JSONObject x : records(u, cat)) {
                boolean first = month(x) != lastMonth;
                lastMonth = month(x);
                if (x.getLongValue("startTime") >= before) continue;
                JSONObject copy = new JSONObject(new LinkedHashMap<>(x));
                if (first) copy.put("statistic", statistic(u, cat, lastMonth));
                older.add(copy);
            }
            return page(older, r, 80);
        });

        // VIP store and orders (payment itself is the app's side; a recharge needs an order of this user).
        on("FIND_IMAGE", r -> {
            JSONObject o = new JSONObject(true);
            for (Object k : seed.getJSONArray("vipImages")) o.put((String) k, r.base + "/files/img/vip_" + k + ".png");
            return o;
        });
        on("DANCE_ORDER", r -> {
            User u = r.user();
            String pid = need(r, "productId");
            days(pid);
            if (r.i("price", 0) <= 0) throw fail(400, "price must be positive");
            String tradeNo = "T" + now() + nextId++;
            orders.put(tradeNo, obj("uid", u.uid, "productId", pid, "price", r.i("price", 0), "paid", false));
            return order(u, tradeNo, true);
        });
        on("DANCE_ORDER_RECHARGE", r -> {
            User u = r.user();
            String tradeNo = need(r, "tradeNo"), pid = need(r, "productId"), purchase = need(r, "purchaseToken");
            JSONObject o = orders.get(tradeNo);
            if (o == null || !u.uid.equals(o.getString("uid"))) throw fail(404, "No such order");
            if (!pid.equals(o.getString("productId"))) throw fail(400, "The product is not the order's");
            if (o.getBooleanValue("paid") || usedPurchases.contains(purchase)) throw new ApiError(5004, "This purchase was already credited", order(u, tradeNo, false));
            o.put("paid", true);
            usedPurchases.add(purchase);
            extendVip(u, days(pid));
            return order(u, tradeNo, true);
        });

        // App update, feedback, OSS credentials.
        on("DANCE_UPDATE_APP", r -> update(r, r.i("vsCode", 0)));
        on("UPDATE_APP", r -> update(r, r.i("vsNum", 0)));
        on("FEEDBACK", r -> {
            User u = r.user();
            String content = need(r, "content"), urls = r.s("urls");
            if (content.length() > 500) throw fail(400, "Feedback is longer than 500 characters");
            for (String url : urls.split(",")) if (!url.isBlank() && !url.trim().startsWith("http")) throw fail(400, "urls are http(s) addresses");
            String t = String.valueOf(now());
            u.feedback.add(0, obj("id", nextId++, "uid", Integer.parseInt(u.uid), "content", content, "urls", urls, "img", urls.split(",")[0],
                "mobile", r.s("contact").isEmpty() ? u.mobile : r.s("contact"), "app", "Android " + r.s("appVersion"),
                "createTime", t, "updateTime", t, "handleTime", "", "notes", "", "status", 0, "uip", 0));
            return result(true);
        });
        on("FEEDBACK_HIS", r -> page(r.user().feedback, r, 20));
        on("OSS_TOKEN", r -> {
            r.user();
            String token = hex(24);
            // The token is only added to a set and never removed, so uploads that carry it keep
            // working after the one-hour Expiration reported below; real OSS refuses STS
            // credentials once their Expiration has passed.
            ossTokens.add(token);
            return obj("AccessKeyId", "STS." + hex(8), "AccessKeySecret", hex(16), "SecurityToken", token,
                "Expiration", Instant.ofEpochMilli(now() + 3_600_000).truncatedTo(ChronoUnit.SECONDS).toString());
        });
    }

    // ---------------------------------------------------------------- helpers of the endpoints

    private JSONObject login(User u, Consumer<User> init) {
        boolean created = u == null;
        if (created) {
            u = new User(String.valueOf(nextUid++));
            init.accept(u);
            users.put(u.uid, u);
        }
        String token = hex(16);
        tokens.put(token, u.uid);
        return info(u, token, created);
    }

    private JSONObject info(User u, String token, boolean firstRegister) {
        return obj("uid", u.uid, "token", token, "nickname", u.nickname, "imageurl", u.imageurl, "gender", u.gender,
            "mobile", u.mobile, "email", u.email, "editUser", u.editUser, "firstRegister", firstRegister, "createTime", fmt(u.created));
    }

    private Object sendCode(String kind, String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(kind + ":" + to, new Code(code, now() + CODE_LIFE));
        System.out.println((kind.equals("mobile") ? "SMS code for " : "E-mail code for ") + to + ": " + code);
        return result(true);
    }

    private void check(String kind, String to, String given) {
        Code c = codes.get(kind + ":" + to);
        if (c == null || c.until() < now()) throw fail(1001, "The code has expired, please ask for a new one");
        if (!c.code().equals(given)) throw fail(1001, "Wrong verification code");
        codes.remove(kind + ":" + to);
    }

    /** Binds a phone or an e-mail to the session's user once the code checks out. */
    private JSONObject bind(Req r, boolean phone, String value, String code) {
        User u = r.user();
        check(phone ? "mobile" : "email", value, code);
        if (find(x -> x != u && value.equalsIgnoreCase(phone ? x.mobile : x.email)) != null) throw fail(1003, "Already bound to another account");
        if (phone) u.mobile = value; else u.email = value;
        return info(u, r.s("token"), false);
    }

    private JSONObject item(JSONObject g, User u, String base) {
        int gid = g.getIntValue("gid"), star = u == null ? 0 : u.stars.getOrDefault(gid, 0);
        String img = base + "/files/img/game_" + gid + ".png", video = base + "/files/video/game_" + gid + ".mp4";
        return obj("gid", gid, "gname", g.getString("gname"), "gnameEn", g.getString("gnameEn"), "title", g.getString("title"),
            "details", g.getString("details"), "gameType", g.getIntValue("rootType"), "gameVersion", version(g),
            "vertical", g.getIntValue("vertical"), "danceTicketNum", g.getBooleanValue("vip") ? 1 : 0, "gameTime", g.getIntValue("gameTime"),
            "hardLevel", g.getIntValue("hardLevel"), "showLoad", 1, "background", img, "preImage", img,
            "nameImage", base + "/files/img/name_" + gid + ".png", "preVedio", video, "downloadUrl", video, "urlArray", List.of(video, img),
            "resourceUrl", base + zipPath(g, "watch"), "liveResource", base + zipPath(g, "camera"),
            "star", star, "oldStar", star, "challengeLock", false, "challengeFinish", star > 0,
            "subscribe", u != null && u.subs.containsKey(gid) ? 1 : 2,
            "totalPlayTimes", u == null ? 0 : u.records.stream().filter(x -> x.getIntValue("gid") == gid).count());
    }

    private JSONObject game(int gid) {
        JSONObject g = games.get(gid);
        if (g == null) throw fail(404, "No such game: " + gid);
        return g;
    }

    /** Challenge games in order; one is locked until the one before it has a star. */
    private List<JSONObject> challenge(User u, String base) {
        List<JSONObject> list = games.values().stream().filter(g -> g.containsKey("challenge"))
            .sorted(Comparator.comparingInt(g -> g.getIntValue("challenge"))).map(g -> item(g, u, base)).toList();
        boolean previousDone = true;
        for (JSONObject it : list) {
            it.put("challengeLock", !previousDone);
            previousDone = it.getIntValue("star") > 0;
        }
        return list;
    }

    /** 1 locked (a challenge is unfinished), 2 reward claimable, 3 reward received. */
    private int challengeState(User u) {
        if (u.exchanged) return 3;
        return challenge(u, "").stream().allMatch(g -> g.getIntValue("star") > 0) ? 2 : 1;
    }

    private List<JSONObject> avatars() { return seed.getJSONArray("avatars").toJavaList(JSONObject.class); }

    private static String avatarPath(JSONObject a) { return "/files/img/avatar_" + a.getIntValue("id") + ".png"; }

    private boolean obtained(User u, JSONObject a) {
        return a.getBooleanValue("vip") ? u.vipDeadline > now() : u.totalStars() >= a.getIntValue("stars");
    }

    private JSONObject avatar(JSONObject a, User u, String base) {
        return obj("id", a.getIntValue("id"), "type", a.getIntValue("type"), "note", a.getString("note"), "enNote", a.getString("enNote"),
            "url", base + avatarPath(a), "isObtain", obtained(u, a));
    }

    private void extendVip(User u, int days) { u.vipDeadline = Math.max(u.vipDeadline, now()) + days * DAY; }

    private int days(String productId) {
        for (Map.Entry<String, Object> e : seed.getJSONObject("products").entrySet())
            if (productId.endsWith(e.getKey())) return (Integer) e.getValue();
        throw fail(400, "Unknown product: " + productId);
    }

    private JSONObject order(User u, String tradeNo, boolean result) {
        return obj("result", result, "tradeNo", tradeNo, "tradeCode", tradeNo, "code", "", "data", "", "count", 0, "danceTicketNum", 0,
            "vipDeadline", u.vipDeadline, "vipTime", Math.max(0, u.vipDeadline - now()));
    }

    private JSONObject update(Req r, int current) {
        boolean newer = offeredVersion > current;
        return obj("os", "Android", "vscode", offeredVersion, "vsnumber", offeredName, "versionStatus", newer ? 1 : 0,
            "force", newer && forceUpdate ? 1 : 0, "forcibly", newer && forceUpdate ? 1 : 0,
            "vsurl", newer ? r.base + "/files/app/update.apk" : "", "present", newer ? "Version " + offeredName + " is out." : "");
    }

    /** Fitness games (rootType 2) are category 1, dance games category 2 ("casual"). */
    private static int category(JSONObject g) { return g.getIntValue("rootType") == 2 ? 1 : 2; }

    private static int category(Req r) {
        int c = r.i("gameCategory", 0);
        if (c != 1 && c != 2) throw fail(400, "gameCategory is 1 (fitness) or 2 (casual)");
        return c;
    }

    private static List<JSONObject> records(User u, int category) {
        return u.records.stream().filter(x -> x.getIntValue("recordType") == category)
            .sorted(Comparator.comparingLong((JSONObject x) -> x.getLongValue("startTime")).reversed()).toList();
    }

    private static long seconds(JSONObject rec) { return rec.getLongValue("playSecond"); }

    private static int month(JSONObject rec) {
        ZonedDateTime t = Instant.ofEpochMilli(rec.getLongValue("startTime")).atZone(ZONE);
        return t.getYear() * 100 + t.getMonthValue();
    }

    private static JSONObject statistic(User u, int category, int month) {
        List<JSONObject> in = records(u, category).stream().filter(x -> month(x) == month).toList();
        int n = in.size(), seconds = (int) in.stream().mapToLong(StandInServer::seconds).sum();
        int cal = in.stream().mapToInt(x -> x.getIntValue("calorieCost")).sum();
        return obj("yearNum", month / 100, "monthNum", month % 100, "monthFitnessNum", n, "monthFitnessTime", seconds,
            "monthCalorie", cal, "avgCalorie", cal / n, "avgFitnessTime", seconds / n);
    }

    private static JSONObject page(List<JSONObject> all, Req r, int defaultSize) {
        int num = r.i("pageNum", 1), size = r.i("pageSize", defaultSize);
        if (num < 1 || size < 1) throw fail(400, "pageNum and pageSize start at 1");
        int from = (int) Math.min(all.size(), (long) (num - 1) * size);
        return obj("lists", all.subList(from, Math.min(all.size(), from + size)), "totals", all.size());
    }

    private User find(Predicate<User> p) { return users.values().stream().filter(p).findFirst().orElse(null); }

    private static String need(Req r, String key) {
        if (r.s(key).isEmpty()) throw fail(400, key + " is required");
        return r.s(key);
    }

    private static String phone(Req r) {
        if (!PHONE.matcher(need(r, "mobile")).matches()) throw fail(400, "Invalid phone number");
        return r.s("mobile");
    }

    private static String email(Req r) {
        if (!EMAIL.matcher(need(r, "email")).matches()) throw fail(400, "Invalid e-mail");
        return r.s("email");
    }

    private static String clip(String s) { return s.length() > 20 ? s.substring(0, 20) : s; }

    private static JSONObject result(boolean ok) { return obj("result", ok); }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static long now() { return System.currentTimeMillis(); }

    private static String fmt(long t) { return TIME.format(Instant.ofEpochMilli(t).atZone(ZONE)); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    // ---------------------------------------------------------------- files: generated at start, uploads

    private static int version(JSONObject g) { return Math.max(1, g.getIntValue("gameVersion")); }

    private static String zipPath(JSONObject g, String mode) { return "/files/games/" + g.getIntValue("gid") + "_" + mode + "_v" + version(g) + ".zip"; }

    private void makeFiles() {
        String template = resource("game.html");
        for (JSONObject g : games.values()) {
            int gid = g.getIntValue("gid");
            png("/files/img/game_" + gid + ".png", "game" + gid);
            png("/files/img/name_" + gid + ".png", "name" + gid);
            put("/files/video/game_" + gid + ".mp4", MP4, "video/mp4");
            for (String mode : List.of("watch", "camera")) {
                String html = template.replace("{{gid}}", String.valueOf(gid)).replace("{{name}}", g.getString("gname"))
                    .replace("{{mode}}", mode).replace("{{savePath}}", PATHS.get("SAVE_SPORT_RECORD"));
                put(zipPath(g, mode), zip("index.html", html.getBytes(UTF_8)), "application/zip");
            }
        }
        for (JSONObject a : avatars()) png(avatarPath(a), "avatar" + a.getIntValue("id"));
        for (Object b : seed.getJSONArray("banners")) png("/files/img/banner_" + ((JSONObject) b).getIntValue("id") + ".png", "banner" + ((JSONObject) b).getIntValue("id"));
        for (Object k : seed.getJSONArray("vipImages")) png("/files/img/vip_" + k + ".png", "vip" + k);
        Map.of("user_agreement", "User agreement", "privacy_policy", "Privacy policy").forEach((name, title) -> put("/files/" + name + ".html", // the documents the login screen links
            ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(UTF_8), "text/html; charset=utf-8"));
        put("/files/app/update.apk", "placeholder of an update package".getBytes(UTF_8), "application/vnd.android.package-archive");
    }

    /** A well-formed MP4 with no frames (ftyp + free boxes): a placeholder preview clip. */
    private static final byte[] MP4 = ByteBuffer.allocate(32).putInt(24).put("ftypisom".getBytes(UTF_8)).putInt(0x200)
        .put("isommp41".getBytes(UTF_8)).putInt(8).put("free".getBytes(UTF_8)).array();

    /** A small PNG of one colour picked from the key, so that images tell apart. */
    private void png(String path, String key) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((key.hashCode() & 0xffff) / 65536f, 0.6f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        put(path, out.toByteArray(), "image/png");
    }

    private static byte[] zip(String name, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry(name));
            z.write(content);
            z.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private void put(String path, byte[] bytes, String type) { files.put(path, bytes); types.put(path, type); }

    /** OSS PutObject (path-style: /bucket/key): needs a SecurityToken from getOssToken; served back at /bucket/key and /oss/key. */
    private void upload(HttpExchange ex, String path, byte[] body) throws IOException {
        // Only this header is checked, and only against tokens this server has handed out; real
        // OSS also checks the request's Authorization signature, made with the AccessKeyId and
        // AccessKeySecret, which this stub ignores entirely.
        String st = ex.getRequestHeaders().getFirst("x-oss-security-token");
        if (st == null || !ossTokens.contains(st)) { send(ex, 403, "text/plain", "unknown or missing x-oss-security-token".getBytes(UTF_8)); return; }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        put(path, body, type == null ? "application/octet-stream" : type);
        String[] seg = path.substring(1).split("/", 2);
        // The second copy under /oss/ is extra to OSS itself, which serves an object only at its
        // own bucket and key.
        if (seg.length == 2 && !seg[0].equals("oss")) put("/oss/" + seg[1], body, types.get(path));
        try {
            ex.getResponseHeaders().add("ETag", "\"" + HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(body)) + "\"");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().add("x-oss-request-id", hex(12));
        ex.getResponseHeaders().add("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        System.out.println("PUT " + path + " (" + body.length + " bytes)");
        send(ex, 200, null, new byte[0]);
    }

    private static long crc64(byte[] data) {
        long crc = -1;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc >>> 1) ^ ((crc & 1) != 0 ? 0xC96C5795D7870F42L : 0);
        }
        return ~crc;
    }

    // ---------------------------------------------------------------- HTTP

    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool = Executors.newCachedThreadPool());
        http.start();
        return this.port = http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            ex.getResponseHeaders().add("Access-Control-Allow-Origin", "*"); // the game page posts from the app's local game server
            if (method.equals("OPTIONS")) {
                ex.getResponseHeaders().add("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS");
                ex.getResponseHeaders().add("Access-Control-Allow-Headers", "*");
                send(ex, 204, null, null);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Function<Req, Object> h = routes.get(path.substring(1));
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (h != null || method.equals("POST") && type != null && type.contains("json")) {
                send(ex, 200, "application/json; charset=utf-8", api(h, method, path, ex, body));
            } else if (method.equals("GET") || method.equals("HEAD")) {
                String query = ex.getRequestURI().getQuery();
                if (query != null && query.contains("video/snapshot")) path = path.replace("/files/video/", "/files/img/").replace(".mp4", ".png");
                byte[] f = refused.remove(path) ? null : files.get(path);
                if (f == null) send(ex, 404, "text/plain", ("no file " + path).getBytes(UTF_8));
                else send(ex, 200, types.get(path), method.equals("HEAD") ? null : f);
            } else if (method.equals("PUT") || method.equals("POST")) {
                // A POST that is not an API call is stored whole as the object's bytes, the same
                // as a PUT; real OSS treats a POST upload as a multipart form and takes the object
                // from its file field.
                upload(ex, path, body);
            } else {
                send(ex, 405, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Runs one endpoint and writes its envelope; one request at a time, so handlers and serialising see steady state. */
    private synchronized byte[] api(Function<Req, Object> h, String method, String path, HttpExchange ex, byte[] in) {
        int code = 0;
        String msg = "success";
        Object data = null;
        try {
            if (h == null) throw fail(404, "No such endpoint: " + path);
            JSONObject params = new JSONObject();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                params.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
            }
            String text = new String(in, UTF_8).trim();
            if (!text.isEmpty()) params.putAll(JSON.parseObject(text));
            String host = ex.getRequestHeaders().getFirst("Host");
            Req r = new Req(params, "http://" + (host != null ? host : HOST + ":" + port));
            data = h.apply(r);
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            data = e.data;
        } catch (JSONException | NumberFormatException | DateTimeException | ClassCastException e) {
            code = 400;
            msg = "Bad request: " + e.getMessage();
        }
        System.out.println(method + " " + path + " -> " + code + (code == 0 ? "" : " " + msg));
        return JSON.toJSONString(obj("code", code, "msg", msg, "data", data, "tm", now()), SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) ex.getResponseBody().write(body);
    }

    private static String resource(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/" + name)) {
            if (in == null) throw new IllegalStateException("missing resource " + name);
            return new String(in.readAllBytes(), UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- test hooks

    /** Base URL the server runs at, with a trailing slash (what NetConstants' host should be). */
    public String baseUrl() { return "http://" + HOST + ":" + port + "/"; }

    /** The last code sent to a phone number (or an e-mail address), or null. */
    public synchronized String lastSmsCode(String phoneOrEmail) {
        Code c = codes.getOrDefault("mobile:" + phoneOrEmail, codes.get("email:" + phoneOrEmail));
        return c == null ? null : c.code();
    }

    /** The uid of the user with this phone number or e-mail, or null. */
    public synchronized String uidOf(String phoneOrEmail) {
        User u = find(x -> x.mobile.equals(phoneOrEmail) || x.email.equalsIgnoreCase(phoneOrEmail));
        return u == null ? null : u.uid;
    }

    /** The next request of this file (a path such as /files/video/game_101.mp4) is answered 404, as a transfer that fails once. */
    public void refuseOnce(String path) { refused.add(path); }

    /** Makes a user VIP for the given days from now (0 or less ends the VIP). */
    public synchronized void setVipDays(String uid, int days) { user(uid).vipDeadline = days > 0 ? now() + days * DAY : 0; }

    /** Sets a user's stars (0..3) for one game, as if the game had been played. */
    public synchronized void setStar(String uid, int gid, int star) { user(uid).stars.put(game(gid).getIntValue("gid"), Math.max(0, Math.min(3, star))); }

    /** The version the update endpoints offer (the seed's is the app's own, 39: no update). */
    public synchronized void setOfferedVersion(int versionCode, String versionName, boolean force) {
        offeredVersion = versionCode;
        offeredName = versionName;
        forceUpdate = force;
    }

    private User user(String uid) {
        User u = users.get(uid);
        if (u == null) throw new IllegalArgumentException("no user " + uid);
        return u;
    }

    /** Port from the first argument or STAND_IN_PORT (default 8080); STAND_IN_APP_VERSION raises the offered version. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        String version = System.getenv("STAND_IN_APP_VERSION");
        if (version != null) server.setOfferedVersion(Integer.parseInt(version), version, false);
        server.start(Integer.parseInt(args.length > 0 ? args[0] : System.getenv().getOrDefault("STAND_IN_PORT", "8080")));
        System.out.println("Stand-in server at " + server.baseUrl());
    }
}
