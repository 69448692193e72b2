/*
 * Adds one getter, for a BooleanSetting, to DocumentViewState.
 */
package unnamed;

/** The state of a document's views, such as whether recording is enabled in them. */
public interface ViewState extends DocumentViewState {

    BooleanSetting getRecordEnabled();
}
