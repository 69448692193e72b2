/*
 * Lets a view say which popup type it is and make a copy of itself as a popup.
 */
package unnamed;

/** Role of a view shown above the window for a while, such as a dialog: a popup of its popup type. */
public interface Popup {
    PopupType getPopupType();

    Popup copyPopup();
}
