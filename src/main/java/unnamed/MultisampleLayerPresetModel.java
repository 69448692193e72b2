package unnamed;

/** The model of a multisample layer preset. */
public class MultisampleLayerPresetModel extends BaseNode {
}
