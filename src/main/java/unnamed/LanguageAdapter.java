package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * The languages of the language dialog (R.array.language_codes), each shown in its own language,
 * the stored one ticked. A tap stores the code under Hawk "LANGUAGE" and posts
 * LanguageChangedEvent, which closes the dialog and restarts the app.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

    private String[] codes;

    /** Display name of a stored language code, in that language, e.g. "de" gives "Deutsch". */
    public static String displayName(String code) {
        Locale locale = new Locale(code);
        String name = locale.getDisplayLanguage(locale);
        return name.isEmpty() ? code : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    /** The stored language code, or the device's language when none is stored. */
    public static String currentCode() {
        return Hawk.get("LANGUAGE", Locale.getDefault().getLanguage());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String code = codes[position];
        holder.name.setText(displayName(code));
        holder.tick.setVisibility(code.equals(currentCode()) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            Hawk.put("LANGUAGE", code);
            EventBus.getDefault().post(new LanguageChangedEvent(true));
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        codes = recyclerView.getResources().getStringArray(R.array.language_codes);
    }

    @Override
    public int getItemCount() {
        return codes == null ? 0 : codes.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView tick;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_language);
            tick = itemView.findViewById(R.id.imv_language_tick);
        }
    }
}
