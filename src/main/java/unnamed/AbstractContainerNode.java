/*
 * Keeps a container node's items in step with a parent AutomationAware, keeps its label current,
 * and batches updates. Child insertions and additions, plus change notifications the context finds
 * relevant, go through scheduleUpdate. scheduleUpdate posts a ContainerUpdateTask to the
 * UpdateQueue only while the scheduled flag is false, and this class never clears that flag. The
 * changed flag set by child edits is consumed by refreshLabel, which bumps depth, and each new
 * NodeTracker carries that depth. A parent must be set through attach or onAdded before
 * refreshLabel is called, and errors are not shown while there is no parent.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ErrorReport;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.Tracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractContainerNode extends ContainerNodeBase {
    /**
     * Null while detached; setParent asserts it only goes from null to a value or stays the same.
     */
    AutomationAware parent;
    protected ErrorReport error;

    /**
     * True once an update task is posted; it blocks further posts and the value and slot
     * notifications.
     */
    boolean scheduled;
    /**
     * Marks child edits that refreshLabel has not yet seen; validate asserts it is false.
     */
    private boolean changed;
    /**
     * Counts the refreshLabel calls that followed child edits, e.g. two insertions then one
     * refresh raise it by 1.
     */
    private int depth;

    protected AbstractContainerNode() {
    }

    /**
     * The parent is stored before attachTo runs, so it is already in place during attaching; if a
     * bus is given, its AutomationAware must be this parent.
     */
    protected final void attach(Bus bus, AutomationAware parent) {
        assert parent != null;
        assert bus == null || parent == bus.getAutomationAware();

        this.parent = parent;
        attachTo(bus);
    }

    @Override
    protected void onAdded(ChangeContext s) {
        super.onAdded(s);

        // Only AutomationAware contexts become the parent; other children are added without
        // touching it.
        if (s instanceof AutomationAware) {
            setParent((AutomationAware) s);
        }
    }

    @Override
    protected void removeChild(ChangeContext s, boolean allowPromote) {
        // An AutomationAware child being removed must be the current parent, which then becomes
        // null.
        if (s instanceof AutomationAware) {
            clearParent((AutomationAware) s);
        }

        super.removeChild(s, allowPromote);
    }

    protected void setParent(AutomationAware newParent) {
        assert parent == null || newParent == parent;
        parent = newParent;
    }

    protected void clearParent(AutomationAware oldParent) {
        assert oldParent == parent;
        parent = null;
    }

    @Override
    public boolean isNested() {
        return getContainer() instanceof AbstractContainerNode;
    }

    public boolean containsItem(ChangeContext s) {
        // The cast means a ChangeContext that is not a StyleValue throws ClassCastException.
        return indexOf((StyleValue) s) >= 0;
    }

    /**
     * Makes the items equal to the given collection: first removes current items it lacks, then
     * adds the missing ones in collection order, then refreshes the label. The loop runs over a
     * copy because removeItem changes the list, and a duplicate in items is added once because
     * containsItem is checked again.
     */
    public void setItems(Collection<? extends ChangeContext> items) {
        assert !items.isEmpty();

        for (ChangeContext e : new ArrayList<ChangeContext>(getItems())) {
            if (!items.contains(e)) {
                removeItem(e);
            }
        }

        for (ChangeContext item : items) {
            if (!containsItem(item)) {
                addItem(item);
            }
        }

        refreshLabel();
    }

    @Override
    public void insertChild(ChangeContext item, int index) {
        super.insertChild(item, index);
        scheduleUpdate();
        changed = true;
    }

    @Override
    protected void addChildAt(ChangeContext s, int index) {
        super.addChildAt(s, index);
        scheduleUpdate();
        changed = true;
    }

    @Override
    protected void clearChildren() {
        // Clearing an already empty node leaves changed false, and no update is scheduled in
        // either case.
        if (getChildCount() > 0) {
            super.clearChildren();
            changed = true;
        }

    }

    public void onValueChanged(ValuePath path, ChangeContext s, Object value) {
        // While an update is pending, value notifications are dropped without asking the context.
        if (!scheduled) {
            if (checkAdd(path, s)) {
                scheduleUpdate();
            }
        }
    }

    public void onSourceChanged(ChangeContext s, ParentRef path, ChangeContext from) {
        // Unlike the value and slot handlers, this one asks the context even while an update is
        // pending; scheduleUpdate still posts only once.
        if (checkRemove(path, from)) {
            scheduleUpdate();
        }
    }

    public void onSlotChanged(ChangeContext s, ParentRef path, ChangeContext from) {
        if (!scheduled) {
            if (checkChange(s, path, from)) {
                scheduleUpdate();
            }
        }

    }

    protected boolean checkChange(ChangeContext s, ParentRef path, ChangeContext from) {
        return getContext().isRelevantChange(path, from);
    }

    protected boolean checkAdd(ValuePath path, ChangeContext s) {
        return getContext().isRelevantValue(this, path, s);
    }

    protected boolean checkRemove(ParentRef path, ChangeContext s) {
        return getContext().isRelevantSource(this, path, s);
    }

    public void refreshLabel() {
        assert parent != null;

        if (changed) {
            depth++;
            changed = false;
        }

        List<? extends ChangeContext> items = getItems();
        String text = getLabel();

        // With three items the label becomes the context's description followed by " (3)";
        // grouping depends on entries, not on items.
        if (items.size() > 1) {
            text += " (" + String.valueOf(items.size()) + ")";
        }

        setLabel(text);
        setGrouped(entries.size() > 1);
    }

    public abstract ContainerContext getContext();

    public AutomationAware getParent() {
        return parent;
    }

    public String getLabel() {
        return getContext().describe(entries);
    }

    /**
     * Each call replaces error with a new report, and " of " plus the node name is appended to the
     * message.
     */
    protected final void showError(String msg, Tracker child) {
        if (parent == null) {
            return;
        }

        error = new NodeErrorReport(this);
        error.show(parent, msg + " of " + getName(), child);
    }

    protected final void showMessage(String msg) {
        showError(msg, null);
    }

    protected final void clearError() {
        if (error != null) {
            error.dismiss();
            error = null;
        }
    }

    protected boolean accepts(AbstractContainerNode other) {
    	throw new IllegalStateException("Should have been overridden");
    }

    protected void scheduleUpdate() {
        AutomationAware parent = getParent();

        // With no parent or no container nothing is queued and scheduled stays false, so a later
        // call can still post.
        if (parent != null && getContainer() != null) {
            if (!scheduled) {
                UpdateQueue.post(parent, new ContainerUpdateTask(this));
                scheduled = true;
            }
        }
    }

    protected void flush() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    protected final Tracker newTracker(Object e, int getOrder) {
        // Depth is captured when the tracker is made, so trackers made before and after a refresh
        // with pending edits differ.
        return new NodeTracker(this, depth, e, getOrder);
    }

    protected final Tracker newTrackerDefault(Object cb) {
        // 1000 is the order used when the caller gives none.
        return newTracker(cb, 1000);
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
        // Fails when a child edit has not been followed by refreshLabel.
        assert !changed;
    }
}
