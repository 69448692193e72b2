/*
 * Enum setting "shuffle_rate" with id 967 that offers the 1/8 and then the 1/16 note rate.
 */
package unnamed;

public class ShuffleRateSetting extends EnumSetting {

    public ShuffleRateSetting() {
        super("shuffle_rate", 967);
        this.addOption(NoteRate.RATE_1_8);
        this.addOption(NoteRate.RATE_1_16);
    }
}
