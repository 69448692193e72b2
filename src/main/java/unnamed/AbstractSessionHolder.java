/*
 * Abstract session holder that routes each classAs… override to getSessionRegistry(), the class
 * from SessionClasses.session(). Each copyAs… override, and clone, goes to asSession(). asSession
 * casts this to Session and has that class copy it, so copies succeed only for objects that are
 * Session instances.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectValue;

public abstract class AbstractSessionHolder
  extends SessionBase
  implements SessionHandle
{
  protected AbstractSessionHolder()
  {
  }

  /**
   * Empty hook with no effect on state.
   */
  protected final void completeInit()
  {
  }

  public Session asSession()
  {
    // The registry's copyObject makes the copy; the Session cast throws ClassCastException for
    // other subclasses.
    return (Session) SessionClasses.session().
      copyObject( (ObjectValue) (Session) this );
  }

  public SessionClass getSessionRegistry()
  {
    // Changing this lookup changes every classAs… result below.
    return SessionClasses.session();
  }

  @Override
  public SessionBaseClass classAsSessionBase()
  {
    return getSessionRegistry();
  }


  @Override
  public SessionBase copyAsSessionBase()
  {
    return asSession();
  }


  @Override
  public BaseDocumentNode classAsBaseDocumentNode()
  {
    return getSessionRegistry();
  }


  @Override
  public ObjectValue copyAsObjectValue()
  {
    return asSession();
  }


  @Override
  public SessionElementClass classAsSessionElement()
  {
    return getSessionRegistry();
  }


  @Override
  public SessionElement copyAsSessionElement()
  {
    return asSession();
  }


  @Override
  public SessionComponentClass classAsSessionComponent()
  {
    return getSessionRegistry();
  }


  @Override
  public SessionComponent copyAsSessionComponent()
  {
    return asSession();
  }


  @Override
  public SessionEntryClass classAsSessionEntry()
  {
    return getSessionRegistry();
  }


  @Override
  public SessionEntry copyAsSessionEntry()
  {
    return asSession();
  }


  @Override
  public SessionItemClass classAsSessionItem()
  {
    return getSessionRegistry();
  }


  @Override
  public SessionItem copyAsSessionItem()
  {
    return asSession();
  }


  @Override
  public CoreObject copyAsCoreObject()
  {
    return asSession();
  }


  @Override
  public CoreObjectClass classAsCoreObject()
  {
    return getSessionRegistry();
  }


  @Override
  public Object clone()
  {
    // clone returns the registry copy, the same as copyAsCoreObject.
    return asSession();
  }
}
