/*
 * Gives a tree or column item lookup of its typed parameters by name, and copying through its
 * object type, which it returns cast to whichever type role the caller asks for. The set-up flag
 * is a simple latch: initBase clears it, finishSetup sets it, and initItem does not touch it.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * An item of a tree or column layout: a model object whose parameters are the members of its
 * object type, found by name. It is set up from the key of its source and whether it shows the
 * index (its position is its subclass's own), and is complete once finishSetup ran.
 */
public abstract class BaseItem2 extends DocumentObject {
    private String sourceKey;
    private boolean indexed;
    private boolean setUp;

    /** Starts the item's set-up anew: it is not complete until finishSetup runs again. */
    protected void initBase() {
        setUp = false;
    }

    protected void initItem(String sourceKey, int position, boolean indexed) {
        this.sourceKey = sourceKey;
        this.indexed = indexed;
    }

    public void finishSetup() {
        setUp = true;
    }

    public boolean isSetUp() {
        return setUp;
    }

    /**
     * The parameter of the item's type under that name, or null where the type has none; a member
     * that is no parameter (a plain property) is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T findParameter(String name) {
        ObjectType type = getObjectType();
        Member member = type == null ? null : type.findMemberByName(name);
        // Only boolean and integer parameters are returned; any other kind of member, or a missing
        // type, gives null. Because the cast is unchecked, a caller that expects the wrong
        // parameter class fails where it uses the result, not here.
        return member instanceof BoolParameter || member instanceof IntParameter ? (T) member : null;
    }

    public ClipContext getBaseItem2Class() {
        return (ClipContext) getObjectType();
    }

    public BaseItem2 copyBaseItem2() {
        // The copy is made by the item's own object type, so the item needs a type before it can
        // be copied.
        return (BaseItem2) getObjectType().copyObject(this);
    }

    public HostContext getStyleValueClass() {
        return (HostContext) getObjectType();
    }

    public StyleValue copyStyleValue() {
        return getObjectType().copyObject(this);
    }

    public ContextHolder getChangeContextClass() {
        return getObjectType();
    }

    public ChangeContext copyChangeContext() {
        return (ChangeContext) getObjectType().copyObject(this);
    }
}
