/*
 * A label provider's result is read as plain text through getText.
 */
package unnamed;

/** What a label provider gives for a value: the content a label shows. */
public interface LabelContent {
    String getText();
}
