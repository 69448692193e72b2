package unnamed;

/** The automations a clip or a track holds, one per target and value mode. */
public interface AutomationSet {

    /** The automation of the target in the mode, or null while there is none. */
    Automation find(Object target, ValueMode mode);
}
