package unnamed;

import com.drarovan.ramona.core.CoreNode;

public class LabelPathUtil {
    public LabelPathUtil() {
    }

    public static String buildLabelPath( CoreNode node) {
        return buildLabelPath(node, (CoreNode)null);
    }

    /**
     * Walks from node up to the root, or up to but not including stopAt when it is given,
     * prepending the display names of active NamedFlagged nodes
     * joined by " / ". For example, active A above B above C gives "A / B / C". With none, the
     * result is empty.
     */
    public static String buildLabelPath( CoreNode node,  CoreNode stopAt) {
        assert(node != null);
        assert(stopAt == null || node.isDescendantOf(stopAt));

        StringBuilder builder_ = new StringBuilder();

        for(CoreNode current_ = node; current_ != null && current_ != stopAt; current_ = current_.getParent()) {
            if(current_ instanceof NamedFlagged) {
                NamedFlagged labeledNode_ = (NamedFlagged)current_;
                if(labeledNode_.isActive()) {
                    String label_ = labeledNode_.getDisplayName();
                    if(builder_.length() > 0) {
                        builder_.insert(0, " / ");
                    }

                    builder_.insert(0, label_);
                }
            }
        }

        return builder_.toString();
    }

    /**
     * Returns the nearest NamedFlagged, counting node itself, whether or not it is active. Returns
     * null past the root.
     */
    public static NamedFlagged findLabelNode( CoreNode node) {
        if(node instanceof NamedFlagged) {
            return (NamedFlagged)node;
        } else {
            CoreNode parentNode_ = node.getParent();
            return parentNode_ == null?null:findLabelNode(parentNode_);
        }
    }
}
