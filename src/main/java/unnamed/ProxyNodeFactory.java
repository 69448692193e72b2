/*
 * Node factory that keeps a proxy owner and a document context, and creates each node by asking
 * the document's core for a new one.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

class ProxyNodeFactory extends FactoryBase {
  final DocumentContext document;
  final ProxyOwner owner;

  ProxyNodeFactory(ProxyOwner proxyOwner, DocumentContext document) {
    super();
    this.owner = proxyOwner;
    this.document = document;
  }

  @Override
  protected Node createNode() {
    return this.document.core().newNode();
  }
}
