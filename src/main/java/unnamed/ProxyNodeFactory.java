package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

class ProxyNodeFactory extends FactoryBase {
  final DocumentContext document;
  final ProxyOwner owner;

  ProxyNodeFactory(ProxyOwner proxyOwner, DocumentContext document) {
    // The fields are assigned before the superclass constructor runs.
    this.owner = proxyOwner;
    this.document = document;
    super();
  }

  @Override
  protected Node createNode() {
    return this.document.core().newNode();
  }
}
