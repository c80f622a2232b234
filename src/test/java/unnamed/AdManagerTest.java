/*
 * Robolectric tests for AdManager on this host, where the AD_START load is expected to get no ad.
 * Each test calls loadAd with a listener that counts loads and collects errors, then advances the
 * main looper by 30 simulated seconds so that timeouts and callbacks run. The tests check that a
 * failed load reports exactly one error, including with a zero timeout or no network, and that the
 * progress text follows the elapsed share of AppConfig.timeoutMs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenbelio.guitartunerpro.iap.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Filled by the listener; JUnit makes a new instance for each test, so the counts start empty
     * every time.
     */
    private final List<AdLoadResult.Error> errors = new ArrayList<>();
    private int loaded;
    private Activity activity;

    private final AdManager.AdLoadListener listener = new AdManager.AdLoadListener() {
        @Override
        public void onAdLoaded() {
            loaded++;
        }

        @Override
        public void onError(AdLoadResult.Error error) {
            errors.add(error);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // timeoutMs is static and shared, so restoring 10000 keeps a test that zeroes it from
        // shortening the tests that run after it.
        AppConfig.timeoutMs = 10000L;
    }

    private void loadAndWait() {
        AdManager.INSTANCE.loadAd(activity, AdConfig.AD_START, listener);
        // 30 simulated seconds is longer than the 10-second timeout, so every scheduled timeout
        // has run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    @Test
    public void noFillFromEveryNetworkReportsOneError() {
        loadAndWait();
        assertEquals(0, loaded);
        assertEquals(1, errors.size());
        assertEquals(false, AdManager.INSTANCE.isPositionAvailable(AdConfig.AD_START));
    }

    @Test
    public void answerAfterTheTimeoutDoesNotReportAgain() {
        // With a zero timeout the timeout fires first, and any network answer that arrives
        // afterward must not add a second error.
        AppConfig.timeoutMs = 0L;
        loadAndWait();
        assertEquals(0, loaded);
        assertEquals(1, errors.size());
    }

    @Test
    public void noNetworkReportsOneErrorWithoutLoading() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the manager see no connection, so it reports the noInternet
        // code instead of starting a load.
        shadowOf(cm).setActiveNetworkInfo(null);
        loadAndWait();
        assertEquals(1, errors.size());
        assertEquals(AdLoadResult.Error.Companion.noInternet().getCode(), errors.get(0).getCode());
    }

    @Test
    public void progressFillsOverTheLoadTimeout() {
        FrameLayout container = new FrameLayout(activity);
        AdManager.INSTANCE.showProgressBar(activity, container, -1);
        TextView text = container.findViewById(ViewIds.progressText);
        // Half of 10000 ms should read 50%; after a further full timeout the text reads 100%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConfig.timeoutMs / 2));
        assertEquals("50%", text.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConfig.timeoutMs));
        assertEquals("100%", text.getText().toString());
    }
}
