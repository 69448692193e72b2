/*
 * Keeps a document's components in insertion order and adopts each one as a child of the node;
 * getComponents gives a read-only view of that list. The init, default-child, onInit and layout
 * hooks are empty for subclasses to fill.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the documents: a node that owns its components. initComponents creates and adds them,
 * createDefaultChild adds the default child; a component that is a model object becomes an owned
 * child of the document.
 */
public abstract class DocumentBase extends BaseNode {
    private final List<Object> components = new ArrayList<>();
    private final String name;
    private final int id;

    protected DocumentBase() {
        // The no-argument form leaves the name null and the id 0.
        this(null, 0);
    }

    protected DocumentBase(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void addChild(Object component) {
        components.add(component);
        adoptChild(component);
    }

    public List<Object> getComponents() {
        return Collections.unmodifiableList(components);
    }

    public void initComponents() {
    }

    public void createDefaultChild() {
    }

    protected void onInit() {
    }

    public void refreshLayout() {
    }

    /**
     * Whether there are changes that can be undone.
     */
    public boolean isModified() {
        // The answer comes from the static ChangeContext.canUndo, not from any state of this
        // document.
        return ChangeContext.canUndo();
    }
}
