/*
 * Reads a JSON string stored in Hawk under HAWK_JSON_DATA and turns it into ad providers and ad
 * networks, caching both in static lists. loadItems and loadNetworks read the stored string and
 * hand it to parseItems and parseNetworks. Those return the cached list whenever it is non-empty
 * and parse only otherwise. Networks are looked up by code in networksByCode, built once in the
 * static initializer, so every caller shares the same network objects.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public final class HawkDataStore {

   @NotNull
   public static final HashMap<String, AdNetwork> networksByCode;
   @NotNull
   public static ArrayList<AdProvider> cachedItems = new ArrayList<>();
   @NotNull
   public static ArrayList<AdNetwork> cachedNetworks = new ArrayList<>();
   @NotNull

   public static final HawkDataStore INSTANCE = new HawkDataStore();

   public HawkDataStore() {
   }

   @NotNull
    public final ArrayList<AdProvider> loadItems() {
       // Both load methods read the same stored string, with the second argument used when nothing
       // is stored.
       Object value = Hawk.get("HAWK_JSON_DATA", "");
       Intrinsics.checkNotNullExpressionValue(value, "get(HAWK_JSON_DATA, \"\")");
        return parseItems((String) value);
    }

    public final ArrayList<AdNetwork> loadNetworks() {
        Object value = Hawk.get("HAWK_JSON_DATA", "");
        Intrinsics.checkNotNullExpressionValue(value, "get(HAWK_JSON_DATA, \"\")");
        return parseNetworks( (String)value);
    }

    @NotNull
    public final HashMap<String, AdNetwork> getNetworksByCode() {
        return networksByCode;
    }

    @NotNull
    public final ArrayList<AdProvider> parseItems(String jsonStr) {
        // Once the cache is filled, it is returned as is and jsonStr is ignored, so later saved
        // data is not parsed while the list is non-empty.
        if (!cachedItems.isEmpty()) {
            return cachedItems ;
        } else {
            // Any exception stops parsing and drops the entries already added, so a partly parsed
            // list is never cached.
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // Each entry of "ai" carries a position "p", a name "n", an id "i" and a format
                // "t".
                JSONArray items = jsonObj.getJSONArray("ai");
                int length = items.length();

                for (int i2 = 0; i2 < length; ++i2) {
                    JSONObject item = items.getJSONObject(i2);
                    String position = item.getString("p");
                    Iterator<AdProvider> itr = INSTANCE.cachedItems.iterator();
                    boolean hasItem = false;

                    // Entries sharing a position are merged into one provider's item map.
                    while (itr.hasNext()) {
                        AdProvider aProvider = itr.next();
                        // Example: two entries with position "home" give one provider whose map
                        // holds both name-to-id pairs. The second entry's "t" is never read, and a
                        // repeated name overwrites the earlier id.
                        if (Intrinsics.areEqual(aProvider.getPosition(), position)) {
                            Map itemMap = aProvider.getItemMap();
                            String name = item.getString("n");
                            Intrinsics.checkNotNullExpressionValue(name, "item.getString(\"n\")");
                            String id = item.getString("i");
                            Intrinsics.checkNotNullExpressionValue(id, "item.getString(\"i\")");
                            itemMap.put(name, id);
                            hasItem = true;
                            break;
                        }
                    }

                    if (!hasItem) {
                        String formatString = item.getString("t");
                        Intrinsics.checkNotNullExpressionValue(formatString, "item.getString(\"t\")");
                        // valueOf throws IllegalArgumentException for a format name not in
                        // AdFormat; the catch below then empties the list.
                        AdProvider.AdFormat adFormat = AdProvider.AdFormat.valueOf(formatString);
                        HashMap itemMap = new HashMap();
                        String name = item.getString("n");
                        Intrinsics.checkNotNullExpressionValue(name, "item.getString(\"n\")");
                        String id = item.getString("i");
                        Intrinsics.checkNotNullExpressionValue(id, "item.getString(\"i\")");
                        itemMap.put(name, id);
                        Intrinsics.checkNotNullExpressionValue(position, "position");
                        AdProvider adProvider = new AdProvider(adFormat, position, itemMap);
                        INSTANCE.cachedItems.add(adProvider);
                    }


                }
            } catch ( Exception e) {
                // An empty list leaves the cache unfilled, so the next call parses again.
                cachedItems.clear();
            }

            return cachedItems;
        }
    }

    @NotNull
    public final ArrayList<AdNetwork> parseNetworks( String jsonStr) {
        // As with items, a non-empty cache short-circuits parsing.
        if (!cachedNetworks.isEmpty()) {
            return cachedNetworks;
        } else {
            // A parse failure or a missing "pr" key is swallowed before any network is added,
            // leaving the list empty so the next call tries again.
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                String programs = jsonObj.getString("pr");
                Intrinsics.checkNotNullExpressionValue(programs, "pr");

                // Example: "am, ir, xx" splits on commas into "am", " ir" and " xx". After
                // trimming, the first two match AdMobNetwork and IronSourceNetwork, while "xx" has
                // no entry and is skipped. A code listed twice adds the same object twice.
                for ( String code : StringsKt.split(programs, new String[]{","}, false, 0)) {
                    AdNetwork network = networksByCode.get(StringsKt.trim(code).toString());
                    if (network != null) {
                        INSTANCE.cachedNetworks.add(network);
                    }
                }
            } catch (Exception ignored) {

            }

            return cachedNetworks;
        }
    }

    public final void saveJsonData(@NotNull String jsonData) {
        Intrinsics.checkNotNullParameter(jsonData, "jsonData");
        // Only the stored string changes; the cached lists keep their current contents.
        Hawk.put("HAWK_JSON_DATA", jsonData);
    }

    static {
        networksByCode = MapsKt.hashMapOf(TuplesKt.to("am", new AdMobNetwork()),
                TuplesKt.to("ir", new IronSourceNetwork()));
    }
}
