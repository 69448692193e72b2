/*
 * Maps tab keys to browser models in a HashMap. getContent makes a model the first time a key is
 * asked for and returns that same model on later calls; a null key gets a model of its own.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A session of the popup browser: the content of each of its tabs, kept while the session lasts.
 */
public class BrowserSession {
    private final Map<String, BrowserModel> contents = new HashMap<>();

    /** The content of the tab with the key, made on first use. */
    public BrowserModel getContent(String key) {
        return contents.computeIfAbsent(key, k -> new BrowserModel());
    }
}
