/*
 * Converts between key numbers and note names in both directions, and one shared instance serves
 * every caller through getKeyNames.
 */
package unnamed;

/** The names of the keys: a key number (60 is middle C) shown as its note and octave, "C3", and read back. */
public class KeyNames implements ValueFormatter {
    private static final String[] NOTES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    private static final KeyNames KEY_NAMES = new KeyNames();

    public static KeyNames getKeyNames() {
        return KEY_NAMES;
    }

    @Override
    public String formatValue(double key, boolean shortForm, boolean forEditing) {
        int k = (int) Math.round(key);
        // floorMod and floorDiv keep negative keys in range. Key 60 gives C and octave 5-2 = 3,
        // which is "C3". Key -1 gives B and octave -1-2 = -3.
        return NOTES[Math.floorMod(k, 12)] + (Math.floorDiv(k, 12) - 2);
    }

    @Override
    public String toText(double key) {
        return formatValue(key, false, false);
    }

    @Override
    public double parseValue(String text) {
        String name = text.trim().toUpperCase();
        // A sharp is read only as the second character: "c#3" becomes "C#3", which is note 1,
        // giving (3+2)*12+1 = 61. For "Db3", parseInt sees "B3" and throws NumberFormatException.
        int length = name.length() > 1 && name.charAt(1) == '#' ? 2 : 1;
        int note = java.util.Arrays.asList(NOTES).indexOf(name.substring(0, length));
        if (note < 0) {
            throw new NumberFormatException("no key: " + text);
        }
        return (Integer.parseInt(name.substring(length)) + 2) * 12 + note;
    }
}
