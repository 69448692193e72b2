package unnamed;

/** The multisample metadata view in each of its roles, and its widget type in each of its roles. */
public interface MultisampleMetadataView extends MetadataInfoView {
}
