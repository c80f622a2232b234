/*
 * Defines the mandobass for BaseInstrument: loadDefaultLocations registers its eight string
 * location entries, and addTuning copies a named preset from FolkTuningPresets into the inherited
 * tunings list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.zenbelio.guitartunerpro.entities.LocationStringMusical;
import com.zenbelio.guitartunerpro.entities.TuningType;

import java.util.ArrayList;

public final class MandobassView extends BaseInstrument {
  public MandobassView(Context context, int size, String tuning) {
    super("Mandobass", context, size, tuning);
  }

  @Override
  public void loadDefaultLocations() {
    // Eight entries are stored under "Mandobass", the same name passed to super.
    ArrayList locations = new ArrayList();
    locations.add(new LocationStringMusical(128, 98, 63, 384, 250));
    locations.add(new LocationStringMusical(128, 98, 93, 281, 259));
    locations.add(new LocationStringMusical(128, 98, 108, 178, 280));
    locations.add(new LocationStringMusical(128, 98, 116, 79, 290));
    locations.add(new LocationStringMusical(128, 98, 350, 79, 311));
    locations.add(new LocationStringMusical(128, 98, 364, 180, 320));
    locations.add(new LocationStringMusical(128, 98, 377, 282, 341));
    locations.add(new LocationStringMusical(128, 98, 407, 384, 351));

    mapMusical.put("Mandobass", locations);
  }

  @Override
  public void addTuning(String tuningName) {
    ArrayList allTunings = FolkTuningPresets.accessor.getMandobassPresets();

    // Linear scan of the presets: only the first preset whose name equals tuningName is added. An
    // unknown name adds nothing, and calling again with the same name adds a second copy.
    for (int i = 0; i < allTunings.size(); i++)
      if (Intrinsics.areEqual(((TuningType) allTunings.get(i)).getName(), tuningName)) {
        tunings.add(allTunings.get(i));
        return;
      }
  }
}
