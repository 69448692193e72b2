/*
 * One-method contract through which a format hands out its file layout.
 */
package unnamed;

/**
 * A search index format: it provides the layout of its files.
 */
public interface IndexFormat {

    IndexLayout getLayout();
}
