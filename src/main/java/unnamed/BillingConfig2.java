package unnamed;

import java.util.ArrayList;

/**
 * The products a BillingManager queries and sells, all of one type.
 */
public interface BillingConfig2 {
    SkuType skuType();

    ArrayList<String> skus();

    enum SkuType {
        SUBS,
        INAPP
    }
}
