/*
 * Implementers answer hasMissingFiles with a plain flag, not with which files are missing.
 */
package unnamed;

/** The state of the files a document refers to. */
public interface FileStatus {

    boolean hasMissingFiles();
}
