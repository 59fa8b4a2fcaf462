/*
 * Replacement for the app's HTTP server, which cannot be had here: a small in-memory program that
 * answers every call of service/GreenHotelApi and the update check (shared/API.md) in the envelope
 * the client reads, {"code":100,"data":...}. It issues captchas (printed on its console, as an SMS
 * would carry them), users and tokens, keeps what the app posts, and computes lists and statistics
 * from the readings it expands at start from seed.json (class path root). Only the JDK's HTTP
 * server and fastjson. Start: new GreenHotelServer().start(0), or main with a port (default 8080).
 */
package replacement.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

public class GreenHotelServer {
    static final int OK = 100, NO_TOKEN = 201, REFUSED = 202, BAD_TOKEN = 203, NOT_FOUND = 404;
    static final Set<String> OPEN = Set.of("/verification_code", "/sign_in", "/sign_up", "/android_version", "/apk/app.apk");
    static final List<String> HOTEL_KEYS = List.of("name", "code", "address", "address_p", "address_c", "address_a", "phone", "type",
            "level", "business_licenses", "responsibilitys", "contact_name", "contact_mobile", "contact_email", "parent_hotel_name");
    static final String[] ENV = {"co2", "humidity", "noise", "pm", "temperature", "tvoc"};

    /** A refused request: the code and the text the app shows. */
    static class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String message) { super(message); this.code = code; }
    }

    /** Raw bytes to send instead of the JSON envelope (downloads). */
    record Bytes(byte[] data, String type) {}

    /** One meter with a reading per day from readingsFrom on (index 0) through the start day. */
    record Device(String sn, String name, int type, int[] using, int[] saving) {}

    record SubHotel(int id, String name, List<Device> devices) {}

    static class Hotel {
        int id, verified, requestType, requestStatus = 1, materialStatus = 1, reportStatus, reportProgress, topHundred;
        int reviewerId, assessmentResult;
        long submissionTime, assessmentTime;
        boolean selfSubmitted;
        String officeAdvice = "";
        JSONObject info = new JSONObject(), report, form = new JSONObject(), selfReview = new JSONObject(), resources = new JSONObject();
        List<Device> devices = new ArrayList<>();
        List<SubHotel> subs = new ArrayList<>();
        List<JSONObject> history = new ArrayList<>();
        User owner;
    }

    static class User {
        int id;
        String mobile, nick, email, token, kind;
        Hotel hotel;
        List<JSONObject> messages = new ArrayList<>();
    }

    /** One request: its query, body and caller. */
    static class Call {
        final Map<String, String> q;
        final byte[] body;
        final String contentType;
        User user;
        Call(Map<String, String> q, byte[] body, String contentType) { this.q = q; this.body = body; this.contentType = contentType; }
    }

    interface Route { Object answer(Call c); }

    private final JSONObject seed;
    private final LocalDate readingsFrom, today = LocalDate.now();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, User> byMobile = new HashMap<>(), byToken = new HashMap<>();
    private final Map<Integer, Hotel> hotels = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> reviewers = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> files = new HashMap<>();
    private final Map<Integer, byte[]> fileBytes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] apk = new byte[64 * 1024];
    private int nextId = 1, updateVersion, updateForce;
    private HttpServer http;

    public GreenHotelServer() {
        try (InputStream in = GreenHotelServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            seed = JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        readingsFrom = LocalDate.parse(seed.getString("readings_from"));
        JSONObject update = seed.getJSONObject("update");
        setUpdate(update.getIntValue("version_code"), update.getIntValue("force_update") == 1);
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31 + 7);
        for (Object r : seed.getJSONArray("reviewers")) reviewers.put(((JSONObject) r).getIntValue("id"), (JSONObject) r);
        for (Object o : seed.getJSONArray("hotels")) {
            JSONObject s = (JSONObject) o;
            Hotel h = newHotel(s.getIntValue("scale"));
            for (String k : HOTEL_KEYS) if (s.containsKey(k)) h.info.put(k, s.get(k));
            h.verified = s.getIntValue("verified");
            h.requestType = s.getIntValue("request_type");
            if (s.containsKey("request_status")) h.requestStatus = s.getIntValue("request_status");
            if (h.requestStatus >= 2) h.submissionTime = System.currentTimeMillis();
            JSONObject owner = s.getJSONObject("owner");
            if (owner != null) newUser(owner.getString("mobile"), owner.getString("nick_name"), owner.getString("email"), "hotel", h);
        }
        for (Object o : seed.getJSONArray("association_users")) {
            JSONObject a = (JSONObject) o;
            newUser(a.getString("mobile"), a.getString("nick_name"), a.getString("email"), "association", null);
        }
        routes();
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last captcha issued to this mobile, as the SMS would carry it; null if none. */
    public String captchaFor(String mobile) { return captchas.get(mobile); }

    /** What the update check answers from now on. */
    public void setUpdate(int versionCode, boolean force) { updateVersion = versionCode; updateForce = force ? 1 : 0; }

    public static void main(String[] args) throws IOException {
        GreenHotelServer server = new GreenHotelServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Replacement server at " + server.url() + " (captchas are printed here)");
    }

    // ---- plumbing

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JSONObject env = new JSONObject();
        int status = 200;
        try {
            Call c = new Call(query(ex.getRequestURI().getRawQuery()), ex.getRequestBody().readAllBytes(),
                    ex.getRequestHeaders().getFirst("Content-Type"));
            Route route = routes.get(path);
            if (route == null) throw new Refusal(NOT_FOUND, "接口不存在: " + path);
            Object data;
            synchronized (this) {
                if (!OPEN.contains(path)) c.user = caller(c.q.get("token"));
                data = route.answer(c);
            }
            if (data instanceof Bytes b) {
                send(ex, 200, b.type(), b.data());
                return;
            }
            env.fluentPut("code", OK).fluentPut("data", data == null ? new JSONObject() : data);
        } catch (Refusal r) {
            status = r.code == NOT_FOUND ? 404 : 200;
            env.fluentPut("code", r.code).fluentPut("data", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            env.fluentPut("code", 500).fluentPut("data", "服务器错误: " + e);
        }
        send(ex, status, "application/json; charset=utf-8", env.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private User caller(String token) {
        if (token == null || token.isEmpty() || token.equals("null")) throw new Refusal(NO_TOKEN, "请先登录");
        User u = byToken.get(token);
        if (u == null) throw new Refusal(BAD_TOKEN, "登录已失效，请重新登录");
        return u;
    }

    static Refusal refuse(String message) { return new Refusal(REFUSED, message); }

    static int num(Call c, String key, int def) {
        String v = c.q.get(key);
        if (v == null || v.isEmpty()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw refuse("参数错误: " + key + "=" + v);
        }
    }

    static int required(Call c, String key) {
        if (!c.q.containsKey(key)) throw refuse("缺少参数: " + key);
        return num(c, key, 0);
    }

    static JSONObject json(Call c) {
        try {
            JSONObject o = JSONObject.parseObject(new String(c.body, StandardCharsets.UTF_8));
            return o == null ? new JSONObject() : o;
        } catch (RuntimeException e) {
            throw refuse("请求数据格式错误");
        }
    }

    static <T> List<T> page(List<T> all, int offset, int count) {
        int from = Math.min(Math.max(offset, 0), all.size());
        return all.subList(from, count <= 0 ? all.size() : Math.min(all.size(), from + count));
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static boolean has(String text, String part) { return part == null || part.isEmpty() || (text != null && text.contains(part)); }

    // ---- users, hotels, messages

    private Hotel newHotel(int scale) {
        Hotel h = new Hotel();
        h.id = nextId++;
        for (String k : HOTEL_KEYS) h.info.put(k, "");
        h.info.fluentPut("type", 0).fluentPut("level", 0).fluentPut("business_licenses", new JSONArray()).fluentPut("responsibilitys", new JSONArray());
        h.selfReview.fluentPut("base_infos", new JSONArray()).fluentPut("items", new JSONArray()).fluentPut("self_evaluations", new JSONArray());
        h.resources.fluentPut("facade_building_material_list", new JSONArray()).fluentPut("request_file_package_list", new JSONArray());
        h.reviewerId = seed.getIntValue("default_reviewer_id");
        JSONObject tpl = seed.getJSONObject("new_hotel");
        for (Object d : tpl.getJSONArray("devices")) h.devices.add(device((JSONObject) d, scale));
        for (Object o : tpl.getJSONArray("sub_hotels")) {
            JSONObject s = (JSONObject) o;
            List<Device> ds = new ArrayList<>();
            for (Object d : s.getJSONArray("devices")) ds.add(device((JSONObject) d, scale));
            h.subs.add(new SubHotel(nextId++, s.getString("name"), ds));
        }
        hotels.put(h.id, h);
        return h;
    }

    /** Expands a seed meter rule into one reading a day: base + step * ((day of year * 7 + year) % 10). */
    private Device device(JSONObject d, int scale) {
        int base = d.getIntValue("base") * scale / 100, step = d.getIntValue("step") * scale / 100, percent = d.getIntValue("saving_percent");
        int days = (int) (today.toEpochDay() - readingsFrom.toEpochDay()) + 1;
        int[] using = new int[days], saving = new int[days];
        for (int i = 0; i < days; i++) {
            LocalDate day = readingsFrom.plusDays(i);
            using[i] = base + step * ((day.getDayOfYear() * 7 + day.getYear()) % 10);
            saving[i] = using[i] * percent / 100;
        }
        return new Device(d.getString("sn"), d.getString("name"), d.getIntValue("type"), using, saving);
    }

    private User newUser(String mobile, String nick, String email, String kind, Hotel hotel) {
        User u = new User();
        u.id = nextId++;
        u.mobile = mobile;
        u.nick = nick;
        u.email = email;
        u.kind = kind;
        u.hotel = hotel;
        if (hotel != null) hotel.owner = u;
        for (Object m : seed.getJSONArray("welcome_messages")) message(u, (String) m);
        byMobile.put(mobile, u);
        return u;
    }

    private void message(User u, String text) {
        if (u == null) return;
        String t = now();
        u.messages.add(new JSONObject().fluentPut("id", nextId++).fluentPut("userId", u.id).fluentPut("data", text)
                .fluentPut("status", 0).fluentPut("createdAt", t).fluentPut("updatedAt", t));
    }

    /** Notes a step of the hotel's application in its history and tells its owner. */
    private void event(Hotel h, String remark, boolean tell) {
        String t = now();
        h.history.add(0, new JSONObject().fluentPut("id", nextId++).fluentPut("userId", h.owner == null ? 0 : h.owner.id)
                .fluentPut("remark", remark).fluentPut("createAt", t).fluentPut("updateAt", t));
        if (tell) message(h.owner, h.info.getString("name") + ": " + remark);
    }

    /** A new token for the user; the old one is no longer known. */
    private void login(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
    }

    private void checkCaptcha(String mobile, String code) {
        String issued = captchas.get(mobile);
        if (issued == null || !issued.equals(code)) throw refuse("验证码错误");
    }

    private JSONObject userInfo(User u) {
        Hotel h = u.hotel;
        return new JSONObject().fluentPut("token", u.token).fluentPut("nick_name", u.nick).fluentPut("email", u.email)
                .fluentPut("mobile", u.mobile).fluentPut("verified", h == null ? 3 : h.verified)
                .fluentPut("assessment_progress", h == null ? 0 : h.reportProgress)
                .fluentPut("top_hundred_green_hotel", h == null ? 0 : h.topHundred)
                .fluentPut("register_hotel", h == null || h.verified == 0 ? 0 : h.id);
    }

    /** The hotel named by hotel_id, else the caller's own. */
    private Hotel hotel(Call c, String key) {
        int id = num(c, key, 0);
        Hotel h = id != 0 ? hotels.get(id) : c.user.hotel;
        if (h == null) throw refuse(id != 0 ? "酒店不存在: " + id : "缺少参数: " + key);
        return h;
    }

    /** Checks hotel_id, which may also name a sub-hotel (the statistics tab asks for a picked sub-hotel's environment). */
    private void hotelOrSub(Call c) {
        int id = num(c, "hotel_id", 0);
        if (hotels.values().stream().noneMatch(h -> h.subs.stream().anyMatch(s -> s.id() == id))) hotel(c, "hotel_id");
    }

    /** Application progress: 1 request not submitted, 2 submitted, 3 reviewed, 4 material submitted, 5 accepted. */
    static int progress(Hotel h) {
        if (h.requestType == 0) return 0;
        return h.materialStatus >= 2 ? h.materialStatus + 2 : h.requestStatus;
    }

    private JSONObject hotelInfo(Hotel h) {
        int parent = 0;
        for (Hotel o : hotels.values())
            if (o != h && !o.info.getString("name").isEmpty() && o.info.getString("name").equals(h.info.getString("parent_hotel_name"))) parent = o.id;
        return new JSONObject(new HashMap<>(h.info)).fluentPut("verified", h.verified).fluentPut("assessment_progress", progress(h))
                .fluentPut("request_type", h.requestType).fluentPut("hotel_reviewer_id", h.reviewerId)
                .fluentPut("parent_hotel_id", parent).fluentPut("top_hundred_green_hotel", h.topHundred);
    }

    private JSONObject reviewer(int id) {
        JSONObject r = reviewers.get(id);
        if (r == null) throw refuse(id == 0 ? "尚未分配评审专家" : "专家不存在: " + id);
        return r;
    }

    // ---- statistics

    /** Sums of using and saving over the devices' readings from a to b, both included. */
    private long[] sum(List<Device> devices, LocalDate a, LocalDate b) {
        long[] s = new long[2];
        int from = (int) (a.toEpochDay() - readingsFrom.toEpochDay()), to = (int) (b.toEpochDay() - readingsFrom.toEpochDay());
        for (Device d : devices)
            for (int i = Math.max(from, 0); i <= to && i < d.using().length; i++) {
                s[0] += d.using()[i];
                s[1] += d.saving()[i];
            }
        return s;
    }

    private long[] period(List<Device> devices, int year, int month) {
        LocalDate a = month == 0 ? LocalDate.of(year, 1, 1) : LocalDate.of(year, month, 1);
        return sum(devices, a, month == 0 ? a.plusYears(1).minusDays(1) : a.plusMonths(1).minusDays(1));
    }

    /** {total_using, total_saving, detail_list}: a row a day of the month, or a row a month of the year. */
    private JSONObject series(List<Device> devices, int year, int month) {
        JSONArray rows = new JSONArray();
        long using = 0, saving = 0;
        int n = month == 0 ? 12 : LocalDate.of(year, month, 1).lengthOfMonth();
        for (int i = 1; i <= n; i++) {
            long[] s = month == 0 ? period(devices, year, i) : sum(devices, LocalDate.of(year, month, i), LocalDate.of(year, month, i));
            rows.add(new JSONObject().fluentPut("year", year).fluentPut("month", month == 0 ? i : month).fluentPut("day", month == 0 ? 0 : i)
                    .fluentPut("using", s[0]).fluentPut("saving", s[1]));
            using += s[0];
            saving += s[1];
        }
        return new JSONObject().fluentPut("total_using", using).fluentPut("total_saving", saving).fluentPut("detail_list", rows);
    }

    static int type(Call c) {
        int type = required(c, "type");
        if (type != 1 && type != 2) throw refuse("参数错误: type 只能是 1（水）或 2（电）");
        return type;
    }

    static int year(Call c) {
        int year = required(c, "year");
        if (year < 1970 || year > 9999) throw refuse("参数错误: year=" + year);
        return year;
    }

    static int month(Call c) {
        int month = num(c, "month", 0);
        if (month < 0 || month > 12) throw refuse("参数错误: month=" + month);
        return month;
    }

    static List<Device> ofType(List<Device> devices, int type) {
        return devices.stream().filter(d -> d.type() == type).toList();
    }

    static List<Device> all(Hotel h) {
        List<Device> ds = new ArrayList<>(h.devices);
        for (SubHotel s : h.subs) ds.addAll(s.devices());
        return ds;
    }

    /** A list answer {total, detail_list} of rows, each with its using and saving over the period. */
    private <T> JSONObject rows(Call c, List<T> items, Function<T, JSONObject> row, Function<T, List<Device>> devices) {
        int type = type(c), year = year(c), month = month(c);
        JSONArray list = new JSONArray();
        for (T item : page(items, num(c, "index", 0), num(c, "step", 0))) {
            long[] s = period(ofType(devices.apply(item), type), year, month);
            list.add(row.apply(item).fluentPut("using", s[0]).fluentPut("saving", s[1]));
        }
        return new JSONObject().fluentPut("total", items.size()).fluentPut("detail_list", list);
    }

    private List<Hotel> hotels(Predicate<Hotel> keep) {
        return hotels.values().stream().filter(h -> !h.info.getString("name").isEmpty()).filter(keep).toList();
    }

    // ---- the calls

    private void routes() {
        routes.put("/verification_code", c -> {
            String mobile = c.q.getOrDefault("mobile", "");
            if (!mobile.matches("1\\d{10}")) throw refuse("手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1_000_000));
            captchas.put(mobile, code);
            System.out.println("captcha for " + mobile + ": " + code);
            return "验证码已发送";
        });
        routes.put("/sign_in", c -> {
            String mobile = c.q.getOrDefault("mobile", "");
            checkCaptcha(mobile, c.q.get("code"));
            User u = byMobile.get(mobile);
            if (u == null) throw refuse("该手机号尚未注册，请先注册");
            if (!u.kind.equals(c.q.getOrDefault("login_type", "hotel")))
                throw refuse(u.kind.equals("hotel") ? "该账号不是协会账号" : "该账号不是酒店账号");
            captchas.remove(mobile);
            login(u);
            return userInfo(u);
        });
        routes.put("/sign_up", c -> {
            JSONObject b = json(c);
            String mobile = b.getString("mobile");
            for (String k : List.of("nick_name", "email", "mobile", "code"))
                if (b.getString(k) == null || b.getString(k).isEmpty()) throw refuse("缺少参数: " + k);
            checkCaptcha(mobile, b.getString("code"));
            if (byMobile.containsKey(mobile)) throw refuse("该手机号已注册，请直接登录");
            captchas.remove(mobile);
            User u = newUser(mobile, b.getString("nick_name"), b.getString("email"), "hotel", newHotel(100));
            login(u);
            return userInfo(u);
        });
        routes.put("/get_user_info", c -> userInfo(c.user));
        // the association has no hotel of its own: an empty hotel until it picks one
        routes.put("/get_hotel_info", c -> num(c, "hotel_id", 0) == 0 && c.user.hotel == null ? new JSONObject() : hotelInfo(hotel(c, "hotel_id")));
        routes.put("/set_hotel_info", c -> {
            JSONObject b = json(c);
            Hotel h = hotel(c, "hotel_id");
            for (String k : List.of("name", "code", "address_p", "address", "contact_name", "contact_mobile"))
                if (b.getString(k) == null || b.getString(k).trim().isEmpty()) throw refuse("缺少参数: " + k);
            for (String k : HOTEL_KEYS) if (b.containsKey(k)) h.info.put(k, b.get(k));
            h.verified = 1;
            return null;
        });
        routes.put("/config_data", c -> new JSONObject().fluentPut("common", seed.getJSONObject("config"))
                .fluentPut("edition", c.q.get("edition")).fluentPut("platform", c.q.get("platform")));
        routes.put("/android_version", c -> new JSONObject().fluentPut("update_message", seed.getJSONObject("update").getString("update_message"))
                .fluentPut("apk_url", url() + "/apk/app.apk").fluentPut("version_code", updateVersion).fluentPut("force_update", updateForce));
        routes.put("/apk/app.apk", c -> new Bytes(apk, "application/vnd.android.package-archive"));

        // messages and files
        routes.put("/new/user_message/get_list", c -> {
            int status = num(c, "status", -1), limit = num(c, "limit", 0), page = Math.max(num(c, "page", 1), 1);
            List<JSONObject> list = new ArrayList<>(c.user.messages.stream().filter(m -> status < 0 || m.getIntValue("status") == status).toList());
            list.sort((x, y) -> y.getIntValue("id") - x.getIntValue("id"));
            return page(list, (page - 1) * limit, limit);
        });
        routes.put("/new/user_message/get_list_count", c -> {
            int status = num(c, "status", -1);
            return c.user.messages.stream().filter(m -> status < 0 || m.getIntValue("status") == status).count();
        });
        routes.put("/new/user_message/read_list", c -> {
            JSONArray ids;
            try {
                ids = JSONArray.parseArray(new String(c.body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw refuse("请求数据格式错误");
            }
            for (JSONObject m : c.user.messages)
                if (ids != null && ids.contains(m.getIntValue("id"))) m.fluentPut("status", 1).fluentPut("updatedAt", now());
            return null;
        });
        routes.put("/upload", c -> {
            byte[] data = filePart(c);
            int id = nextId++;
            String name = c.q.getOrDefault("filename", "file");
            files.put(id, new JSONObject().fluentPut("id", id).fluentPut("file_name", name).fluentPut("md5", c.q.getOrDefault("md5", ""))
                    .fluentPut("path", "/download?id=" + id).fluentPut("user_id", c.user.id));
            fileBytes.put(id, data);
            return id;
        });
        routes.put("/get_file_list", c -> {
            JSONArray list = new JSONArray();
            for (String id : c.q.getOrDefault("idList", "").split(","))
                if (id.trim().matches("\\d{1,9}") && files.containsKey(Integer.parseInt(id.trim()))) list.add(files.get(Integer.parseInt(id.trim())));
            return list;
        });
        routes.put("/download", c -> {
            int id = required(c, "id");
            byte[] data = fileBytes.get(id);
            if (data == null) throw new Refusal(NOT_FOUND, "文件不存在: " + id);
            String name = files.get(id).getString("file_name").toLowerCase();
            return new Bytes(data, name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
        });

        // the green-hotel application
        routes.put("/new/green_hotel/set_create_type", c -> {
            int type = required(c, "request_type");
            if (type < 0 || type > 2) throw refuse("参数错误: request_type=" + type);
            hotel(c, "hotel_id").requestType = type;
            return null;
        });
        routes.put("/get_green_hotel_from_report", c -> {
            Hotel h = hotel(c, "hotel_id");
            return h.report == null ? new JSONObject() : h.report;
        });
        routes.put("/set_green_hotel_from_report", c -> {
            int submit = required(c, "submit_status");
            Hotel h = hotel(c, "hotel_id");
            if (h.reportStatus == 3) throw refuse("申报信息已审核，不能修改");
            h.report = json(c).fluentPut("create_time", System.currentTimeMillis());
            h.reportStatus = submit == 1 ? 2 : 1;
            h.reportProgress = 1;
            event(h, submit == 1 ? "提交绿色饭店申报信息" : "保存绿色饭店申报信息", false);
            return null;
        });
        routes.put("/review_green_hotel_apply_info", c -> {
            Hotel h = hotel(c, "hotel_id");
            boolean pass = required(c, "result") == 1;
            if (h.report == null) throw refuse("该酒店尚未提交申报信息");
            h.reportStatus = pass ? 3 : 1;
            h.reportProgress = pass ? 2 : 0;
            h.topHundred = pass ? 1 : 0;
            h.assessmentResult = pass ? 1 : 2;
            h.assessmentTime = System.currentTimeMillis();
            event(h, pass ? "申报信息审核通过" : "申报信息审核未通过", true);
            return null;
        });
        routes.put("/get_green_hotel_from_request", c -> hotel(c, "hotel_id").form);
        routes.put("/set_green_hotel_from_request", c -> {
            int submit = required(c, "submit_status");
            Hotel h = hotel(c, "hotel_id");
            if (h.requestStatus >= 2) throw refuse("申请已提交，不能修改");
            h.form = json(c);
            if (submit == 1) {
                h.requestStatus = 2;
                h.submissionTime = System.currentTimeMillis();
                h.form.put("request_time", now());
                event(h, "提交绿色饭店申请表", false);
            }
            return null;
        });
        routes.put("/revoke_green_hotel_from_requestdata", c -> {
            Hotel h = hotel(c, "hotel_id");
            if (h.materialStatus == 2) {
                h.materialStatus = 1;
                event(h, "撤回申请材料", false);
            } else if (h.requestStatus == 2) {
                h.requestStatus = 1;
                event(h, "撤回申请表", false);
            } else throw refuse("没有可撤回的申请");
            return null;
        });
        routes.put("/new/green_hotel/review_request", c -> {
            Hotel h = hotel(c, "hotel_id");
            boolean pass = required(c, "review_result") == 0;
            if (h.requestStatus != 2) throw refuse("该申请不在待审核状态");
            h.requestStatus = pass ? 3 : 1;
            h.form.put("review_opinion", json(c).getString("review_opinion"));
            event(h, (pass ? "申请审核通过" : "申请审核未通过") + ": " + h.form.getString("review_opinion"), true);
            return null;
        });
        routes.put("/new/green_hotel/get_request_detail", c -> {
            Hotel h = hotel(c, "hotel_id");
            JSONObject f = h.form;
            return new JSONObject().fluentPut("hotel_id", h.id).fluentPut("name", h.info.getString("name")).fluentPut("address", h.info.getString("address"))
                    .fluentPut("contact_name", or(f, "contact_name", h.info.getString("contact_name")))
                    .fluentPut("contact_mobile", or(f, "contact_mobile", h.info.getString("contact_mobile")))
                    .fluentPut("contact_phone", or(f, "contact_phone", h.info.getString("phone"))).fluentPut("contact_post", or(f, "contact_post", ""))
                    .fluentPut("assessment_progress", progress(h)).fluentPut("request_type", h.requestType)
                    .fluentPut("request_status", h.requestType == 0 ? 0 : h.requestStatus)
                    .fluentPut("request_material_status", h.requestType == 0 ? 0 : h.materialStatus)
                    .fluentPut("assgin_reviewer_status", h.requestStatus < 2 ? 0 : h.reviewerId != 0 ? 2 : 1)
                    .fluentPut("on_site_review_status", h.materialStatus == 3 ? 1 : 0).fluentPut("report_reviewer_status", h.reportStatus);
        });
        routes.put("/new/green_hotel/get_request_material", c -> {
            Hotel h = hotel(c, "hotel_id");
            int[] s = items(h);
            return new JSONObject().fluentPut("hotel_id", h.id).fluentPut("self_checking_status", s[0]).fluentPut("report_status", s[1])
                    .fluentPut("file_package_status", s[2]).fluentPut("pic_resource_status", s[3]).fluentPut("office_advice", h.officeAdvice);
        });
        routes.put("/new/green_hotel/sumbit_request_material", c -> {
            Hotel h = hotel(c, "hotel_id");
            if (h.materialStatus != 1) throw refuse("申请材料已提交");
            if (Arrays.stream(items(h)).anyMatch(s -> s != 1)) throw refuse("申请材料不完整");
            h.materialStatus = 2;
            event(h, "提交申请材料", false);
            return null;
        });
        routes.put("/new/green_hotel/review_material", c -> {
            Hotel h = hotel(c, "hotel_id");
            boolean pass = required(c, "review_result") == 0;
            if (h.materialStatus != 2) throw refuse("申请材料不在待审核状态");
            h.materialStatus = pass ? 3 : 1;
            h.officeAdvice = json(c).getString("review_opinion");
            event(h, (pass ? "申请材料审核通过" : "申请材料审核未通过") + ": " + h.officeAdvice, true);
            return null;
        });
        routes.put("/get_green_hotel_resource", c -> hotel(c, "hotel_id").resources);
        routes.put("/set_green_hotel_resource", c -> {
            Hotel h = hotel(c, "hotel_id");
            JSONObject b = json(c);
            for (String k : List.of("facade_building_material_list", "request_file_package_list"))
                if (b.get(k) != null) h.resources.put(k, b.getJSONArray(k));
            return null;
        });
        routes.put("/get_green_hotel_from_score", c -> hotel(c, "hotel_id").selfReview);
        routes.put("/set_green_hotel_from_score", c -> {
            int submit = required(c, "submit_status");
            Hotel h = hotel(c, "hotel_id");
            JSONObject b = json(c);
            for (String k : List.of("base_infos", "items", "self_evaluations"))
                h.selfReview.put(k, b.get(k) == null ? new JSONArray() : b.getJSONArray(k));
            h.selfSubmitted = submit == 1;
            return null;
        });
        routes.put("/new/reporthistory/getlist", c -> hotel(c, "hotel_id").history);
        routes.put("/get_green_hotel_reviewer", c -> reviewer(hotel(c, "hotel_id").reviewerId));
        routes.put("/query_top_hundred_green_hotel_info", c -> page(seed.getJSONArray("top_hundred"), num(c, "start", 0), num(c, "count", 0)));

        // the association edition
        routes.put("/query_green_hotel_apply_info", c -> {
            int progress = num(c, "assessment_progress", -1), type = num(c, "request_type", 0);
            String name = c.q.get("name");
            List<Hotel> list = hotels(h -> h.requestType != 0 && has(h.info.getString("name"), name)
                    && (progress < 0 || progress(h) == progress) && (type == 0 || h.requestType == type));
            JSONArray out = new JSONArray();
            for (Hotel h : page(list, num(c, "start", 0), num(c, "count", 0)))
                out.add(new JSONObject().fluentPut("id", h.id).fluentPut("name", h.info.getString("name")).fluentPut("request_type", h.requestType)
                        .fluentPut("current_process", progress(h)).fluentPut("assessment_result", h.assessmentResult)
                        .fluentPut("assessment_time", h.assessmentTime).fluentPut("submission_time", h.submissionTime)
                        .fluentPut("hotel_reviewer_id", h.reviewerId).fluentPut("request_expert_guide", h.form.getIntValue("request_expert_guide")));
            return out;
        });
        routes.put("/new/reviewer/getlist", c -> {
            int status = num(c, "status", -1), limit = num(c, "limit", 0), page = Math.max(num(c, "page", 1), 1);
            List<JSONObject> list = reviewers.values().stream().filter(r -> (status < 0 || r.getIntValue("status") == status)
                    && has(r.getString("name"), c.q.get("name")) && has(r.getString("phone"), c.q.get("phone"))).toList();
            return page(list, (page - 1) * limit, limit);
        });
        routes.put("/new/reviewer/get", c -> reviewer(required(c, "id")));
        routes.put("/new/reviewer/assign_to_hotel", c -> {
            Hotel h = hotel(c, "hotel_id");
            h.reviewerId = reviewer(required(c, "reviewer_id")).getIntValue("id");
            event(h, "委派评审专家: " + reviewers.get(h.reviewerId).getString("name"), true);
            return null;
        });

        // statistics
        routes.put("/new/hotel_data/hotel/get_data", c -> {
            Hotel h = hotel(c, "hotel_id");
            int type = type(c), year = year(c), month = month(c), sub = num(c, "sub_hotel_id", 0);
            List<Device> ds = all(h);
            if (sub != 0) ds = h.subs.stream().filter(s -> s.id() == sub).findFirst().orElseThrow(() -> refuse("分店不存在: " + sub)).devices();
            String sn = c.q.get("device_sn");
            if (sn != null && !sn.isEmpty()) {
                ds = ds.stream().filter(d -> d.sn().equals(sn)).toList();
                if (ds.isEmpty()) throw refuse("设备不存在: " + sn);
            }
            return series(ofType(ds, type), year, month);
        });
        routes.put("/new/hotel_data/hotel/get_sub_hotel_list", c -> rows(c, hotel(c, "hotel_id").subs,
                s -> new JSONObject().fluentPut("hotel_id", s.id()).fluentPut("name", s.name()), SubHotel::devices));
        routes.put("/new/hotel_data/hotel/get_device_list", c -> {
            String keyword = c.q.get("keyword");
            int type = type(c);
            List<Device> ds = ofType(all(hotel(c, "hotel_id")), type).stream().filter(d -> has(d.name(), keyword) || has(d.sn(), keyword)).toList();
            return rows(c, ds, d -> new JSONObject().fluentPut("device_name", d.name()).fluentPut("device_sn", d.sn()), List::of);
        });
        routes.put("/new/hotel_data/hotel/get_environment_info", c -> {
            hotelOrSub(c);
            JSONObject env = seed.getJSONObject("environment"), out = new JSONObject();
            int hour = LocalDateTime.now().getHour();
            for (String k : ENV) out.put(k, env.getJSONArray(k).get(hour));
            return out;
        });
        routes.put("/new/hotel_data/hotel/get_last_environment_info", c -> {
            hotelOrSub(c);
            JSONObject env = seed.getJSONObject("environment"), out = new JSONObject();
            int now = LocalDateTime.now().getHour();
            for (String k : ENV) {
                JSONArray list = new JSONArray();
                for (int i = 23; i >= 0; i--) {
                    int hour = (now - i + 24) % 24;
                    list.add(new JSONObject().fluentPut("hour", hour).fluentPut("hour_value", env.getJSONArray(k).get(hour)));
                }
                out.put(k + "_list", list);
            }
            return out;
        });
        routes.put("/new/hotel_data/association/get_city_list", c -> {
            String keyword = c.q.get("keyword");
            Map<String, List<Device>> cities = new LinkedHashMap<>();
            for (Hotel h : hotels(h -> !h.info.getString("address_p").isEmpty()))
                cities.computeIfAbsent(h.info.getString("address_p") + "\n" + h.info.getString("address_c"), k -> new ArrayList<>()).addAll(all(h));
            List<String> keys = cities.keySet().stream().filter(k -> has(k, keyword)).toList();
            return rows(c, keys, k -> new JSONObject().fluentPut("province", k.split("\n", 2)[0]).fluentPut("city", k.split("\n", 2)[1]), cities::get);
        });
        routes.put("/new/hotel_data/association/get_hotel_list", c -> rows(c,
                hotels(h -> has(h.info.getString("name"), c.q.get("keyword")) && place(h, c)),
                h -> new JSONObject().fluentPut("hotel_id", h.id).fluentPut("name", h.info.getString("name")), GreenHotelServer::all));
        routes.put("/new/hotel_data/association/get_data", c -> {
            int id = num(c, "hotel_id", 0), type = type(c), year = year(c), month = month(c);
            List<Device> ds = new ArrayList<>();
            for (Hotel h : hotels(h -> (id == 0 || h.id == id) && has(h.info.getString("name"), c.q.get("hotel_name")) && place(h, c)))
                ds.addAll(all(h));
            return series(ofType(ds, type), year, month);
        });
    }

    /** The request form's value for key, else the fallback (the hotel's own). */
    static String or(JSONObject form, String key, String fallback) {
        return form.getString(key) != null ? form.getString(key) : fallback;
    }

    static boolean place(Hotel h, Call c) {
        return has(h.info.getString("address_p"), c.q.get("province")) && has(h.info.getString("address_c"), c.q.get("city"));
    }

    /** The four material items: 1 filled, 3 accepted, 0 not yet (self-review, report, file package, facade pictures). */
    static int[] items(Hotel h) {
        if (h.materialStatus == 3) return new int[]{3, 3, 3, 3};
        boolean files = h.resources.getJSONArray("request_file_package_list").stream().anyMatch(id -> id != null && ((Number) id).intValue() != 0);
        return new int[]{h.selfSubmitted ? 1 : 0, h.report != null ? 1 : 0, files ? 1 : 0,
                h.resources.getJSONArray("facade_building_material_list").isEmpty() ? 0 : 1};
    }

    /** The bytes of the multipart part named "file". */
    static byte[] filePart(Call c) {
        String type = c.contentType == null ? "" : c.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) throw refuse("请使用 multipart/form-data 上传文件");
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        for (int p = indexOf(c.body, boundary, 0); p >= 0; ) {
            int head = p + boundary.length, bodyAt = indexOf(c.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = indexOf(c.body, boundary, head);
            if (bodyAt < 0 || next < 0) break;
            String headers = new String(c.body, head, bodyAt - head, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"file\"")) return Arrays.copyOfRange(c.body, bodyAt + 4, next - 2);
            p = next;
        }
        throw refuse("缺少文件: file");
    }

    static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
