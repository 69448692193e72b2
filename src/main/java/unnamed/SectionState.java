package unnamed;

/** The state of a section of a track in an editor: the model the section shows. */
public interface SectionState {

    Object getModel();
}
