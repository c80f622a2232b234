package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenbelio.guitartunerpro.R;

import java.util.Locale;

/** App helpers: dp conversion, colours, permissions, locale, links and short sounds. */
public class DimenUtils {

    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        return dp(dp);
    }

    public static int dpInt(int dp) {
        return dp(dp);
    }

    public static float dpFloat(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int rgb(int red, int green, int blue) {
        return Color.rgb(red, green, blue);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Applies a language code such as "en" or "vi" to the context's resources. */
    public static void setLocale(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void openPrivacyPolicy(Context context) {
        openUrl(context, context.getString(R.string.privacy_policy_url));
    }

    public static void openPrivacy(Activity activity) {
        openPrivacyPolicy(activity);
    }

    public static void openLink(Context context) {
        openPrivacyPolicy(context);
    }

    public static void openTerms(Activity activity) {
        openUrl(activity, activity.getString(R.string.terms_of_use_url));
    }

    private static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** Plays an asset file on the player; returns its duration in ms, or 0 when it cannot play. */
    public static int playSound(MediaPlayer player, Context context, String assetPath) {
        try (AssetFileDescriptor afd = context.getAssets().openFd(assetPath)) {
            player.reset();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            player.start();
            return Math.max(player.getDuration(), 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /** How long (ms) the pitch must stay in tune before a string counts as done. */
    public static int getStableThreshold(Context context) {
        return context.getResources().getInteger(R.integer.stable_threshold_ms);
    }

    /** Height (px) of the chord diagram rows for a view of the given height. */
    public static int getRowHeight(Context context, int height) {
        return height;
    }
}
