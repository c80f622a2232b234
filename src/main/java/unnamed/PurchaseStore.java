/*
 * Stores the purchased flag under the Hawk key PURCHASE_HAWK. isPurchased returns true whenever
 * AppConfig.instance is initialized, without reading storage. Otherwise it returns the stored
 * flag, or false when nothing was stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.orhanobut.hawk.Hawk;

public final class PurchaseStore {
    public static final PurchaseStore INSTANCE = new PurchaseStore();

    public final void setPurchased(boolean value) {
        Hawk.put("PURCHASE_HAWK", value);
    }

    public final boolean isPurchased() {
        boolean z;
        if (AppConfig.instance.isInitialized()) {
            z = true;
        } else {
            Object obj = Hawk.get("PURCHASE_HAWK", Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(obj, "{\n            Hawk.get(P\u2026SE_HAWK, false)\n        }");
            z = (Boolean) obj;
        }
        return z;
    }
}
