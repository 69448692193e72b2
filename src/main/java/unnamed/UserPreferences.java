/*
 * Holds the arranger view preferences in one shared instance that get() returns. The expand flag
 * starts false and is set nowhere in this class.
 */
package unnamed;

/**
 * The user's view preferences for the arranger.
 */
public class UserPreferences {
    private static final UserPreferences INSTANCE = new UserPreferences();

    private boolean expandAutomationLanes;

    public static UserPreferences get() {
        return INSTANCE;
    }

    /** Whether the automation lanes of a group track show expanded whatever the track's own setting. */
    public boolean expandAutomationLanes() {
        return expandAutomationLanes;
    }
}
