/*
 * Presents one routable object through many interface types. Each typed view returns either
 * getPrimary(), which concrete subclasses supply, or getFallback(), which throws at this level. So
 * a subclass must override getFallback() before context-style views such as hostContext() or
 * routingContext() can be called. Object-style views such as parameterHost() work as soon as
 * getPrimary() is implemented.
 */
package unnamed;

/**
 * Abstract routable base class.
 *
 * Extends EngineObject and implements Routable. The typed views below return
 * either the primary object or the fallback context.
 */
public abstract class AbstractRoutable extends EngineObject implements Routable {

  /**
   * Protected, so only subclasses create instances; nothing is stored here, and every view is
   * worked out anew on each call.
   */
  protected AbstractRoutable() {
  }

  protected final void noOp() {
  }

  // =========================================================================
  // Accessors implemented by concrete subclasses
  // =========================================================================

  /**
   * Get the primary object.
   */
  public abstract RoutableModel getPrimary();

  /**
   * Get the fallback context. Not available at this level.
   */
  public RoutableContext getFallback() {
    // Throws every time, so each view below that returns getFallback() fails with
    // IllegalStateException unless a subclass overrides this method.
    throw new IllegalStateException();
  }

  // =========================================================================
  // Typed views
  // =========================================================================

  @Override
  public HostContext hostContext() {
    // All context-style views return this same getFallback() result, typed as a different
    // interface each time, so RoutableContext must be assignable to each of them.
    return getFallback();
  }

  @Override
  public BindingRegistry bindingRegistry() {
    return getFallback();
  }

  @Override
  public LockStatus lockStatus() {
    return getFallback();
  }

  @Override
  public BindingValidator bindingValidator() {
    return getFallback();
  }

  @Override
  public ParameterHost parameterHost() {
    // Object-style views hand back the getPrimary() result unchanged, with no caching, so each
    // call asks the subclass again.
    return getPrimary();
  }

  @Override
  public HostContext2 hostContext2() {
    return getFallback();
  }

  @Override
  public DeviceParameterSource parameterSource() {
    return getPrimary();
  }

  @Override
  public BindingContext bindingContext() {
    return getFallback();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject asModelObject() {
    return getPrimary();
  }

  @Override
  public EngineObject asEngineObject() {
    return getPrimary();
  }

  @Override
  public RoutableNode asRoutableNode() {
    return getPrimary();
  }

  @Override
  public RoutingContext routingContext() {
    return getFallback();
  }

  @Override
  public StateSource stateSource() {
    return getPrimary();
  }

  @Override
  public BindingTarget bindingTarget() {
    return getPrimary();
  }

  @Override
  public ContextService contextService() {
    return getFallback();
  }

  @Override
  public RoutableComponent component() {
    return getPrimary();
  }

  @Override
  public EngineContext engineContext() {
    return getFallback();
  }

  @Override
  public RoutableElement routableElement() {
    return getPrimary();
  }

  @Override
  public ContextView contextView() {
    return getFallback();
  }

  @Override
  public ModelNode asModelNode() {
    return getPrimary();
  }

  @Override
  public com.drarovan.ramona.core.ChangeContext asChangeContext() {
    return getPrimary();
  }

  @Override
  public ContextBase contextBase() {
    return getFallback();
  }

  @Override
  public Object clone() {
    // Returns the primary object itself rather than a copy of this instance; super.clone() is
    // never called.
    return getPrimary();
  }
}
