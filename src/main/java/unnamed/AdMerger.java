/*
 * Keeps two lists of ad entries in step with a list of AdProvider models, matching entries to
 * models by id. When the target list is empty, the merge copies every model as a new entry.
 * Otherwise it updates the value of each matching entry, appends models that match nothing, then
 * drops entries whose id no longer appears among the models. The AdMobAdController and AdItemOther
 * paths are parallel copies of the same logic, so a change to one usually needs the same change to
 * the other. Ids are compared with Intrinsics.areEqual, so two null ids count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class AdMerger {
    /**
     * Shared instance; the class keeps no other state, so all work happens on the lists passed in.
     */
    public static final AdMerger INSTANCE = new AdMerger();

    public final void addAllAds(ArrayList<AdMobAdController> admobList, ArrayList<AdProvider> adModels) {
        for (AdProvider adModel : adModels) {
            appendAd(admobList, adModel);
        }
    }

    public final void addAllOtherAds(ArrayList<AdItemOther> otherList, ArrayList<AdProvider> adModels) {
        for (AdProvider adModel : adModels) {
            appendOtherAd(otherList, adModel);
        }
    }

    /**
     * Each new entry copies name, id and value from the model, and the list grows by one.
     */
    public final void appendAd(ArrayList<AdMobAdController> admobList, AdProvider adModel) {
        admobList.add(new AdMobAdController(adModel.getName(), adModel.getId(), adModel.getValue()));
    }

    public final void appendOtherAd(ArrayList<AdItemOther> otherList, AdProvider adModel) {
        otherList.add(new AdItemOther(adModel.getName(), adModel.getId(), adModel.getValue()));
    }

    /**
     * Example: entries with ids [A, B] and models [B, C] update B's value, append C to give [A, B,
     * C], then removing absent ids leaves [B, C]. On the empty-list path no removal runs, so
     * models with duplicate ids each become a separate entry.
     */
    public final void mergeAds(ArrayList<AdMobAdController> admobList, ArrayList<AdProvider> adModels) {
        if (admobList.isEmpty()) {
            addAllAds(admobList, adModels);
        } else {
            for (int i = 0; i < adModels.size(); i++) {
                // Size is read once per model, so entries appended for earlier models are searched
                // too. The append fires when the last of those entries fails to match, and the
                // loop then ends.
                int size = admobList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (Intrinsics.areEqual(adModels.get(i).getId(), admobList.get(i2).getId())) {
                        // Only the first entry with a matching id is updated. With duplicate model
                        // ids, the last such model's value is the one left.
                        admobList.get(i2).setValue(adModels.get(i).getValue());
                        break;
                    }
                    if (i2 == admobList.size() - 1) {
                        appendAd(admobList, adModels.get(i));
                    }
                }
            }
            removeAbsentAds(admobList, adModels);
        }
    }

    public final void mergeOtherAds(ArrayList<AdItemOther> otherList, ArrayList<AdProvider> adModels) {
        if (otherList.isEmpty()) {
            addAllOtherAds(otherList, adModels);
        } else {
            for (int i = 0; i < adModels.size(); i++) {
                int size = otherList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (Intrinsics.areEqual(adModels.get(i).getId(), otherList.get(i2).getId())) {
                        otherList.get(i2).setValue(adModels.get(i).getValue());
                        break;
                    }
                    if (i2 == otherList.size() - 1) {
                        appendOtherAd(otherList, adModels.get(i));
                    }
                }
            }
            removeAbsentOtherAds(otherList, adModels);
        }
    }

    public final void removeAbsentAds(ArrayList<AdMobAdController> admobList, ArrayList<AdProvider> adModels) {
        if (adModels.isEmpty()) {
            // No ad models: every entry is absent.
            admobList.clear();
            return;
        }
        int i = 0;
        // When an entry's id matches no model, it is removed at the last model index and the scan
        // restarts from the first entry. The loop therefore ends only once every remaining entry
        // matches some model. Entries that share an id are all kept.
        while (i < admobList.size()) {
            for (int i2 = 0; i2 < adModels.size(); i2++) {
                if (Intrinsics.areEqual(admobList.get(i).getId(), adModels.get(i2).getId())) {
                    i++;
                    break;
                }
                if (i2 == adModels.size() - 1) {
                    admobList.remove(i);
                    i = 0;
                }
            }
        }
    }

    public final void removeAbsentOtherAds(ArrayList<AdItemOther> otherList, ArrayList<AdProvider> adModels) {
        if (adModels.isEmpty()) {
            // No ad models: every entry is absent.
            otherList.clear();
            return;
        }
        int i = 0;
        while (i < otherList.size()) {
            for (int i2 = 0; i2 < adModels.size(); i2++) {
                if (Intrinsics.areEqual(otherList.get(i).getId(), adModels.get(i2).getId())) {
                    i++;
                    break;
                }
                if (i2 == adModels.size() - 1) {
                    otherList.remove(i);
                    i = 0;
                }
            }
        }
    }
}
