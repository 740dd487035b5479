package apistub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The in-memory state and the endpoints of the API stand-in. Every call runs under the lock of
 * this object. An endpoint returns the envelope's data (JSONObject or JSONArray) or throws Fail.
 */
final class Backend {
    static final int CODE_MINUTES = 2, CODE_TRIES = 3, PAGE = 50, CHAT_PAGE = 20, USER_MESSAGES_IN_A_ROW = 3;
    static final Set<String> ACTIONS = Set.of("profile", "updatePush", "notifications", "giftCoins", "faq",
            "shop", "purchaseVerify", "categories", "products", "freeProducts", "adsCoins", "order",
            "freeOrder", "orders", "transactions", "messages", "seen", "getMessages", "sendMessage");

    /** A failure answer: the exact message the app compares, and the HTTP status. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;
        Fail(String message) { this(200, message); }
        Fail(int http, String message) { super(message, null, false, false); this.http = http; }
    }

    /** The first answer given for a ControlCode: data, or the failure message. */
    record Answer(Object data, String error) {}
    /** status is the order's status while it waits (0, or 4 when free); due is when it completes. */
    record Order(String token, String address, String description, int requested, String specifications,
                 int status, long created, long due) {}
    record Transaction(int value, String token, int action, long created) {}

    static final class Inbox {
        final String id, title, content, guideType; final long created; boolean read, popped;
        Inbox(String id, String title, String content, String guideType, long created) {
            this.id = id; this.title = title; this.content = content; this.guideType = guideType; this.created = created;
        }
    }

    static final class Chat {
        final boolean isUser; final String message; final long created; boolean seen;
        Chat(boolean isUser, String message, long created) {
            this.isUser = isUser; this.message = message; this.created = created; this.seen = isUser;
        }
    }

    static final class User {
        final String id, username; String fullName, token, pushId = "";
        int coins, inventory, codeTries, adsToday, completedSeen;
        long codeExpires, adsDay = -1;
        String code;
        boolean blocked, inventoryBlocked, giftTaken;
        final List<Order> orders = new ArrayList<>();
        final List<Transaction> transactions = new ArrayList<>();
        final List<Inbox> inbox = new ArrayList<>();
        final List<Chat> chat = new ArrayList<>();
        final Map<String, Answer> answers = new HashMap<>();
        User(String id, String username, String fullName) { this.id = id; this.username = username; this.fullName = fullName; }
    }

    private final Catalog catalog;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byUsername = new HashMap<>(), byId = new HashMap<>(), byToken = new HashMap<>();
    /** Purchase tokens the store has confirmed (token → sku), and the ones already credited (token → user id). */
    private final Map<String, String> confirmed = new HashMap<>(), consumed = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    /** The server settings (Catalog.SETTING_KEYS), from catalog.json; the setting hook changes them. */
    private final Map<String, Object> settings = new HashMap<>();
    private int nextUserId = 1000, nextMessageId = 1;
    private long clockOffset;

    Backend(Catalog catalog) {
        this.catalog = catalog;
        for (String k : Catalog.SETTING_KEYS) settings.put(k, catalog.settings.opt(k));
    }

    synchronized Object call(String action, String identity, Map<String, String> p) {
        if (action.equals("register")) return register(identity, p);
        if (action.equals("codeVerification")) return codeVerification(identity, p);
        if (!ACTIONS.contains(action)) throw new Fail(404, "not found.");
        User u = byToken.containsKey(identity) ? byToken.get(identity) : byId.get(identity);
        if (u == null) throw new Fail("user not found.");
        if (u.blocked) throw new Fail("user is blocked.");
        switch (action) {
            case "profile": return profile(u);
            case "updatePush": u.pushId = p.getOrDefault("push_pole_id", ""); return new JSONObject();
            case "notifications": return notifications(u);
            case "giftCoins": return giftCoins(u);
            case "faq": return catalog.faq; // [{title, content}], one entry each in FaqCallback
            case "shop": return catalog.shop; // [{id, sku, title, price, gift_price}]
            case "purchaseVerify": return purchaseVerify(u, p);
            case "categories": return catalog.categories;
            case "products": return products(p);
            case "freeProducts": return catalog.free;
            case "adsCoins": return adsCoins(u);
            case "order":
                if ("product".equals(p.get("request_status"))) return checkProduct(u, p);
                return once(u, "order", p, () -> order(u, p, false));
            case "freeOrder": return once(u, "freeOrder", p, () -> order(u, p, true));
            case "orders": return orders(u, p);
            case "transactions": return transactions(u, p);
            case "messages": return messages(u);
            case "seen": return seen(u, p);
            case "getMessages": return p.containsKey("last_time") ? chatSince(u, p) : chatPage(u, p);
            case "sendMessage": return once(u, "sendMessage", p, () -> sendMessage(u, p));
            default: throw new Fail(404, "not found.");
        }
    }

