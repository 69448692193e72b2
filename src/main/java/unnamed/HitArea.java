/*
 * The three regions of a section: header, body and footer.
 */
package unnamed;

/** The part of a section a point falls in. */
public enum HitArea {
    HEADER, BODY, FOOTER
}
