/*
 * An abstract item that holds one untyped content object and has default hooks for subclasses to
 * override: set-up steps that do nothing or only mark the item initialized, and an expression
 * scope that createScope builds fresh and fills through populateScope. Both its type and its
 * copies come from getObjectType.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.Scope;

/**
 * A layout item that shows content of its own, such as the values of a color editor.
 */
public abstract class Clips extends NoteHandle {
    private Object content;

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    /** The item's type, as the type of its content. */
    public Mixer getClipsClass() {
        // Casts the object type to Mixer, so a type of any other kind throws ClassCastException.
        return (Mixer) getObjectType();
    }

    /** A copy of the item made through its type; the other copy calls name it too. */
    public Clips copyClips() {
        // The type's copyObject makes the copy; the result is cast back, so it must be a Clips.
        return (Clips) getObjectType().copyObject(this);
    }

    /** Ends the item's set-up once it is made; an item with more to set up overrides it. */
    protected void initialize() {
        markInitialized();
    }

    /** Makes the item's parts; an item with parts of its own overrides it. */
    protected void setUp() {
    }

    /** An item is active until it is disposed. */
    public boolean isActive() {
        return isAccessible();
    }

    /** Whether the item must have an owner; an item that must overrides it. */
    protected boolean needsOwner() {
        return false;
    }

    // The hooks of the expression scope of the items that keep one.

    /** A new scope with the item's names defined in it. */
    protected EvaluationScope createScope() {
        EvaluationScope scope = new EvaluationScope();
        // The call resolves to the EvaluationScope overload, which passes the scope on to the
        // Scope overload, so overriding either overload takes effect.
        populateScope(scope);
        return scope;
    }

    /** Defines the item's names in the scope; an item with names of its own overrides it. */
    protected void populateScope(Scope scope) {
    }

    protected void populateScope(EvaluationScope scope) {
        populateScope((Scope) scope);
    }

    /** Drops what the item keeps of its scope; an item that keeps one overrides it. */
    protected void invalidateScope() {
    }
}
