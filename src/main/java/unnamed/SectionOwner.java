/*
 * Gives access to the section model that controls the owner's sections.
 */
package unnamed;

/**
 * What holds the sections of a compact browser, and the model that controls them.
 */
public interface SectionOwner {
    SectionModel getSectionController();
}
