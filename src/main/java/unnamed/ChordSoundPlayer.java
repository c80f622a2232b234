/*
 * Loads chord shapes from JSON assets, indexes them for lookup and plays their notes through a
 * SoundPool. The constructor creates the pool and loads every file under the sound asset folder,
 * keyed by its base name. loadChords parses chords/<name>.json into a new list; addMusicalChords
 * appends it to musicalChords and rebuilds categories, which selectChord, getNoteNames,
 * getChordNames and getScrollChords read. queueChordSounds turns each note of a chord into a sound
 * id and plays the ids on a background thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zenbelio.guitartunerpro.entities.CategoriesChords;
import com.zenbelio.guitartunerpro.entities.Chords;
import com.zenbelio.guitartunerpro.entities.InfoChords;
import com.zenbelio.guitartunerpro.entities.InfoScrollChords;
import com.zenbelio.guitartunerpro.entities.MusicalChords;
import com.zenbelio.guitartunerpro.entities.SoundChords;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChordSoundPlayer {
    public Context context;
    public SoundPool soundPool;
    /**
     * Key is the asset name before its first dot; queueChordSounds looks keys up with
     * String.valueOf of an int sum, so only numeric file names are ever reached.
     */
    public Map<String, Integer> soundIds = new HashMap<>();
    /**
     * Refilled on each queueChordSounds call; startPlayback copies it before handing it to a
     * thread.
     */
    public List<Integer> soundQueue = new ArrayList<>();

    public List<MusicalChords> musicalChords;
    /**
     * selectChord sets both to -1 when nothing matches; clearSelection sets both to 0.
     */
    public int selectedCategoryIndex, selectedChordIndex;
    public List<CategoriesChords> categories;

    public ChordSoundPlayer(Context context) {
        this.context = context;
        musicalChords = new ArrayList<>();
        categories = new ArrayList<>();
        // Sounds load during construction, so context must already be set when this runs.
        initSoundPool();
    }

    /**
     * Runs on the thread from startPlayback, so the sleeps never block the caller. Consecutive
     * sounds start 12 ms apart. An interrupt is only logged and playback continues. It plays its
     * own copy of the queue, so a later chord refilling soundQueue does not change it.
     */
    private void playSoundQueue(List<Integer> queue) {
        int i = 0;
        while (i < queue.size()) {  // ~ 12 ms va cho
            // SoundPool.play arguments: left and right volume 1, priority 1, loop 0 (play once),
            // rate 1 (normal speed).
            soundPool.play(queue.get(i), 1, 1, 1, 0, 1);
            i++;
            try {
                Thread.sleep(12);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void addMusicalChords(List<MusicalChords> musicalChords) {
        this.musicalChords.addAll(musicalChords);
        // buildCategories walks the whole musicalChords list, including entries added by earlier
        // calls, and appends to categories without clearing it first.
        buildCategories();
    }

    /**
     * Only a category whose note matches and which holds a chord named chordName returns early; if
     * no such pair exists, both indexes end at -1, even when the note alone matched.
     */
    public final void selectChord(String noteName, String chordName) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getNoteName().equals(noteName)) {
                selectedCategoryIndex = i;
                List<InfoChords> chords = categories.get(i).getInfoChords();
                for (int j = 0; j < chords.size(); j++) {
                    if (chords.get(j).getChordName().equals(chordName)) {
                        selectedChordIndex = j;
                        return;
                    }
                }
            }
        }

        selectedCategoryIndex = -1;
        selectedChordIndex = -1;
    }

    /**
     * Drops all loaded chords and categories as well as the selection; the indexes become 0,
     * unlike the -1 a failed selectChord leaves.
     */
    public void clearSelection() {
        musicalChords.clear();
        categories.clear();
        selectedCategoryIndex = 0;
        selectedChordIndex = 0;
    }

    /**
     * Gathers chord names from every category with this note, so repeated categories give repeated
     * names; an unknown note gives an empty list.
     */
    public List<String> getChordNames(String noteName) {
        List<String> chordNames = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getNoteName().equals(noteName)) {
                List<InfoChords> chords = categories.get(i).getInfoChords();
                for (int j = 0; j < chords.size(); j++) {
                    chordNames.add(chords.get(j).getChordName());
                }
            }
        }
        return chordNames;
    }

    public List<String> getNoteNames() {
        List<String> noteNames = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            noteNames.add(categories.get(i).getNoteName());
        }
        return noteNames;
    }

    /**
     * Keeps each chord's name and the number of shape grids it holds; getScrollChords adds up
     * these counts.
     */
    public final List<InfoChords> toInfoChords(List<Chords> chordsList) {
        List<InfoChords> infoChords = new ArrayList<>();
        for (int i = 0; i < chordsList.size(); i++) {
            String chordName = chordsList.get(i).getChordName();
            int chordSize = chordsList.get(i).getChords().size();
            InfoChords info = new InfoChords(chordName, chordSize);
            infoChords.add(info);
        }
        return infoChords;
    }

    public final void initSoundPool() {
        // At most 10 sounds play at once on the music stream; the last argument is the sample-rate
        // conversion quality.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        loadSounds();
    }

    public final void loadSounds() {
        AssetManager assetManager = context.getAssets();
        try {
            // Every listed name must contain a dot, because substring(0, -1) throws for a name
            // without one and that exception is not an IOException.
            String[] nameArr = assetManager.list("sound");
            if (nameArr == null)
                return;

            for (String name : nameArr) {
                // For example, a file named 43.mp3 is stored under key 43 and reopened as
                // sound/43.mp3.
                name = name.substring(0, name.indexOf("."));
                AssetFileDescriptor afd = assetManager.openFd("sound/" + name + ".mp3");
                int id = soundPool.load(afd, 1);
                afd.close();
                soundIds.put(name, id);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns empty text when context is null or reading fails; in loadChords, JSONArray then
     * throws on that text, the exception is caught, and the result is an empty list.
     */
    public final String readAssetText(String filepath) {
        String json = "";
        if (context == null)
            return json;
        try {
            InputStream is = context.getAssets().open(filepath);
            // The whole asset must come from this one read into a buffer sized by available().
            int size = is.available();
            byte[] buffer = new byte[size];
            int read = is.read(buffer);
            new StringBuilder().append("loadJsonFromAsset: ").append(read);
            is.close();

            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    public final String buildChordAssetPath(String filename) {
        StringBuilder sb = new StringBuilder();
        sb.append("chords/");
        sb.append(filename);
        sb.append(".json");
        return sb.toString();
    }

    /**
     * Each note's sound file name is its getStave value plus the value openStaves holds for its
     * string. For example, stave 3 on a string mapped to 40 plays sound 43. A string missing from
     * openStaves throws when unboxing null, and an id missing from soundIds puts null in the
     * queue.
     */
    public void queueChordSounds(List<SoundChords> soundChords, Map<Integer, Integer> openStaves) {
        soundQueue.clear();
        // An empty chord still clears the queue, and nothing is played.
        if (soundChords.size() == 0)
            return;
        for (int i = 0; i < soundChords.size(); i++) {
            int stave = soundChords.get(i).getStave();
            int string = openStaves.get(soundChords.get(i).getString());
            int staveId = stave + string;
            soundQueue.add(soundIds.get(String.valueOf(staveId)));
        }
        startPlayback();
    }

    public final void startPlayback() {
        // Starts a new thread on every call, each with a copy of the queue taken here.
        List<Integer> queue = new ArrayList<>(soundQueue);
        // Threads are never joined or stopped, so two chords queued in quick succession can sound
        // over each other.
        Thread t = new Thread(() -> playSoundQueue(queue));
        t.start();
    }

    /**
     * Finds where the selected chord's shapes sit in the list flattenChords builds. It adds the
     * shape counts of every chord in earlier categories and of the chords up to and including the
     * selected one. For example, with categories counted [2,3] and [4,1], picking the second chord
     * of the second category gives index 2+3+4+1 = 10 and count 1.
     */
    public InfoScrollChords getScrollChords(String note, String chord) {
        InfoScrollChords scroll = new InfoScrollChords();
        selectChord(note, chord);
        int index = 0, count = 0;
        for (int i = 0; i < selectedCategoryIndex + 1; i++) {
            List<InfoChords> infoChordsList = categories.get(i).getInfoChords();
            if (i == selectedCategoryIndex) {
                for (int j = 0; j < selectedChordIndex + 1; j++) {
                    count = infoChordsList.get(j).getSize();
                    index += count;
                }
            } else {
                for (int j = 0; j < infoChordsList.size(); j++) {
                    count = infoChordsList.get(j).getSize();
                    index += count;
                }
            }
        }

        // Subtracting the selected chord's own count moves the end back to the start: 10 - 1 = 9
        // in the example. With no match, the loop never runs, so start and count both stay 0.
        index = index - count;
        scroll.setIndexStart(index);
        scroll.setCount(count);
        return scroll;
    }

    /**---------------------GUITAR CODE------------------------*/

    public List<MusicalChords> loadChords(String instrument) {
        // Builds and returns a separate list that shadows the field; nothing is stored until a
        // caller passes the result to addMusicalChords.
        List<MusicalChords> musicalChords = new ArrayList<>();

        String filename = buildChordAssetPath(instrument);
        String json = readAssetText(filename);
        try {
            // Expected shape: an array of objects, each mapping note name to an object that maps
            // chord name to an array of grids, where each grid is an array of int rows.
            JSONArray jObjects = new JSONArray(json);
            for (int i = 0; i < jObjects.length(); i++) {
                JSONObject jNotes = jObjects.getJSONObject(i);
                Iterator<String> noteIterator = jNotes.keys();
                while (noteIterator.hasNext()) {
                    List<Chords> chordsList = new ArrayList<>();
                    String noteName = noteIterator.next();
                    JSONObject jChords = jNotes.getJSONObject(noteName);
                    Iterator<String> chordIterator = jChords.keys();
                    while (chordIterator.hasNext()) {
                        List<Integer[][]> chords = new ArrayList<>();
                        String chordName = chordIterator.next();
                        JSONArray jTabs = jChords.getJSONArray(chordName);
                        for (int j = 0; j < jTabs.length(); j++) {
                            int row = jTabs.getJSONArray(j).length();
                            int col = jTabs.getJSONArray(j).getJSONArray(0).length();
                            // Grid size comes from the row count and the first row's length; a
                            // longer later row throws ArrayIndexOutOfBoundsException, and a
                            // shorter one leaves null cells.
                            Integer[][] tabs = new Integer[row][col];

                            for (int k = 0; k < jTabs.getJSONArray(j).length(); k++) {
                                for (int l = 0; l < jTabs.getJSONArray(j).getJSONArray(k).length(); l++) {
                                    tabs[k][l] = jTabs.getJSONArray(j).getJSONArray(k).getInt(l);
                                }
                            }
                            chords.add(tabs);
                        }

                        Chords chord = new Chords(chordName, chords);
                        chordsList.add(chord);

                    }

                    MusicalChords musicalChord = new MusicalChords(noteName, chordsList);
                    musicalChords.add(musicalChord);
                }
            }
        } catch (JSONException e) {
            // The list keeps the notes finished before the error; the note being parsed when the
            // error occurred is dropped.
            e.printStackTrace();
        }
        return musicalChords;
    }

    /**
     * Concatenates grids note by note and chord by chord, the same order getScrollChords counts in
     * while categories match musicalChords one to one.
     */
    public List<Integer[][]> flattenChords(List<MusicalChords> musicalChords) {

        List<Integer[][]> chords = new ArrayList<>();

        for (int i = 0; i < musicalChords.size(); i++) {
            List<Chords> chordsList = musicalChords.get(i).getChordsList();
            for (int j = 0; j < chordsList.size(); j++) {
                List<Integer[][]> chordsArr = chordsList.get(j).getChords();
                chords.addAll(chordsArr);
            }
        }

        return chords;
    }

    /**
     * Adds one category per musicalChords entry, in list order, after whatever categories already
     * holds.
     */
    public final void buildCategories() {
        for (int i = 0; i < musicalChords.size(); i++) {
            String noteName = this.musicalChords.get(i).getNoteName();
            List<InfoChords> infoChords = toInfoChords(this.musicalChords.get(i).getChordsList());
            categories.add(new CategoriesChords(noteName, infoChords));

        }
    }
}
