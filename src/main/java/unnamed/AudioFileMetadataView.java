package unnamed;

/** The audio file metadata view in each of its roles, and its widget type in each of its roles. */
public interface AudioFileMetadataView extends MetadataInfoView {
}
