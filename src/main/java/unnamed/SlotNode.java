package unnamed;

/** A slot node: four child references, a config and five int properties, as AbstractSlotNode keeps them. */
public class SlotNode extends AbstractSlotNode implements com.drarovan.ramona.core.ModelObject {
}
