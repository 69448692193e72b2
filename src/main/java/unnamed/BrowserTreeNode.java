/*
 * Abstract tree node that adds nothing to BrowserTreeNodeBase except its protected constructor.
 */
package unnamed;

public abstract class BrowserTreeNode extends BrowserTreeNodeBase
{
    protected BrowserTreeNode()
    {

    }
}
