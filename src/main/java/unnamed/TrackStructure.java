package unnamed;

/** The structure of a track: the node its lanes and devices hang from. */
public class TrackStructure extends BaseNode {
}