    // ---- sign-up and login ----

    /**
     * Creates (is_new_user=true) or finds the user and makes a fresh code. data.time is the code's
     * lifetime in minutes (RegisterCallback starts LoginActivity's timer with it); data.update is the
     * update setting.
     */
    private JSONObject register(String username, Map<String, String> p) {
        String key = username.trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) throw new Fail("user not found.");
        User u = byUsername.get(key);
        if (u == null) {
            if (!bool(p.get("is_new_user"))) throw new Fail("user not found.");
            u = newUser(key, p.getOrDefault("full_name", "").trim());
        }
        if (u.blocked) throw new Fail("user is blocked.");
        u.code = String.format("%06d", random.nextInt(1_000_000));
        u.codeExpires = now() + CODE_MINUTES * 60L;
        u.codeTries = 0;
        lastCodes.put(key, u.code);
        System.out.println("[sms] code for " + key + ": " + u.code);
        return obj("time", CODE_MINUTES, "update", settings.get("update"));
    }

    private JSONObject codeVerification(String username, Map<String, String> p) {
        User u = byUsername.get(username.trim().toLowerCase(Locale.ROOT));
        if (u == null) throw new Fail("user not found.");
        if (u.blocked) throw new Fail("user is blocked.");
        if (u.code == null) throw new Fail("invalid code.");
        if (u.codeTries >= CODE_TRIES) throw new Fail("too much effort.");
        if (now() > u.codeExpires) throw new Fail("response time is over.");
        if (!u.code.equals(p.getOrDefault("code", "").trim())) {
            u.codeTries++;
            throw new Fail("invalid code.");
        }
        u.code = null;
        if (u.token != null) byToken.remove(u.token);
        u.token = randomHex(16);
        byToken.put(u.token, u);
        return obj("user_id", u.id, "token", u.token);
    }

    private User newUser(String username, String fullName) {
        User u = new User(String.valueOf(nextUserId++), username, fullName);
        byUsername.put(username, u);
        byId.put(u.id, u);
        long t = now();
        u.inbox.add(new Inbox(String.valueOf(nextMessageId++), "خوش آمدید",
                "به برنامه خوش آمدید. از بخش رایگان با دیدن ویدیو سکه بگیرید.", "", t));
        u.inbox.add(new Inbox(String.valueOf(nextMessageId++), "راهنمای سفارش",
                "برای ثبت سفارش یک دسته را انتخاب کنید و لینک صفحه یا پست خود را وارد کنید.", "page", t));
        u.chat.add(new Chat(false, "سلام، پیام خود را برای پشتیبانی بنویسید.", t));
        return u;
    }

    // ---- main screen ----

    /**
     * What LauncherProfileCallback stores in the prefs and passes to MainActivity as extras; update
     * is the update setting, which opens LauncherActivity's update dialog instead.
     */
    private JSONObject profile(User u) {
        int unread = 0, replies = 0;
        for (Inbox m : u.inbox) if (!m.read) unread++;
        for (Chat c : u.chat) if (!c.seen) replies++;
        return obj("user_id", u.id, "username", u.username, "full_name", u.fullName,
                "coins", u.coins, "inventory", u.inventory, "maximum_ads_per_day", catalog.maxAdsPerDay,
                "messages_count", unread, "supported_messages_count", replies,
                "comment_and_receive_gift", !u.giftTaken, "gift_coins_count", catalog.giftCoins,
                "update", settings.get("update"));
    }

    /**
     * has_completed_order (true in the first reply after orders complete) and messages are one-shot,
     * so the 15 s poll shows each dialog once; the offers are the server settings.
     */
    private JSONObject notifications(User u) {
        JSONArray popups = new JSONArray();
        for (Inbox m : u.inbox) {
            if (m.popped || m.read) continue;
            m.popped = true;
            popups.put(obj("title", m.title, "content", m.content, "guide_type", m.guideType));
        }
        int done = 0;
        for (Order o : u.orders) if (now() >= o.due()) done++;
        boolean completed = done > u.completedSeen;
        u.completedSeen = done;
        Map<String, Object> s = settings;
        return obj("has_completed_order", completed, "messages", popups,
                "visit_store", s.get("visit_store"), "visit_store_repeat_time", s.get("visit_store_repeat_time"),
                "migration", s.get("migration"), "migration_show_delay", s.get("migration_show_delay"),
                "migration_message", s.get("migration_message"), "migration_package", s.get("migration_package"),
                "migration_logo", s.get("migration_logo"));
    }

    private JSONObject giftCoins(User u) {
        if (u.giftTaken) throw new Fail("gift already received.");
        u.giftTaken = true;
        u.coins += catalog.giftCoins;
        return obj("coins", u.coins);
    }

    private JSONObject adsCoins(User u) {
        long day = Math.floorDiv(now(), 86_400L);
        if (u.adsDay != day) { u.adsDay = day; u.adsToday = 0; }
        if (u.adsToday >= catalog.maxAdsPerDay) throw new Fail("maximum ads per day.");
        u.adsToday++;
        u.coins += catalog.adsCoins;
        return obj("coins", u.coins);
    }

    // ---- shop ----

    /**
     * Credits a package once for a purchase token the store has confirmed. Myket cannot be reached
     * here, so only tokens passed to confirmPurchase are confirmed; anything else is invalid.
     */
    private JSONObject purchaseVerify(User u, Map<String, String> p) {
        String token = first(p, "token", "purchase_token", "purchaseToken");
        String sku = p.get("sku");
        if (token == null || !confirmed.containsKey(token)) throw new Fail("purchase invalid.");
        if (sku == null) sku = confirmed.get(token);
        JSONObject pack = catalog.shopBySku.get(sku);
        if (pack == null || !sku.equals(confirmed.get(token))) throw new Fail("purchase invalid.");
        String owner = consumed.get(token);
        if (owner != null) {
            if (!owner.equals(u.id)) throw new Fail("purchase invalid.");
            return obj("inventory", u.inventory, "message", "purchase consumed.");
        }
        consumed.put(token, u.id);
        int price = pack.optInt("price"), gift = pack.optInt("gift_price");
        u.inventory += price + gift;
        u.transactions.add(new Transaction(price, token, 3, now()));
        if (gift > 0) u.transactions.add(new Transaction(gift, token, 12, now()));
        return obj("inventory", u.inventory, "message", "purchase valid.");
    }

    // ---- catalog and orders ----

    private JSONArray products(Map<String, String> p) {
        JSONArray list = catalog.productsByCategory.get(p.get("category"));
        if (list == null) throw new Fail("category not found.");
        return list;
    }

    private JSONObject checkProduct(User u, Map<String, String> p) {
        Catalog.Product product = catalog.products.get(p.get("product"));
        if (product == null) throw new Fail("product not found.");
        if (u.inventoryBlocked) throw new Fail("inventory is blocked.");
        if (u.inventory < product.json().optInt("price")) throw new Fail("not enough coins.");
        return new JSONObject();
    }

    /**
     * A paid order takes the price from inventory (toman) and writes a transaction (action -1); a
     * free one takes it from coins (status 4). data {token, inventory|coins} is extra: the app
     * deducts locally. It is due when the longest time its order screen promises (timer.max,
     * hours and minutes) has passed.
     */
    private JSONObject order(User u, Map<String, String> p, boolean free) {
        Catalog.Product ref = free ? null : catalog.products.get(p.get("product"));
        JSONObject product = free ? catalog.freeProducts.get(p.get("product")) : ref == null ? null : ref.json();
        if (product == null) throw new Fail("product not found.");
        String title = product.optString("title");
        if (title.isEmpty() && ref != null) title = ref.category().optString("title");
        String address = p.getOrDefault("address", "").trim();
        if (address.isEmpty()) throw new Fail("address is required.");
        if (u.inventoryBlocked) throw new Fail("inventory is blocked.");
        int price = product.optInt("price");
        if ((free ? u.coins : u.inventory) < price) throw new Fail("not enough coins.");
        String token = randomHex(5).toUpperCase(Locale.ROOT);
        long t = now();
        JSONObject timer = (free ? catalog.free.optJSONObject("configure") : ref.category()).optJSONObject("timer");
        JSONArray max = timer.optJSONArray("max");
        u.orders.add(new Order(token, address, p.getOrDefault("description", ""), product.optInt("count"), title,
                free ? 4 : 0, t, t + max.optInt(0) * 3600L + max.optInt(1) * 60L));
        if (free) {
            u.coins -= price;
            return obj("token", token, "coins", u.coins);
        }
        u.inventory -= price;
        u.transactions.add(new Transaction(price, token, -1, t));
        return obj("token", token, "inventory", u.inventory);
    }

    /** A due order shows as done: 0 (waiting) becomes 2, a free 4 becomes 6, as MyOrdersAdapter labels them. */
    private JSONArray orders(User u, Map<String, String> p) {
        JSONArray out = new JSONArray();
        for (Order o : newestPage(u.orders, p)) {
            int status = o.status() + (now() >= o.due() ? 2 : 0);
            out.put(obj("token", o.token(), "address", o.address(), "requested", o.requested(),
                    "specifications", o.specifications(), "status", status, "created", o.created()));
        }
        return out;
    }

    private JSONArray transactions(User u, Map<String, String> p) {
        JSONArray out = new JSONArray();
        for (Transaction x : newestPage(u.transactions, p)) {
            out.put(obj("value", x.value(), "token", x.token(), "action", x.action(), "created", x.created()));
        }
        return out;
    }

    /** Page number "part" (from 0) of 50 items, newest first. */
    private static <T> List<T> newestPage(List<T> all, Map<String, String> p) {
        long part = number(p, "part", 0);
        List<T> out = new ArrayList<>();
        if (part < 0 || part > Integer.MAX_VALUE) return out;
        for (long i = all.size() - 1 - part * PAGE; i >= 0 && out.size() < PAGE; i--) out.add(all.get((int) i));
        return out;
    }

    // ---- inbox and support chat ----

    private JSONArray messages(User u) {
        JSONArray out = new JSONArray();
        for (int i = u.inbox.size() - 1; i >= 0; i--) {
            Inbox m = u.inbox.get(i);
            out.put(obj("id", m.id, "title", m.title, "content", m.content, "guide_type", m.guideType,
                    "has_read", m.read ? 1 : 0, "created", m.created));
        }
        return out;
    }

    /** message=true: one inbox message read; message=false: every admin chat reply seen. */
    private JSONObject seen(User u, Map<String, String> p) {
        if (!bool(p.get("message"))) {
            for (Chat c : u.chat) c.seen = true;
            return new JSONObject();
        }
        String id = p.getOrDefault("message_id", "");
        for (Inbox m : u.inbox) {
            if (!m.id.equals(id)) continue;
            if (m.read) throw new Fail("message has been viewed.");
            m.read = true;
            return new JSONObject();
        }
        throw new Fail("message not found.");
    }

    /**
     * A history page, oldest first. back_id is the index of the oldest message already sent
     * ("" = the newest page); the answer's back_id is the cursor for the next older page.
     */
    private JSONObject chatPage(User u, Map<String, String> p) {
        String back = p.getOrDefault("back_id", "");
        long cursor = back.isEmpty() ? u.chat.size() : number(p, "back_id", 0);
        if (cursor < 0 || cursor > u.chat.size()) throw new Fail("invalid back_id.");
        int end = (int) cursor;
        int start = Math.max(0, end - CHAT_PAGE);
        return obj("has_back", start > 0, "back_id", start > 0 ? String.valueOf(start) : "",
                "massages", chatJson(u.chat.subList(start, end)));
    }

    /** The poll: messages newer than last_time, oldest first; time = the newest of them, or now. */
    private JSONObject chatSince(User u, Map<String, String> p) {
        long since = number(p, "last_time", 0), time = now();
        List<Chat> newer = new ArrayList<>();
        for (Chat c : u.chat) if (c.created > since) newer.add(c);
        if (!newer.isEmpty()) time = newer.get(newer.size() - 1).created;
        return obj("massages", chatJson(newer), "time", time);
    }

    private JSONObject sendMessage(User u, Map<String, String> p) {
        String text = p.getOrDefault("message", "").trim();
        if (text.isEmpty()) throw new Fail("message is empty.");
        int inARow = 0;
        for (int i = u.chat.size() - 1; i >= 0 && u.chat.get(i).isUser; i--) inARow++;
        if (inARow >= USER_MESSAGES_IN_A_ROW) throw new Fail("too many messages.");
        Chat c = new Chat(true, text, now());
        u.chat.add(c);
        return obj("time", c.created);
    }

    private static JSONArray chatJson(List<Chat> list) {
        JSONArray out = new JSONArray();
        for (Chat c : list) out.put(obj("is_user", c.isUser ? 1 : 0, "message", c.message, "created", c.created));
        return out;
    }

    // ---- test hooks (see ApiServer) ----

    synchronized String lastCode(String username) { return lastCodes.get(username.trim().toLowerCase(Locale.ROOT)); }

    synchronized void confirmPurchase(String token, String sku) { confirmed.put(token, sku); }

    synchronized void block(String username, boolean user, boolean inventory) {
        User u = existing(username);
        u.blocked = user;
        u.inventoryBlocked = inventory;
    }

    synchronized void adminReply(String username, String text) { existing(username).chat.add(new Chat(false, text, now())); }

    synchronized void advanceClock(long seconds) { clockOffset += seconds; }

    /** Changes a server setting; the value keeps the type catalog.json gives it. */
    synchronized void setting(String key, Object value) {
        Object old = settings.get(key);
        if (old == null || value == null || old.getClass() != value.getClass()) {
            throw new IllegalArgumentException("setting " + key + ": " + value);
        }
        settings.put(key, value);
    }

    private User existing(String username) {
        User u = byUsername.get(username.trim().toLowerCase(Locale.ROOT));
        if (u == null) throw new IllegalArgumentException("no user " + username);
        return u;
    }

    // ---- helpers ----

    /** Runs a creating call once per ControlCode; a repeat replays the first answer. */
    private Object once(User u, String action, Map<String, String> p, Supplier<Object> work) {
        String code = p.get("ControlCode");
        Answer a = code == null || code.isEmpty() ? null : u.answers.get(action + "\n" + code);
        if (a == null) {
            try {
                a = new Answer(work.get(), null);
            } catch (Fail f) {
                a = new Answer(null, f.getMessage());
            }
            if (code != null && !code.isEmpty()) u.answers.put(action + "\n" + code, a);
        }
        if (a.error() != null) throw new Fail(a.error());
        return a.data();
    }

    private long now() { return System.currentTimeMillis() / 1000 + clockOffset; }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** "true"/"1" are true; "false"/"0", anything else or missing are false. */
    static boolean bool(String v) { return v != null && (v.trim().equalsIgnoreCase("true") || v.trim().equals("1")); }

    private static long number(Map<String, String> p, String key, long fallback) {
        String v = p.get(key);
        if (v == null || v.isBlank()) return fallback;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("invalid " + key + ".");
        }
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.get(k) != null && !p.get(k).isEmpty()) return p.get(k);
        return null;
    }

    /** Builds an object from key, value pairs; ints and longs stay JSON integers. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] == null ? JSONObject.NULL : kv[i + 1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }
}
