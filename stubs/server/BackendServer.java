// Stands in for the app's backend (the host api.example): an in-process HTTP server on the JDK's
// com.sun.net.httpserver that answers every URL the app calls, computed from per-user state kept
// in memory (keyed by the yid cookie) and the catalogue in catalogue.json beside this file.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final JsonObject CAT = JsonParser.parseReader(new InputStreamReader(
            BackendServer.class.getResourceAsStream("/server/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private static final JsonObject REWARD = CAT.getAsJsonObject("reward");
    private static final Map<String, User> USERS = new HashMap<>(), BY_DEV = new HashMap<>(), BY_WX = new HashMap<>();
    private static int nextId = 10001;
    private static HttpServer server;
    private static String base;
    /** The server's time of day and date (sign-in days, timed red packets, daily tasks); tests set a fixed one. */
    public static Clock clock = Clock.systemDefaultZone();
    /** The episode-lock experiment every user is in (s0 none, s1, s2); tests set another one. */
    public static String unlockFlag = str(CAT.getAsJsonObject("ab_info"), "unlock_flag");

    private static final class User {
        String yid = UUID.randomUUID().toString().replace("-", ""), userId = String.valueOf(nextId++);
        String name = "游客" + userId, wx, nick = "", head = "", created = LocalDateTime.now(clock).format(TIME);
        boolean tourist = true, guided;
        double gold, cash;
        int reco = 1, signDays, signTotal, reds;
        LocalDate lastSign;
        long lastBag;
        double[] pending; // big red packet won but not yet taken: only cash, cash with an ad, gold
        final Set<String> claimed = new HashSet<>(), watched = new HashSet<>(), watchedDay = new HashSet<>();
        final Set<String> collect = new LinkedHashSet<>();
        final Map<String, Set<Integer>> unlocked = new HashMap<>(), redDone = new HashMap<>();
        final Map<String, Integer> progress = new LinkedHashMap<>(); // tv_id -> episode, last played last
        final Map<String, String> playTime = new HashMap<>();
        final List<JsonObject> records = new ArrayList<>();
    }

    private BackendServer() {
    }

    public static synchronized String start() {
        if (server != null) return base;
        try {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", BackendServer::handle);
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        System.setProperty("api.base", base);
        return base;
    }

    /** Forgets every account and all their state. */
    public static void reset() {
        synchronized (USERS) {
            USERS.clear();
            BY_DEV.clear();
            BY_WX.clear();
            nextId = 10001;
            clock = Clock.systemDefaultZone();
            unlockFlag = str(CAT.getAsJsonObject("ab_info"), "unlock_flag");
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                send(ex, "image/png", png(path.substring(5).replace(".png", "")));
            } else if (path.startsWith("/page/")) {
                String title = str(CAT.getAsJsonObject("pages"), path.substring(6));
                send(ex, "text/html; charset=utf-8", ("<html><body><h3>" + title + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject reply;
                synchronized (USERS) {
                    reply = route(path, params(ex), USERS.get(cookie(ex, "yid")));
                }
                send(ex, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, "application/json; charset=utf-8", GSON.toJson(fail(-500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject route(String path, JsonObject p, User u) {
        switch (path) {
            case "/login/auto_submit":
                return login(p, u);
            case "/login/tourists_submit":
                return login(p, null);
            case "/login/wechat_submit":
                return wechat(p);
            case "/video/discover":
                return ok(page(u, dramas(), p, "res_data"));
            case "/video/choice_skits":
                return ok(page(u, dramas(), p, "choice_skits"));
            case "/video/channels":
                return ok(o("channels", CAT.get("channels")));
            case "/video/channel_skits":
                List<JsonObject> inChannel = new ArrayList<>();
                for (JsonObject d : dramas()) {
                    if (str(d, "channel_type").equals(str(p, "channel_type"))) inChannel.add(d);
                }
                return ok(page(u, inChannel, p, "choice_skits"));
            case "/video/search_hot":
                return ok(o("res_data", items(u, hot())));
            case "/video/search":
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject d : dramas()) {
                    if (!str(p, "keyword").isEmpty() && (str(d, "title") + str(d, "desc")).contains(str(p, "keyword"))) found.add(d);
                }
                return ok(o("res_data", items(u, found)));
            case "/video/video":
                return video(u, p);
            case "/video/unlock_pop":
                return ok(o("show_reward", money(REWARD.get("unlock").getAsDouble())));
            case "/behaviors/app_config":
                JsonObject config = CAT.getAsJsonObject("app_config").deepCopy();
                config.addProperty("adolescent_url", base + "/page/adolescent");
                return ok(config);
            case "/behaviors/scroll_msg":
                List<JsonObject> all = new ArrayList<>(), cash = new ArrayList<>();
                for (User w : USERS.values()) {
                    for (JsonObject r : w.records) {
                        JsonObject msg = o("name", (w.nick.isEmpty() ? w.name : w.nick).charAt(0) + "**", "money", str(r, "withdraw_num"), "head", w.head);
                        all.add(msg);
                        if ("extract_cash".equals(str(r, "type"))) cash.add(msg);
                    }
                }
                return ok(o("money_list", all, "pop_money_list", cash));
        }
        if (u == null) return fail(-1, "请先登录");
        switch (path) {
            case "/login/tourists_bind_wechat":
                return bind(u, p);
            case "/behaviors/info":
                return info(u);
            case "/behaviors/reco_switch":
                u.reco = num(p, "reco_switch");
                return ok(o("reco_switch", u.reco));
            case "/video/play_video":
                String tv = str(p, "skit_id");
                int ep = num(p, "count");
                if (drama(tv) == null || ep < 1) return fail(0, "参数错误");
                u.progress.remove(tv);
                u.progress.put(tv, ep);
                u.playTime.put(tv, LocalDateTime.now(clock).format(TIME));
                if (num(p, "is_record") == 0) {
                    u.watched.add(tv + ":" + ep);
                    u.watchedDay.add(LocalDate.now(clock) + ":" + tv + ":" + ep);
                }
                return ok(o("tab_msg", tabMsg(u)));
            case "/video/collect_skits":
                List<JsonObject> collected = new ArrayList<>();
                for (String id : u.collect) collected.add(drama(id));
                return ok(o("collect_skits", items(u, collected)));
            case "/video/history_skits":
                List<JsonObject> seen = new ArrayList<>();
                for (String id : u.progress.keySet()) seen.add(0, drama(id));
                return ok(o("history_skits", slice(u, seen, num(p, "page"), p.has("page_num") ? num(p, "page_num") : seen.size()),
                        "hot_skit", items(u, hot())));
            case "/video/gold_reward":
                return goldReward(u, p);
            case "/video/win_reward":
                return winReward(u, p);
            case "/video/win_submit":
                return takePending(u, 0);
            case "/video/lucky_bag_reward":
                if (!bagReady(u)) return fail(0, "福袋还未准备好");
                u.cash = round(u.cash + REWARD.get("bag_only").getAsDouble());
                return ok(o("only_bag_reward", REWARD.get("bag_only").getAsDouble(), "cash_balance", money(u.cash)));
            case "/behaviors/ad_reward":
                return adReward(u, p);
            case "/behaviors/check_task_info":
                return taskInfo(u);
            case "/behaviors/check_in":
                return "sign".equals(str(p, "check_type")) ? sign(u, 1) : limit(u, str(p, "check_type"), "only_reward");
            case "/behaviors/task_reward":
                return task(u, str(p, "task_id"), "only_reward");
            case "/behaviors/extract_cash_info":
                return extractInfo(u, true);
            case "/behaviors/extract_gold_info":
                return extractInfo(u, false);
            case "/behaviors/extract_submit":
                return withdraw(u, str(p, "id"), str(p, "type"));
            case "/behaviors/extract_records":
                List<JsonObject> records = new ArrayList<>();
                for (JsonObject r : u.records) {
                    if (str(r, "type").equals(str(p, "type"))) records.add(r);
                }
                return ok(o("records", records));
        }
        return fail(-404, "unknown " + path);
    }

    // ---- accounts ----

    private static User newUser() {
        User u = new User();
        USERS.put(u.yid, u);
        return u;
    }

    /** The session's account when there is one (auto login sends its yid cookie), else the device's. */
    private static JsonObject login(JsonObject p, User session) {
        String dev = str(p, "dev_token");
        if (session == null && dev.isEmpty()) return fail(0, "缺少设备标识");
        User u = session != null ? session : BY_DEV.get(dev);
        if (u == null) BY_DEV.put(dev, u = newUser());
        return ok(o("yid", u.yid, "user_name", u.name, "user_id", u.userId, "is_tourist", u.tourist));
    }

    /** The WeChat code stands for the WeChat user it was issued to. */
    private static void bindWx(User u, String code) {
        u.wx = code;
        u.tourist = false;
        u.nick = "微信用户" + u.userId;
        u.head = base + "/img/head_" + u.userId + ".png";
        BY_WX.put(code, u);
    }

    private static JsonObject wechat(JsonObject p) {
        String code = str(p, "wechat_code");
        if (code.isEmpty()) return fail(0, "微信授权失败");
        User u = BY_WX.get(code);
        boolean register = u == null;
        if (register) bindWx(u = newUser(), code);
        return ok(o("yid", u.yid, "user_id", u.userId, "nickname", u.nick, "headimgurl", u.head, "wechat_register", register));
    }

    private static JsonObject bind(User u, JsonObject p) {
        String code = str(p, "wechat_code");
        if (code.isEmpty()) return fail(0, "微信授权失败");
        User other = BY_WX.get(code);
        if (other != null && other != u) {
            return o("code", 8888, "message", "该微信已有账号", "data",
                    o("user", o("yid", other.yid, "_id", other.userId, "nick_name", other.nick), "headimgurl", other.head));
        }
        if (u.wx != null && !u.wx.equals(code)) return fail(0, "该账号已绑定其他微信");
        int result = u.wx == null ? 1 : 2;
        if (u.wx == null) bindWx(u, code);
        JsonObject reply = ok(o("yid", u.yid, "user_id", u.userId, "nickname", u.nick, "headimgurl", u.head));
        reply.addProperty("code", result);
        return reply;
    }

    private static JsonObject info(User u) {
        JsonObject ab = CAT.getAsJsonObject("ab_info").deepCopy();
        ab.addProperty("unlock_flag", unlockFlag);
        return ok(o("ab_info", ab, "reco_switch", u.reco, "cash_balance", u.cash, "gold_balance", u.gold,
                "is_tourists", u.tourist, "headimgurl", u.head, "nickname", u.nick, "create_time", u.created,
                "extract_ratio", String.valueOf(ratio(u)), "user_level", level(u), "tab_msg", tabMsg(u),
                "watch_time", REWARD.get("watch_time"),
                "url_conf", o("user_agreement_url", base + "/page/user_agreement", "privacy_agreement_url", base + "/page/privacy_agreement",
                        "cancel_url", base + "/page/cancel", "help_url", base + "/page/help"),
                "bag_interval_time", REWARD.get("bag_interval"), "bag_show_time", REWARD.get("bag_show"),
                "bag_show_reward", money(REWARD.get("bag_video").getAsDouble()), "only_bag_reward", money(REWARD.get("bag_only").getAsDouble())));
    }

    // ---- dramas ----

    private static List<JsonObject> dramas() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement d : CAT.getAsJsonArray("dramas")) list.add(d.getAsJsonObject());
        return list;
    }

    private static JsonObject drama(String tv) {
        for (JsonObject d : dramas()) {
            if (str(d, "tv_id").equals(tv)) return d;
        }
        return null;
    }

    private static Set<Integer> set(Map<String, Set<Integer>> map, String tv) {
        return map.computeIfAbsent(tv, k -> new HashSet<>());
    }

    private static int plays(String tv) {
        int n = 0;
        for (User w : USERS.values()) n += w.progress.containsKey(tv) ? 1 : 0;
        return n;
    }

    /** Dramas by how many users have watched them, catalogue order among equals. */
    private static List<JsonObject> hot() {
        List<JsonObject> list = dramas();
        list.sort((a, b) -> plays(str(b, "tv_id")) - plays(str(a, "tv_id")));
        return list;
    }

    private static JsonObject item(User u, JsonObject d) {
        String tv = str(d, "tv_id");
        int total = d.get("total").getAsInt();
        int ep = u == null ? 1 : u.progress.getOrDefault(tv, 1);
        Set<Integer> reds = u == null ? new HashSet<>() : set(u.redDone, tv);
        int in = reds.contains(ep) ? 1 : 0;
        return o("tv_id", tv, "title", str(d, "title"), "desc", str(d, "desc"), "total", total, "channel_type", str(d, "channel_type"),
                "tv_type", str(d, "tv_type"), "cover_image", base + "/img/" + str(d, "cover") + ".png", "play_count", ep,
                "red_count", total - reds.size(), "is_in", in, "status", in, "is_collect", u != null && u.collect.contains(tv) ? 1 : 0,
                "url_prefix", base + "/media/" + tv + "/" + ep + ".mp4", "play_time", u == null ? null : u.playTime.get(tv));
    }

    private static List<JsonObject> items(User u, Collection<JsonObject> dramas) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : dramas) list.add(item(u, d));
        return list;
    }

    private static JsonObject page(User u, List<JsonObject> dramas, JsonObject p, String key) {
        int size = CAT.get("page_size").getAsInt();
        return o(key, slice(u, dramas, num(p, "page"), size), "total_page", (dramas.size() + size - 1) / size);
    }

    private static List<JsonObject> slice(User u, List<JsonObject> dramas, int page, int size) {
        int from = Math.min(dramas.size(), page * size);
        return items(u, dramas.subList(from, Math.min(dramas.size(), from + size)));
    }

    private static Set<Integer> playable(User u, String tv, int total) {
        Set<Integer> eps = new HashSet<>(u == null ? new HashSet<>() : set(u.unlocked, tv));
        for (int i = 1; i <= Math.min(total, CAT.get("free_episodes").getAsInt()); i++) eps.add(i);
        return eps;
    }

    private static JsonObject video(User u, JsonObject p) {
        JsonObject d = drama(str(p, "skit_id"));
        if (d == null) return fail(0, "短剧不存在");
        String tv = str(d, "tv_id");
        JsonObject res = item(u, d);
        res.addProperty("url_prefix", base + "/media/" + tv + "/%%.mp4");
        res.add("unlock_list", GSON.toJsonTree(u == null ? new HashSet<>() : set(u.redDone, tv)));
        res.add("video_unlock_list", GSON.toJsonTree(playable(u, tv, d.get("total").getAsInt())));
        res.addProperty("gold_reward1", money(REWARD.get("gold1").getAsDouble()));
        res.addProperty("gold_reward2", money(REWARD.get("gold2").getAsDouble()));
        res.addProperty("collect_skits_status", res.get("is_collect").getAsInt());
        return ok(o("res_data", res));
    }

    // ---- rewards ----

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return java.math.BigDecimal.valueOf(round(v)).stripTrailingZeros().toPlainString();
    }

    private static int level(User u) {
        return 1 + u.watched.size() / CAT.get("level_step").getAsInt();
    }

    private static double ratio(User u) {
        double ratio = 0;
        for (JsonElement t : CAT.getAsJsonArray("cash_tiers")) {
            if (level(u) >= t.getAsJsonObject().get("level").getAsInt()) ratio = t.getAsJsonObject().get("cash").getAsDouble();
        }
        return ratio;
    }

    /** Amounts already withdrawable (and no withdrawal yet) earn the withdraw guide. */
    private static boolean withdrawGuide(User u) {
        return u.records.isEmpty() && u.cash * ratio(u) >= 0.1;
    }

    private static JsonObject credit(User u, double cash, double gold) {
        u.cash = round(u.cash + cash);
        u.gold = round(u.gold + gold);
        boolean guide = !u.guided && u.reds > 0; // the first big red packet taken starts the guide
        u.guided |= guide;
        return ok(o("cash_balance", u.cash, "gold_balance", u.gold, "cash_reward", cash, "gold_reward", gold,
                "bubble_balance", money(u.gold), "guide", guide, "gte_guid", withdrawGuide(u), "tab_msg", tabMsg(u)));
    }

    private static JsonObject goldReward(User u, JsonObject p) {
        int point = num(p, "position");
        String key = "gold:" + str(p, "skit_id") + ":" + num(p, "count") + ":" + point;
        if (drama(str(p, "skit_id")) == null || point < 1 || point > 2) return fail(0, "参数错误");
        if (!u.claimed.add(key)) return fail(0, "该奖励已领取");
        return credit(u, 0, REWARD.get("gold" + point).getAsDouble());
    }

    private static JsonObject winReward(User u, JsonObject p) {
        String tv = str(p, "skit_id");
        int ep = num(p, "count");
        if (drama(tv) == null) return fail(0, "短剧不存在");
        if (!u.watched.contains(tv + ":" + ep)) return fail(0, "请先观看本集");
        if (!set(u.redDone, tv).add(ep)) return ok(o("show_force_video", false));
        u.reds++;
        u.pending = new double[]{REWARD.get("red_only").getAsDouble(), REWARD.get("red_video").getAsDouble(), REWARD.get("red_gold").getAsDouble()};
        return ok(o("show_big_red_info", o("gold_reward", money(u.pending[2]), "only_level_cash", money(u.pending[0]),
                "video_level_cash", money(u.pending[1])), "show_force_video", u.reds % REWARD.get("force_every").getAsInt() == 0));
    }

    private static boolean bagReady(User u) {
        if (clock.millis() - u.lastBag < REWARD.get("bag_interval").getAsLong() * 1000) return false;
        u.lastBag = clock.millis();
        return true;
    }

    private static JsonObject adReward(User u, JsonObject p) {
        if (num(p, "no_end") != 0) return fail(0, "未看完广告，无法获得奖励");
        String type = str(p, "video_type");
        switch (type) {
            case "unlock_skit":
                JsonArray ad = p.has("ad_data") ? p.getAsJsonArray("ad_data") : new JsonArray();
                JsonObject d = ad.size() == 2 ? drama(ad.get(0).getAsString()) : null;
                if (d == null || ad.get(1).getAsInt() < 1) return fail(0, "参数错误");
                List<Integer> eps = new ArrayList<>();
                for (int i = ad.get(1).getAsInt(); i <= d.get("total").getAsInt() && eps.size() < CAT.get("unlock_count").getAsInt(); i++) {
                    set(u.unlocked, str(d, "tv_id")).add(i);
                    eps.add(i);
                }
                JsonObject reply = credit(u, 0, REWARD.get("unlock").getAsDouble());
                reply.getAsJsonObject("data").add("unlock_counts", GSON.toJsonTree(eps));
                reply.getAsJsonObject("data").addProperty("guide", reply.getAsJsonObject("data").get("guide").getAsBoolean() ? 1 : 0); // VideoEntry's int
                return reply;
            case "force_round":
            case "big_red":
                return takePending(u, 1);
            case "bag_reward":
                return bagReady(u) ? credit(u, REWARD.get("bag_video").getAsDouble(), 0) : fail(0, "福袋还未准备好");
            case "sign":
                return sign(u, 2);
            case "day_task":
                return task(u, str(p, "task_id"), "show_reward");
        }
        for (JsonElement l : CAT.getAsJsonArray("limits")) {
            if (str(l.getAsJsonObject(), "id").equals(type)) return limit(u, type, "show_reward");
        }
        return fail(0, "参数错误");
    }

    /** Takes the big red packet won: index 0 pays its cash alone, 1 its cash with an ad; both add its gold. */
    private static JsonObject takePending(User u, int index) {
        if (u.pending == null) return fail(0, "暂无可领取的红包");
        double[] red = u.pending;
        u.pending = null;
        return credit(u, red[index], red[2]);
    }

    // ---- sign-in and tasks ----

    /** The key of something claimed today. */
    private static String today(String id) {
        return LocalDate.now(clock) + ":" + id;
    }

    private static boolean signedToday(User u) {
        return LocalDate.now(clock).equals(u.lastSign);
    }

    /** Days signed in the running 7-day round (0 once a day was missed or the round is complete). */
    private static int signDays(User u) {
        if (signedToday(u)) return u.signDays;
        return LocalDate.now(clock).minusDays(1).equals(u.lastSign) && u.signDays < 7 ? u.signDays : 0;
    }

    private static JsonObject sign(User u, int times) {
        if (signedToday(u)) return fail(0, "今日已签到");
        u.signDays = signDays(u) + 1;
        u.lastSign = LocalDate.now(clock);
        u.signTotal++;
        double reward = CAT.getAsJsonArray("sign").get(u.signDays - 1).getAsDouble() * times;
        JsonObject reply = credit(u, reward, 0);
        reply.getAsJsonObject("data").addProperty("reward", reward);
        return reply;
    }

    /** 1 taken, 2 not started, 3 open now, 4 missed. */
    private static int limitStatus(User u, JsonObject l) {
        int hour = LocalDateTime.now(clock).getHour();
        if (u.claimed.contains(today(str(l, "id")))) return 1;
        return hour < l.get("from").getAsInt() ? 2 : hour < l.get("to").getAsInt() ? 3 : 4;
    }

    private static JsonObject limit(User u, String id, String amountKey) {
        for (JsonElement e : CAT.getAsJsonArray("limits")) {
            JsonObject l = e.getAsJsonObject();
            if (!str(l, "id").equals(id)) continue;
            int status = limitStatus(u, l);
            if (status != 3) return fail(0, status == 1 ? "奖励已领取" : status == 2 ? "活动未开始" : "奖励已超时");
            u.claimed.add(today(id));
            JsonObject reply = credit(u, l.get(amountKey).getAsDouble(), 0);
            reply.getAsJsonObject("data").add("reward", l.get(amountKey));
            return reply;
        }
        return fail(0, "参数错误");
    }

    /** Episodes still to watch to reach the next level. */
    private static int toNextLevel(User u) {
        int step = CAT.get("level_step").getAsInt();
        return step - u.watched.size() % step;
    }

    private static int taskCount(User u, JsonObject t) {
        if ("withdraw".equals(str(t, "kind"))) {
            int n = 0;
            for (JsonObject r : u.records) n += str(r, "withdraw_time").startsWith(LocalDate.now(clock).toString()) ? 1 : 0;
            return n;
        }
        int n = 0;
        for (String w : u.watchedDay) n += w.startsWith(LocalDate.now(clock) + ":") ? 1 : 0;
        return n;
    }

    /** 0 to do, 1 ready to take, 2 taken. */
    private static int taskStatus(User u, JsonObject t) {
        if (u.claimed.contains(today(str(t, "id")))) return 2;
        return taskCount(u, t) >= t.get("need").getAsInt() ? 1 : 0;
    }

    private static JsonObject task(User u, String id, String amountKey) {
        for (JsonElement e : CAT.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "id").equals(id)) continue;
            int status = taskStatus(u, t);
            if (status != 1) return fail(0, status == 2 ? "奖励已领取" : "任务未完成");
            u.claimed.add(today(id));
            JsonObject reply = credit(u, t.get(amountKey).getAsDouble(), 0);
            reply.getAsJsonObject("data").add("reward", t.get(amountKey));
            return reply;
        }
        return fail(0, "参数错误");
    }

    /** The number of rewards waiting to be taken, or "" when none. */
    private static String tabMsg(User u) {
        int n = signedToday(u) ? 0 : 1;
        for (JsonElement l : CAT.getAsJsonArray("limits")) n += limitStatus(u, l.getAsJsonObject()) == 3 ? 1 : 0;
        for (JsonElement t : CAT.getAsJsonArray("tasks")) n += taskStatus(u, t.getAsJsonObject()) == 1 ? 1 : 0;
        return n == 0 ? "" : String.valueOf(n);
    }

    private static JsonObject taskInfo(User u) {
        List<JsonObject> limits = new ArrayList<>(), tasks = new ArrayList<>(), signList = new ArrayList<>();
        for (JsonElement e : CAT.getAsJsonArray("limits")) {
            JsonObject l = e.getAsJsonObject();
            limits.add(o("id", str(l, "id"), "title", str(l, "title"), "show_reward", str(l, "show_reward"), "only_reward", str(l, "only_reward"),
                    "begin_time", LocalDate.now(clock).atTime(l.get("from").getAsInt(), 0).format(TIME),
                    "end_time", LocalDate.now(clock).atStartOfDay().plusHours(l.get("to").getAsInt()).format(TIME), "status", limitStatus(u, l)));
        }
        for (JsonElement e : CAT.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            int need = t.get("need").getAsInt(), now = Math.min(need, taskCount(u, t));
            tasks.add(o("id", str(t, "id"), "desc", str(t, "desc"), "show_reward", t.get("show_reward"), "only_reward", t.get("only_reward"),
                    "now_count", now, "need_count", need, "process", (double) now / need, "status", taskStatus(u, t)));
        }
        JsonArray amounts = CAT.getAsJsonArray("sign");
        for (int i = 0; i < amounts.size(); i++) signList.add(o("sign_in_days", i + 1, "amount", amounts.get(i)));
        int step = CAT.get("level_step").getAsInt(), current = u.watched.size() % step;
        // A round completed today counts 0: the calendar then shows every day taken and day 1 as tomorrow's.
        return ok(o("is_sign_in", signedToday(u), "sign_in_days", signDays(u) % 7, "all_sign_in_count", u.signTotal,
                "sign_point_text", "已连续签到<font color='#F55943'>" + signDays(u) + "</font>天", "sign_in_list", signList,
                "limit_reward_info", limits, "task_list", tasks, "tab_msg", tabMsg(u),
                "bottom_info", o("level", level(u), "bottom_text", "再看<font color='#F55943'>" + toNextLevel(u) + "集</font>升级",
                        "current", current, "need", step, "process", (double) current / step)));
    }

    // ---- withdrawals ----

    /** The gold tier to withdraw next: the largest one the gold balance covers, else the first one. */
    private static double goldTier(User u) {
        double selected = 0;
        for (JsonElement e : CAT.getAsJsonArray("gold_tiers")) {
            double value = e.getAsJsonObject().get("cash").getAsDouble();
            if (u.gold >= value || selected == 0) selected = value;
        }
        return selected;
    }

    private static JsonObject extractInfo(User u, boolean cash) {
        List<JsonObject> info = new ArrayList<>();
        for (JsonElement e : CAT.getAsJsonArray(cash ? "cash_tiers" : "gold_tiers")) {
            JsonObject t = e.getAsJsonObject();
            double value = t.get("cash").getAsDouble();
            int percent;
            String clickDesc, desc;
            if (cash) {
                int need = t.get("level").getAsInt();
                percent = Math.min(100, level(u) * 100 / need);
                clickDesc = level(u) >= need ? "" : "观看等级达到" + need + "级可用";
                desc = "红包兑换比例100:" + money(value * 100) + "<br>观看等级达到" + need + "级";
            } else {
                percent = (int) Math.min(100, u.gold * 100 / value);
                clickDesc = u.gold >= value ? "" : "金币余额不足";
                desc = "金币满" + money(value) + "元可提现";
            }
            info.add(o("id", str(t, "id"), "cash", value, "click_desc", clickDesc, "progress", o("progress1", String.valueOf(percent)),
                    "desc", o("desc1", desc)));
        }
        return ok(o("cash_balance", u.cash, "gold_balance", u.gold, "extract_ratio", cash ? ratio(u) : goldTier(u), "game_level", level(u),
                "need_game_count", toNextLevel(u), "notes", CAT.get("notes"), "info", info));
    }

    private static JsonObject withdraw(User u, String id, String type) {
        if (u.tourist) return fail(0, "请先绑定微信");
        boolean cash = "extract_cash".equals(type);
        for (JsonElement e : CAT.getAsJsonArray(cash ? "cash_tiers" : "gold_tiers")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "id").equals(id)) continue;
            double value = t.get("cash").getAsDouble(), amount;
            if (cash) {
                if (level(u) < t.get("level").getAsInt()) return fail(0, "观看等级达到" + t.get("level").getAsInt() + "级可用");
                amount = Math.floor(u.cash * value * 100) / 100;
                if (amount < 0.1) return fail(0, "满0.1元可提现");
                u.cash = 0;
            } else {
                if (u.gold < value) return fail(0, "金币余额不足");
                amount = value;
                u.gold = round(u.gold - value);
            }
            boolean review = amount >= REWARD.get("review_from").getAsDouble(); // large ones are checked first
            u.records.add(0, o("type", type, "title", cash ? "红包提现" : "金币提现", "status", review ? 0 : 2,
                    "withdraw_time", LocalDateTime.now(clock).format(TIME), "withdraw_num", money(amount), "tip", review ? "大额提现需审核" : ""));
            // withdraw_money: what the balances left can withdraw next (the success popup shows it).
            return ok(o("num", amount, "cash_balance", u.cash, "gold_balance", u.gold, "withdraw_money", goldTier(u),
                    "withdraw_remain_count", String.valueOf(toNextLevel(u))));
        }
        return fail(0, "参数错误");
    }

    // ---- plumbing ----

    private static JsonObject o(Object... kv) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) json.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return json;
    }

    private static JsonObject ok(JsonObject data) {
        return o("code", 1, "message", "ok", "data", data);
    }

    private static JsonObject fail(int code, String message) {
        return o("code", code, "message", message, "data", new JsonObject());
    }

    private static String str(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject json, String key) {
        try {
            return json.get(key).getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return "";
    }

    /** The form field business_data, a JSON object (the app's config leaves encryption off). */
    private static JsonObject params(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("business_data") && !kv[1].isEmpty()) {
                return JsonParser.parseString(URLDecoder.decode(kv[1], StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** A small PNG of one colour chosen by the name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        int colour = name.hashCode() & 0x7f7f7f | 0x404040;
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 90; x++) image.setRGB(x, y, colour);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
