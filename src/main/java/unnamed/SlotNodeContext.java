package unnamed;

/** The type of slot nodes: the members their four children, config and int properties are recorded under. */
public class SlotNodeContext extends HostContext2 implements NodeType, ModelType {
    {
        references(ReferenceStrength.STRONG, "first_child", "second_child", "third_child", "fourth_child", "config");
        properties("index", "order", "weight", "level", "rank");
    }

    public SlotNodeContext() {
        super("slot_node", 0);
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext newInstance() {
        return new SlotNode();
    }

    /** The registered view of a slot node: the node itself. */
    public com.drarovan.ramona.core.ModelObject getView(com.drarovan.ramona.core.ModelObject node) {
        return node;
    }

    public ParentRef getFirstChildProperty() { return member("first_child"); }
    public ParentRef getSecondChildProperty() { return member("second_child"); }
    public ParentRef getThirdChildProperty() { return member("third_child"); }
    public ParentRef getFourthChildProperty() { return member("fourth_child"); }
    public ParentRef getConfigProperty() { return member("config"); }
    public Property getIndexProperty() { return member("index"); }
    public Property getOrderProperty() { return member("order"); }
    public Property getWeightProperty() { return member("weight"); }
    public Property getLevelProperty() { return member("level"); }
    public Property getRankProperty() { return member("rank"); }
}
