package unnamed;

public interface FileMetadata {

}
