/*
 * Directory filter that looks up its index entry once, at construction, from the file's location
 * path and the name, and matches whenever the context's index contains that entry.
 */
package unnamed;

public class DirectoryMatchFilter extends BaseFileFilter {

  private final IndexEntry matcher;

  public DirectoryMatchFilter(String name, FileEntry file, FileIndex index) {
    super(FilterTypes.getDirectoryType(), name, file, index);
    this.matcher = index.lookup(file.getLocation().getPath(), name);
  }

  @Override
  protected boolean matches() {
    return this.context.getIndex().contains(this.matcher);
  }

  @Override
  protected DirectoryMatch narrowResult(DirectoryMatch result) {
    assert result != DirectoryMatch.MATCHES_NO_FILES_IN_DIRECTORY;
    // Whatever result arrives is narrowed to MATCHES_SOME_FILES_IN_DIRECTORY.
    return DirectoryMatch.MATCHES_SOME_FILES_IN_DIRECTORY;
  }
}
