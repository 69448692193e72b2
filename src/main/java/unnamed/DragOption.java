/*
 * Lists the options a modifier key can switch during a drag; the enum holds no mapping to keys.
 */
package unnamed;

/** What a modifier key toggles during a drag; the drag hints describe the ones that apply. */
public enum DragOption {
    COPY,
    LAYER,
    QUANTIZE_TIME,
    INSERT_AS_SINGLE_TRACK,
    DETERMINE_ZONES_FROM_FILE_NAMES,
    BOUNCE,
    CAN_COPY_DEVICES
}
