/*
 * Gives the note tail that ends a clip's content.
 */
package unnamed;

/** What a clip holds: its notes or its audio, ending in the tail that sounds last. */
public interface ClipContent {

    NoteTail getTail();
}
