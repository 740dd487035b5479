/*
 * Reads a JSON file once in the constructor and indexes it: categories copied to CATEGORY_KEYS
 * only (so without their product arrays), products by id with their category, free products by id,
 * and shop packs by sku. require throws IllegalArgumentException for any listed key that is
 * absent, while a missing section gives org.json's JSONException. A repeated id or sku keeps the
 * last entry.
 */
package apistub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The read-only catalog of the API stand-in and its initial settings, loaded from catalog.json (see ApiServer). */
final class Catalog {
    static final String[] CONFIGURE_KEYS = {"sub_title", "icon", "guide", "hint", "guide2", "hint2",
            "tips", "guide_type", "timer", "entities"};
    static final String[] CATEGORY_KEYS = {"id", "title", "sub_title", "badge", "icon", "guide", "hint",
            "guide2", "hint2", "tips", "guide_type", "timer", "entities"};
    /** The server settings: the update request and the visit-store and migration offers with their details. */
    static final String[] SETTING_KEYS = {"update", "visit_store", "visit_store_repeat_time", "migration",
            "migration_show_delay", "migration_message", "migration_package", "migration_logo"};

    /** A paid product with the category it belongs to. */
    record Product(JSONObject json, JSONObject category) {}

    final int adsCoins, maxAdsPerDay, giftCoins;
    /** categories as served (without their products), products per category id as served. */
    final JSONArray categories = new JSONArray();
    final Map<String, JSONArray> productsByCategory = new HashMap<>();
    final Map<String, Product> products = new HashMap<>();
    final JSONObject free, settings;
    final Map<String, JSONObject> freeProducts = new HashMap<>();
    final JSONArray shop, faq;
    final Map<String, JSONObject> shopBySku = new HashMap<>();

    Catalog(Path file) throws IOException, JSONException {
        JSONObject root = new JSONObject(Files.readString(file, StandardCharsets.UTF_8));
        JSONObject rules = root.getJSONObject("rules");
        adsCoins = rules.getInt("ads_coins");
        maxAdsPerDay = rules.getInt("maximum_ads_per_day");
        giftCoins = rules.getInt("gift_coins");
        settings = require(root.getJSONObject("settings"), SETTING_KEYS);

        JSONArray cats = root.getJSONArray("categories");
        for (int i = 0; i < cats.length(); i++) {
            JSONObject cat = cats.getJSONObject(i);
            JSONObject served = new JSONObject(require(cat, CATEGORY_KEYS), CATEGORY_KEYS);
            categories.put(served);
            JSONArray items = cat.getJSONArray("products");
            for (int j = 0; j < items.length(); j++) {
                JSONObject p = require(items.getJSONObject(j), "id", "title", "count", "old_price", "price", "color");
                products.put(p.getString("id"), new Product(p, served));
            }
            productsByCategory.put(cat.getString("id"), items);
        }

        JSONObject f = root.getJSONObject("free");
        require(f.getJSONObject("configure"), CONFIGURE_KEYS);
        JSONArray items = f.getJSONArray("products");
        for (int j = 0; j < items.length(); j++) {
            JSONObject p = require(items.getJSONObject(j), "id", "title", "count", "price", "color");
            freeProducts.put(p.getString("id"), p);
        }
        free = new JSONObject().put("products", items).put("configure", f.getJSONObject("configure"));

        shop = root.getJSONArray("shop");
        for (int i = 0; i < shop.length(); i++) {
            JSONObject pack = require(shop.getJSONObject(i), "id", "sku", "title", "price", "gift_price");
            shopBySku.put(pack.getString("sku"), pack);
        }
        faq = root.getJSONArray("faq");
        for (int i = 0; i < faq.length(); i++) require(faq.getJSONObject(i), "title", "content");
    }

    /** Fails at start rather than serving an item the app would choke on. */
    private static JSONObject require(JSONObject o, String... keys) {
        for (String k : keys) {
            if (!o.has(k)) throw new IllegalArgumentException("catalog: missing \"" + k + "\" in " + o);
        }
        return o;
    }
}
