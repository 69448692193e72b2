/*
 * Double property descriptor for the from-time field of a TimeRangeNode. Each accessor asserts a
 * non-null owner, casts it to TimeRangeNode and forwards to the node, so an owner of any other
 * type throws ClassCastException. setField writes the node's field directly, while set and assign
 * go through the node's own setFromTime and assignFromTime methods. Listeners are added and
 * removed on the node, and the observable, settable and property views all come from valueOf.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.DoublePropertyValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.SettableValue;

public class FromTimeParameter extends DoubleProperty {
    public FromTimeParameter() {


        super("from_time", 3653, false, 0.0,
                                                       null, null);
    }

    @Override
    public double get(DocumentObject owner)
    {
        assert owner != null;

        final TimeRangeNode node = (TimeRangeNode)owner;
        return node.getFromTime();

    }


    /**
     * A direct field write that skips setFromTime, so nothing that method does around the write
     * happens here.
     */
    @Override
    public void setField(DocumentObject owner, double fromTime)
    {
        assert owner != null;

        final TimeRangeNode node = (TimeRangeNode)owner;
        node.fromTime = fromTime;

    }

    @Override
    public void set(DocumentObject owner, double fromTime)
    {
        assert owner != null;

        final TimeRangeNode node = (TimeRangeNode)owner;
        node.setFromTime(fromTime);
    }

    @Override
    public void assign(DocumentObject owner, double fromTime)
    {
        assert owner != null;

        final TimeRangeNode node = (TimeRangeNode)owner;
        node.assignFromTime(fromTime);
    }
    /***
     * Get a value handle for this property.
     */
    public DoublePropertyValue valueOf(DocumentObject owner)
    {
        assert owner != null;

        final TimeRangeNode node = (TimeRangeNode)owner;
        return node.fromTimeValue();
    }

    @Override
    public NodeType getOwnerType()
    {
        // Owner type is the time range node type from FloatCore, which matches the cast made in
        // every accessor.
        return FloatCore.timeRangeNodeType();
    }


    @Override
    public void addListener(DocumentObject owner, ValueListener listener)
    {
        assert owner != null;

        final TimeRangeNode node = (TimeRangeNode)owner;
        node.addFromTimeListener(listener);

    }

    @Override
    public void removeListener(DocumentObject owner, ValueListener listener)
    {
        assert owner != null;

        final TimeRangeNode node = (TimeRangeNode)owner;
        node.removeFromTimeListener(listener);
    }

    protected void createDefaultValue()
    {
    }

    /**
     * The observable, settable and property views all return valueOf, so each hands back the
     * node's from-time handle.
     */
    @Override
    public ObservableValue observableValueOf(DocumentObject report)
    {
        return valueOf(report);
    }

    @Override
    public SettableValue settableValueOf(DocumentObject report)
    {
        return valueOf(report);
    }

    @Override
    public PropertyValue propertyValueOf(DocumentObject report)
    {
        return valueOf(report);
    }
}
