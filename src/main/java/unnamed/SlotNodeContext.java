/*
 * Defines the type of slot nodes as one member object for each field of AbstractSlotNode: five
 * strong references (four children and a config) and five integer properties. Each member is an
 * anonymous subclass whose read and write call the node's getter and setter through lambdas, so
 * the change framework reads and writes the node's real fields. Field initializers register the
 * members with addField in declaration order, after the superclass constructor. newInstance
 * creates SlotNode objects for the type.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The type of slot nodes: the members their four children, config and int properties are recorded
 * under. Each member reads and writes the node's own field through its accessors, so an undone
 * change sets the field back.
 */
public class SlotNodeContext extends HostContext2 implements NodeType, ModelType {
    /**
     * The setter lambdas cast the stored value to EndpointRef, so writing any other type to a
     * child member throws ClassCastException.
     */
    private final ParentRef firstChild = ref("first_child", AbstractSlotNode::getFirstChild,
            (node, value) -> node.setFirstChild((EndpointRef) value));
    private final ParentRef secondChild = ref("second_child", AbstractSlotNode::getSecondChild,
            (node, value) -> node.setSecondChild((EndpointRef) value));
    private final ParentRef thirdChild = ref("third_child", AbstractSlotNode::getThirdChild,
            (node, value) -> node.setThirdChild((EndpointRef) value));
    private final ParentRef fourthChild = ref("fourth_child", AbstractSlotNode::getFourthChild,
            (node, value) -> node.setFourthChild((EndpointRef) value));
    /**
     * config holds a SourceHolder rather than an EndpointRef, and its write casts to that type.
     */
    private final ParentRef config = ref("config", AbstractSlotNode::getConfig,
            (node, value) -> node.setConfig((SourceHolder) value));
    /**
     * write casts the value to Integer, so another boxed number type such as Long fails with
     * ClassCastException.
     */
    private final Property index = value("index", AbstractSlotNode::getIndex, AbstractSlotNode::setIndex);
    private final Property order = value("order", AbstractSlotNode::getOrder, AbstractSlotNode::setOrder);
    private final Property weight = value("weight", AbstractSlotNode::getWeight, AbstractSlotNode::setWeight);
    private final Property level = value("level", AbstractSlotNode::getLevel, AbstractSlotNode::setLevel);
    private final Property rank = value("rank", AbstractSlotNode::getRank, AbstractSlotNode::setRank);

    public SlotNodeContext() {
        super("slot_node", 0);
    }

    private ParentRef ref(String name, Function<AbstractSlotNode, Object> get, BiConsumer<AbstractSlotNode, Object> set) {
        // Each reference is declared strong with no further options. Both read and write cast the
        // object to AbstractSlotNode, so they work only on nodes of this type.
        ParentRef member = new ParentRef(name, 0, ReferenceStrength.STRONG, null, false) {
            @Override
            public Object read(ChangeContext object) {
                return get.apply((AbstractSlotNode) object);
            }

            @Override
            public void write(ChangeContext object, Object value) {
                set.accept((AbstractSlotNode) object, value);
            }
        };
        // Each member is registered as its field initializer runs, so the member order follows the
        // field order above.
        addField(member);
        return member;
    }

    private Property value(String name, Function<AbstractSlotNode, Integer> get, BiConsumer<AbstractSlotNode, Integer> set) {
        Property member = new Property(name, 0) {
            @Override
            public Object read(ChangeContext object) {
                return get.apply((AbstractSlotNode) object);
            }

            @Override
            public void write(ChangeContext object, Object value) {
                set.accept((AbstractSlotNode) object, (Integer) value);
            }
        };
        addField(member);
        return member;
    }

    @Override
    public ChangeContext newInstance() {
        // New instances are SlotNode, a subclass of AbstractSlotNode, so the members' casts hold
        // for them.
        return new SlotNode();
    }

    /** The registered view of a slot node: the node itself. */
    public com.drarovan.ramona.core.ModelObject getView(com.drarovan.ramona.core.ModelObject node) {
        return node;
    }

    public ParentRef getFirstChildProperty() { return firstChild; }
    public ParentRef getSecondChildProperty() { return secondChild; }
    public ParentRef getThirdChildProperty() { return thirdChild; }
    public ParentRef getFourthChildProperty() { return fourthChild; }
    public ParentRef getConfigProperty() { return config; }
    public Property getIndexProperty() { return index; }
    public Property getOrderProperty() { return order; }
    public Property getWeightProperty() { return weight; }
    public Property getLevelProperty() { return level; }
    public Property getRankProperty() { return rank; }
}
