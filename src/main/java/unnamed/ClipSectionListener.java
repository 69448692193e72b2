/*
 * SectionListener subtype that declares no members of its own.
 */
package unnamed;

public interface ClipSectionListener extends SectionListener {



}
