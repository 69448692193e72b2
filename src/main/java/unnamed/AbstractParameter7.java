/*
 * Keeps a set of node parameters: one enabled flag, nine references (source, target, left, right,
 * upper, lower, control, output, monitor), a priority, an active flag and a threshold. Every
 * parameter has a getter, a reference-object factory, a public setter and a protected apply
 * method. Each apply method skips a repeated value and records the change before it stores the new
 * one. It then runs an overridable hook and notifies the listeners registered for this instance.
 * Listener lists live in static maps keyed by instance and are created on first registration. For
 * references whose property is strong, the node also links the new value to itself and releases
 * the old one.
 */
package unnamed;

import java.util.HashMap;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleValue;

/**
 * Subclasses set the nine references through initFields before any reference getter or setter is
 * used. Every public method except the constructor, initFields, asNode, getContext and the
 * interface bridges at the end first asserts isValid(); with assertions off that check is skipped.
 * The parameter context comes from ContextRegistry on each call rather than being cached in a
 * field.
 */
public abstract class AbstractParameter7 extends BaseNode implements ParameterNode {

   // listener lists are kept per instance in static maps that are created lazily
   private static HashMap enabledListeners;
   /**
    * Starts as true, so a new node counts as enabled until applyEnabled stores false.
    */
   protected boolean enabled = true;
   private static HashMap sourceListeners;
   /**
    * The nine reference fields stay null after the constructor and are filled only by initFields
    * or the matching apply method.
    */
   protected Reference source;
   private static HashMap targetListeners;
   protected Reference target;
   /**
    * Despite its name, applyLeft, addLeftListener and removeLeftListener all use this map, so it
    * holds the listeners of the left reference.
    */
   private static HashMap monitorListeners;
   protected Reference left;
   private static HashMap rightListeners;
   protected Reference right;
   private static HashMap upperListeners;
   protected Reference upper;
   private static HashMap lowerListeners;
   protected Reference lower;
   private static HashMap controlListeners;
   protected Reference control;
   private static HashMap outputListeners;
   protected Reference output;
   /**
    * applyMonitor, addMonitorListener and removeMonitorListener all use this map, so it holds the
    * listeners of the monitor reference rather than the active flag.
    */
   private static HashMap activeListeners;
   protected Reference monitor;
   private static HashMap priorityListeners;
   /**
    * Priority starts at 0 and then takes whatever initFields passes in.
    */
   protected int priority = 0;
   /**
    * The listeners of the active flag are kept here, because activeListeners already serves the
    * monitor reference.
    */
   private static HashMap activeListeners2;
   protected boolean active = true;
   private static HashMap thresholdListeners;
   /**
    * Threshold starts at 18; initFields does not set it, so only setThreshold or applyThreshold
    * change it.
    */
   protected int threshold = 18;
   
   /**
    * True when assertions are off for this class. In each check of the form !assertionsDisabled &&
    * condition, the condition is tested only when assertions are on (-ea); otherwise the whole
    * branch is skipped.
    */
   static final boolean assertionsDisabled = !AbstractParameter7.class.desiredAssertionStatus();

   /**
    * Leaves every reference null; callers must follow it with initFields before calling reference
    * getters or setters that expect a value.
    */
   protected AbstractParameter7() {
   }

   /**
    * Stores the nine references and the priority straight into the fields. It does not record
    * changes, call hooks, notify listeners or set parents, which the apply methods do. With
    * assertions on, the first null argument in parameter order throws, and the fields before it
    * are already assigned. With assertions off, null values are stored as given. The priority is
    * stored without any check.
    */
   protected final void initFields(Reference source, Reference target, Reference left, Reference right, Reference upper, Reference lower, Reference control, Reference output, Reference monitor, int priority) {
      if(!assertionsDisabled && source == null) {
         throw new AssertionError();
      } else {
         this.source = source;
         if(!assertionsDisabled && target == null) {
            throw new AssertionError();
         } else {
            this.target = target;
            if(!assertionsDisabled && left == null) {
               throw new AssertionError();
            } else {
               this.left = left;
               if(!assertionsDisabled && right == null) {
                  throw new AssertionError();
               } else {
                  this.right = right;
                  if(!assertionsDisabled && upper == null) {
                     throw new AssertionError();
                  } else {
                     this.upper = upper;
                     if(!assertionsDisabled && lower == null) {
                        throw new AssertionError();
                     } else {
                        this.lower = lower;
                        if(!assertionsDisabled && control == null) {
                           throw new AssertionError();
                        } else {
                           this.control = control;
                           if(!assertionsDisabled && output == null) {
                              throw new AssertionError();
                           } else {
                              this.output = output;
                              if(!assertionsDisabled && monitor == null) {
                                 throw new AssertionError();
                              } else {
                                 this.monitor = monitor;
                                 this.priority = priority;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Asks the registry's parameter context to resolve this instance and casts the result to
    * BaseNode. The cast to Channel2 means a subclass that is not a Channel2 gets a
    * ClassCastException here. Several interface bridges at the end of the class delegate to this
    * method.
    */
   public BaseNode asNode() {
      return (BaseNode)ContextRegistry.getParameterContext().resolve((StyleValue)((Channel2)this));
   }

   /**
    * Every property descriptor used below (enabledProperty, sourceProperty, and so on) is read
    * from this context each time it is needed.
    */
   public ParameterContext getContext() {
      return ContextRegistry.getParameterContext();
   }

   /**
    * Builds a new BoolParamRef pairing this node with the enabled property on every call. The ref
    * objects passed to listeners are not shared between notifications.
    */
   public BoolParamRef enabledRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BoolParamRef(this, this.getContext().enabledProperty());
      }
   }

   /**
    * Returns the stored flag directly; no listener or hook is involved in reads.
    */
   public boolean isEnabled() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.enabled;
      }
   }

   /**
    * Public entry that only checks validity and delegates. Subclasses that override applyEnabled
    * therefore also change what setEnabled does.
    */
   public void setEnabled(boolean v) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyEnabled(v);
      }
   }

   /**
    * Same order of steps as the other apply methods: compare, record, store, hook, notify.
    * Example: enabled is true and v is false, so the change is recorded with false, old becomes
    * true, the field becomes false, onEnabledChanged(true) runs, then listeners get (ref, false,
    * true).
    */
   protected void applyEnabled(boolean v) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         // Setting the current value does nothing: nothing is recorded, no hook runs and no
         // listener fires.
         if(v != this.enabled) {
            // Recorded while the field still holds the old value, so whatever recordBooleanChange
            // reads from this node sees the state before the change.
            this.recordBooleanChange(this.getContext().enabledProperty(), this, v);
            boolean old = this.enabled;
            this.enabled = v;
            // The hook runs before listeners, so an override sees the new value in the field and
            // the old one in its argument before any outside code reacts.
            this.onEnabledChanged(old);
            // Both the map and this instance's entry can be missing. The map stays null until some
            // instance adds an enabled listener, and the entry is null once this node's last
            // listener was removed.
            if(enabledListeners != null) {
               ListenerList l = (ListenerList)enabledListeners.get(this);
               if(l != null) {
                  // Listeners get the new value first and the old value second.
                  l.fireValueChanged(this.enabledRef(), v, old);
               }
            }
         }

      }
   }

   /**
    * Empty hook apart from the validity check. Subclasses override it to react after the field has
    * changed and before listeners are told.
    */
   protected void onEnabledChanged(boolean previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the shared map and this instance's list on demand, then appends the listener. With
    * assertions off, a null listener is passed on to ListenerList.addListener unchecked.
    */
   public void addEnabledListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(enabledListeners == null) {
            enabledListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)enabledListeners.get(this);
         // The first listener for this instance creates its list. Later calls reuse the same list,
         // so one map entry holds all of this node's enabled listeners.
         if(cl == null) {
            cl = new ListenerList();
            enabledListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Unlike most remove methods, this one does not assert that the listener is non-null. With
    * assertions on, calling it before any enabled listener was ever added throws. With assertions
    * off, it then does nothing.
    */
   public void removeEnabledListener(ChangeListener l) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && enabledListeners == null) {
         throw new AssertionError();
      } else {
         if(enabledListeners != null) {
            ListenerList cl = (ListenerList)enabledListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               // Once the last listener is removed, the instance's entry is dropped but the map
               // itself is kept. Example: add A and B, remove A and the count is 1, so the entry
               // stays; remove B and the count is 0, so the entry goes.
               if(cl.getListenerCount() == 0) {
                  enabledListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Can return null only if initFields ran with assertions off and was given null, or was never
    * called.
    */
   public Reference getSource() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.source;
      }
   }

   /**
    * Returns a fresh BindingParameter for the source property; applySource builds the same kind of
    * object when it notifies listeners.
    */
   public BindingParameter sourceRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BindingParameter(this, this.getContext().sourceProperty());
      }
   }

   /**
    * Takes the wider EndpointRef type and narrows it to Reference. With assertions off, a
    * non-Reference argument fails with ClassCastException at the cast. The validity assertion is
    * repeated after the type check.
    */
   public void setSource(EndpointRef o) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(o instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applySource((Reference)o);
      }
   }

   /**
    * The second assertion always holds once v is non-null, because the parameter is already typed
    * Reference. With assertions off, a null v reaches v.equals and throws NullPointerException
    * before any state changes.
    */
   protected void applySource(Reference v) {
      if(!assertionsDisabled && v == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(v instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         // a strong reference attaches the new value to this node and detaches the old one
         boolean isHost = this.getContext().sourceProperty().getStrength() == ReferenceStrength.STRONG;
         // Equality is decided by Reference.equals, not identity. An equal but distinct object
         // leaves the field, the parents and the listeners untouched.
         if(!v.equals(this.source)) {
            // The last argument is false in every reference apply method here. The change is
            // recorded before the field is overwritten.
            this.recordReferenceChange(this.getContext().sourceProperty(), this, v, false);
            Reference old = this.source;
            this.source = v;
            // Example for a strong property: source is A and v is B. The change is recorded,
            // source becomes B, B gets this node as parent under the source property,
            // adoptChild(B) runs, onSourceChanged(A) runs, listeners get (ref, B, A), and finally
            // A's parent is cleared. For a weak property, the parent and adoptChild steps are
            // skipped.
            if(v != null && isHost) {
               v.setParent(this.getContext().sourceProperty(), this);
               this.adoptChild(v);
            }

            // The hook and the listeners run after the new value is attached but before the old
            // value is detached. Both therefore still see the old reference linked to this node.
            this.onSourceChanged(old);
            if(sourceListeners != null) {
               ListenerList l = (ListenerList)sourceListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(new BindingParameter(this, this.getContext().sourceProperty()), v, old);
               }
            }

            // Detaching comes last. If v and old were equal the method would have returned
            // earlier, so this never clears the parent of the value just attached.
            if(old != null && isHost) {
               old.setParent((ParentRef)null, (ChangeContext)null);
            }
         }

      }
   }

   /**
    * Empty hook with a validity check; it receives the reference that was replaced, not the new
    * one.
    */
   protected void onSourceChanged(Reference previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Same lazy creation as addEnabledListener, but in the sourceListeners map.
    */
   public void addSourceListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(sourceListeners == null) {
            sourceListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)sourceListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            sourceListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * With assertions on, removing when no source listener was ever registered, or when this node
    * has no list, throws. With assertions off, both cases return quietly.
    */
   public void removeSourceListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && sourceListeners == null) {
         throw new AssertionError();
      } else {
         if(sourceListeners != null) {
            ListenerList cl = (ListenerList)sourceListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  sourceListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the stored target reference without touching listeners or parents.
    */
   public Reference getTarget() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.target;
      }
   }

   /**
    * A new BindingParameter for the target property is made on every call.
    */
   public BindingParameter targetRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BindingParameter(this, this.getContext().targetProperty());
      }
   }

   /**
    * Narrows EndpointRef to Reference the same way setSource does, then delegates to applyTarget.
    */
   public void setTarget(EndpointRef o) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(o instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyTarget((Reference)o);
      }
   }

   /**
    * Same steps as applySource, using the target property and targetListeners. Whether parents are
    * updated depends on the target property's own strength.
    */
   protected void applyTarget(Reference v) {
      if(!assertionsDisabled && v == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(v instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         boolean isHost = this.getContext().targetProperty().getStrength() == ReferenceStrength.STRONG;
         // An equal value ends the call before anything is recorded, so repeated sets with equal
         // references have no effect.
         if(!v.equals(this.target)) {
            this.recordReferenceChange(this.getContext().targetProperty(), this, v, false);
            Reference old = this.target;
            this.target = v;
            if(v != null && isHost) {
               v.setParent(this.getContext().targetProperty(), this);
               this.adoptChild(v);
            }

            this.onTargetChanged(old);
            if(targetListeners != null) {
               ListenerList l = (ListenerList)targetListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(new BindingParameter(this, this.getContext().targetProperty()), v, old);
               }
            }

            // The old target is detached only after the hook and the listeners have run.
            if(old != null && isHost) {
               old.setParent((ParentRef)null, (ChangeContext)null);
            }
         }

      }
   }

   /**
    * Empty hook with a validity check; a subclass receives the previous target here.
    */
   protected void onTargetChanged(Reference previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in targetListeners, creating the map and this node's list if needed.
    */
   public void addTargetListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(targetListeners == null) {
            targetListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)targetListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            targetListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Drops this node's entry from targetListeners once its list becomes empty.
    */
   public void removeTargetListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && targetListeners == null) {
         throw new AssertionError();
      } else {
         if(targetListeners != null) {
            ListenerList cl = (ListenerList)targetListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  targetListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the stored left reference as is.
    */
   public Reference getLeft() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.left;
      }
   }

   public BindingParameter leftRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BindingParameter(this, this.getContext().leftProperty());
      }
   }

   /**
    * Narrows EndpointRef to Reference like setSource, then delegates to applyLeft.
    */
   public void setLeft(EndpointRef o) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(o instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyLeft((Reference)o);
      }
   }

   /**
    * Same steps as applySource, using the left property. Notification goes through
    * monitorListeners, which is the map addLeftListener fills.
    */
   protected void applyLeft(Reference v) {
      if(!assertionsDisabled && v == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(v instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         boolean isHost = this.getContext().leftProperty().getStrength() == ReferenceStrength.STRONG;
         if(!v.equals(this.left)) {
            this.recordReferenceChange(this.getContext().leftProperty(), this, v, false);
            Reference old = this.left;
            this.left = v;
            if(v != null && isHost) {
               v.setParent(this.getContext().leftProperty(), this);
               this.adoptChild(v);
            }

            this.onLeftChanged(old);
            // Reads monitorListeners, so listeners added through addLeftListener are the ones
            // notified of left changes.
            if(monitorListeners != null) {
               ListenerList l = (ListenerList)monitorListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(new BindingParameter(this, this.getContext().leftProperty()), v, old);
               }
            }

            // For a strong left property, the previous value loses its parent after listeners have
            // run.
            if(old != null && isHost) {
               old.setParent((ParentRef)null, (ChangeContext)null);
            }
         }

      }
   }

   /**
    * Empty hook with a validity check for left changes.
    */
   protected void onLeftChanged(Reference previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Stores into monitorListeners, the same map applyLeft reads.
    */
   public void addLeftListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(monitorListeners == null) {
            monitorListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)monitorListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            monitorListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Removes from monitorListeners and drops this node's entry when its list empties.
    */
   public void removeLeftListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && monitorListeners == null) {
         throw new AssertionError();
      } else {
         if(monitorListeners != null) {
            ListenerList cl = (ListenerList)monitorListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  monitorListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the stored right reference.
    */
   public Reference getRight() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.right;
      }
   }

   public BindingParameter rightRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BindingParameter(this, this.getContext().rightProperty());
      }
   }

   /**
    * Narrows EndpointRef to Reference like setSource, then delegates to applyRight.
    */
   public void setRight(EndpointRef o) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(o instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyRight((Reference)o);
      }
   }

   /**
    * Same steps as applySource, using the right property and rightListeners.
    */
   protected void applyRight(Reference v) {
      if(!assertionsDisabled && v == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(v instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         boolean isHost = this.getContext().rightProperty().getStrength() == ReferenceStrength.STRONG;
         // An equal value is ignored, so no record, hook, notification or parent change happens.
         if(!v.equals(this.right)) {
            this.recordReferenceChange(this.getContext().rightProperty(), this, v, false);
            Reference old = this.right;
            this.right = v;
            if(v != null && isHost) {
               v.setParent(this.getContext().rightProperty(), this);
               this.adoptChild(v);
            }

            this.onRightChanged(old);
            if(rightListeners != null) {
               ListenerList l = (ListenerList)rightListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(new BindingParameter(this, this.getContext().rightProperty()), v, old);
               }
            }

            // Detaches the previous right value last, and only when the right property is strong.
            if(old != null && isHost) {
               old.setParent((ParentRef)null, (ChangeContext)null);
            }
         }

      }
   }

   /**
    * Empty hook with a validity check for right changes.
    */
   protected void onRightChanged(Reference previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in rightListeners, creating the map and this node's list if needed.
    */
   public void addRightListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(rightListeners == null) {
            rightListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)rightListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            rightListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Drops this node's entry from rightListeners once its list becomes empty.
    */
   public void removeRightListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && rightListeners == null) {
         throw new AssertionError();
      } else {
         if(rightListeners != null) {
            ListenerList cl = (ListenerList)rightListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  rightListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the stored upper reference.
    */
   public Reference getUpper() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.upper;
      }
   }

   public BindingParameter upperRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BindingParameter(this, this.getContext().upperProperty());
      }
   }

   /**
    * Narrows EndpointRef to Reference, then delegates to applyUpper.
    */
   public void setUpper(EndpointRef o) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(o instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyUpper((Reference)o);
      }
   }

   /**
    * Same steps as applySource, using the upper property and upperListeners.
    */
   protected void applyUpper(Reference v) {
      if(!assertionsDisabled && v == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(v instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         boolean isHost = this.getContext().upperProperty().getStrength() == ReferenceStrength.STRONG;
         if(!v.equals(this.upper)) {
            this.recordReferenceChange(this.getContext().upperProperty(), this, v, false);
            Reference old = this.upper;
            this.upper = v;
            // The new value is attached before onUpperChanged runs, so the hook already sees it
            // parented to this node.
            if(v != null && isHost) {
               v.setParent(this.getContext().upperProperty(), this);
               this.adoptChild(v);
            }

            this.onUpperChanged(old);
            if(upperListeners != null) {
               ListenerList l = (ListenerList)upperListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(new BindingParameter(this, this.getContext().upperProperty()), v, old);
               }
            }

            if(old != null && isHost) {
               old.setParent((ParentRef)null, (ChangeContext)null);
            }
         }

      }
   }

   /**
    * Empty hook with a validity check for upper changes.
    */
   protected void onUpperChanged(Reference previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in upperListeners, creating the map and this node's list if needed.
    */
   public void addUpperListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(upperListeners == null) {
            upperListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)upperListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            upperListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Drops this node's entry from upperListeners once its list becomes empty.
    */
   public void removeUpperListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && upperListeners == null) {
         throw new AssertionError();
      } else {
         if(upperListeners != null) {
            ListenerList cl = (ListenerList)upperListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  upperListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the stored lower reference.
    */
   public Reference getLower() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.lower;
      }
   }

   public BindingParameter lowerRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BindingParameter(this, this.getContext().lowerProperty());
      }
   }

   /**
    * Narrows EndpointRef to Reference, then delegates to applyLower.
    */
   public void setLower(EndpointRef o) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(o instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyLower((Reference)o);
      }
   }

   /**
    * Same steps as applySource, using the lower property and lowerListeners.
    */
   protected void applyLower(Reference v) {
      if(!assertionsDisabled && v == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(v instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         boolean isHost = this.getContext().lowerProperty().getStrength() == ReferenceStrength.STRONG;
         if(!v.equals(this.lower)) {
            this.recordReferenceChange(this.getContext().lowerProperty(), this, v, false);
            Reference old = this.lower;
            this.lower = v;
            if(v != null && isHost) {
               v.setParent(this.getContext().lowerProperty(), this);
               this.adoptChild(v);
            }

            this.onLowerChanged(old);
            if(lowerListeners != null) {
               ListenerList l = (ListenerList)lowerListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(new BindingParameter(this, this.getContext().lowerProperty()), v, old);
               }
            }

            // The previous lower value is detached last, only for a strong property.
            if(old != null && isHost) {
               old.setParent((ParentRef)null, (ChangeContext)null);
            }
         }

      }
   }

   /**
    * Empty hook with a validity check for lower changes.
    */
   protected void onLowerChanged(Reference previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in lowerListeners, creating the map and this node's list if needed.
    */
   public void addLowerListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(lowerListeners == null) {
            lowerListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)lowerListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            lowerListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Drops this node's entry from lowerListeners once its list becomes empty.
    */
   public void removeLowerListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && lowerListeners == null) {
         throw new AssertionError();
      } else {
         if(lowerListeners != null) {
            ListenerList cl = (ListenerList)lowerListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  lowerListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the stored control reference.
    */
   public Reference getControl() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.control;
      }
   }

   public BindingParameter controlRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BindingParameter(this, this.getContext().controlProperty());
      }
   }

   /**
    * Narrows EndpointRef to Reference, then delegates to applyControl.
    */
   public void setControl(EndpointRef o) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(o instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyControl((Reference)o);
      }
   }

   /**
    * Same steps as applySource, using the control property and controlListeners.
    */
   protected void applyControl(Reference v) {
      if(!assertionsDisabled && v == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(v instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         boolean isHost = this.getContext().controlProperty().getStrength() == ReferenceStrength.STRONG;
         // Nothing happens when the new control equals the current one under Reference.equals.
         if(!v.equals(this.control)) {
            this.recordReferenceChange(this.getContext().controlProperty(), this, v, false);
            Reference old = this.control;
            this.control = v;
            if(v != null && isHost) {
               v.setParent(this.getContext().controlProperty(), this);
               this.adoptChild(v);
            }

            this.onControlChanged(old);
            if(controlListeners != null) {
               ListenerList l = (ListenerList)controlListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(new BindingParameter(this, this.getContext().controlProperty()), v, old);
               }
            }

            // The previous control is detached only after the hook and the listeners have run.
            if(old != null && isHost) {
               old.setParent((ParentRef)null, (ChangeContext)null);
            }
         }

      }
   }

   /**
    * Empty hook with a validity check for control changes.
    */
   protected void onControlChanged(Reference previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in controlListeners, creating the map and this node's list if needed.
    */
   public void addControlListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(controlListeners == null) {
            controlListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)controlListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            controlListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Drops this node's entry from controlListeners once its list becomes empty.
    */
   public void removeControlListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && controlListeners == null) {
         throw new AssertionError();
      } else {
         if(controlListeners != null) {
            ListenerList cl = (ListenerList)controlListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  controlListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the stored output reference.
    */
   public Reference getOutput() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.output;
      }
   }

   public BindingParameter outputRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BindingParameter(this, this.getContext().outputProperty());
      }
   }

   /**
    * Narrows EndpointRef to Reference, then delegates to applyOutput.
    */
   public void setOutput(EndpointRef o) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(o instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyOutput((Reference)o);
      }
   }

   /**
    * Same steps as applySource, using the output property and outputListeners.
    */
   protected void applyOutput(Reference v) {
      if(!assertionsDisabled && v == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(v instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         boolean isHost = this.getContext().outputProperty().getStrength() == ReferenceStrength.STRONG;
         if(!v.equals(this.output)) {
            this.recordReferenceChange(this.getContext().outputProperty(), this, v, false);
            Reference old = this.output;
            this.output = v;
            // Attaching the new output happens only when the output property is strong; a weak
            // property just stores the reference.
            if(v != null && isHost) {
               v.setParent(this.getContext().outputProperty(), this);
               this.adoptChild(v);
            }

            this.onOutputChanged(old);
            if(outputListeners != null) {
               ListenerList l = (ListenerList)outputListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(new BindingParameter(this, this.getContext().outputProperty()), v, old);
               }
            }

            if(old != null && isHost) {
               old.setParent((ParentRef)null, (ChangeContext)null);
            }
         }

      }
   }

   /**
    * Empty hook with a validity check for output changes.
    */
   protected void onOutputChanged(Reference previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in outputListeners, creating the map and this node's list if needed.
    */
   public void addOutputListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(outputListeners == null) {
            outputListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)outputListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            outputListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Drops this node's entry from outputListeners once its list becomes empty.
    */
   public void removeOutputListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && outputListeners == null) {
         throw new AssertionError();
      } else {
         if(outputListeners != null) {
            ListenerList cl = (ListenerList)outputListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  outputListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the stored monitor reference.
    */
   public Reference getMonitor() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.monitor;
      }
   }

   public BindingParameter monitorRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BindingParameter(this, this.getContext().monitorProperty());
      }
   }

   /**
    * Narrows EndpointRef to Reference, then delegates to applyMonitor.
    */
   public void setMonitor(EndpointRef o) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(o instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyMonitor((Reference)o);
      }
   }

   /**
    * Same steps as applySource, using the monitor property. Notification goes through
    * activeListeners, the map addMonitorListener fills.
    */
   protected void applyMonitor(Reference v) {
      if(!assertionsDisabled && v == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !(v instanceof Reference)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         boolean isHost = this.getContext().monitorProperty().getStrength() == ReferenceStrength.STRONG;
         if(!v.equals(this.monitor)) {
            this.recordReferenceChange(this.getContext().monitorProperty(), this, v, false);
            Reference old = this.monitor;
            this.monitor = v;
            if(v != null && isHost) {
               v.setParent(this.getContext().monitorProperty(), this);
               this.adoptChild(v);
            }

            this.onMonitorChanged(old);
            // Reads activeListeners, so listeners added through addMonitorListener receive monitor
            // changes. Listeners of the active flag are kept in activeListeners2 instead.
            if(activeListeners != null) {
               ListenerList l = (ListenerList)activeListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(new BindingParameter(this, this.getContext().monitorProperty()), v, old);
               }
            }

            if(old != null && isHost) {
               old.setParent((ParentRef)null, (ChangeContext)null);
            }
         }

      }
   }

   /**
    * Empty hook with a validity check for monitor changes.
    */
   protected void onMonitorChanged(Reference previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Stores into activeListeners, the same map applyMonitor reads.
    */
   public void addMonitorListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(activeListeners == null) {
            activeListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)activeListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            activeListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Removes from activeListeners and drops this node's entry when its list empties.
    */
   public void removeMonitorListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && activeListeners == null) {
         throw new AssertionError();
      } else {
         if(activeListeners != null) {
            ListenerList cl = (ListenerList)activeListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  activeListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * The integer parameters use IntControl rather than BoolParamRef or BindingParameter; a fresh
    * one is built on each call.
    */
   public IntControl priorityRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new IntControl(this, this.getContext().priorityProperty());
      }
   }

   /**
    * Returns the stored priority, 0 unless initFields or a setter changed it.
    */
   public int getPriority() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.priority;
      }
   }

   /**
    * Clamping to the full int range leaves every int as it is. For example, -3 reaches
    * applyPriority as -3 and Integer.MAX_VALUE stays Integer.MAX_VALUE.
    */
   public void setPriority(int v) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyPriority(Math.min(Math.max(v, Integer.MIN_VALUE), Integer.MAX_VALUE));
      }
   }

   /**
    * The range assertions hold for every int, so only the validity check can fail here.
    */
   protected void applyPriority(int v) {
      if(!assertionsDisabled && v < Integer.MIN_VALUE) {
         throw new AssertionError();
      } else if(!assertionsDisabled && v > Integer.MAX_VALUE) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         // Example: priority is 0 and v is 5. The change is recorded with 5, old becomes 0,
         // priority becomes 5, onPriorityChanged(0) runs, and listeners get (ref, 5, 0). A second
         // call with 5 then does nothing.
         if(v != this.priority) {
            this.recordIntChange(this.getContext().priorityProperty(), this, v);
            int old = this.priority;
            this.priority = v;
            this.onPriorityChanged(old);
            if(priorityListeners != null) {
               ListenerList l = (ListenerList)priorityListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(this.priorityRef(), v, old);
               }
            }
         }

      }
   }

   /**
    * Empty hook with a validity check; it receives the previous priority.
    */
   protected void onPriorityChanged(int previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in priorityListeners, creating the map and this node's list if needed.
    */
   public void addPriorityListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(priorityListeners == null) {
            priorityListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)priorityListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            priorityListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Does not assert a non-null listener. It drops this node's entry once the list is empty; with
    * assertions off it does nothing when no list exists.
    */
   public void removePriorityListener(ChangeListener l) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && priorityListeners == null) {
         throw new AssertionError();
      } else {
         if(priorityListeners != null) {
            ListenerList cl = (ListenerList)priorityListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  priorityListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * A fresh BoolParamRef for the active property is made on each call.
    */
   public BoolParamRef activeRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new BoolParamRef(this, this.getContext().activeProperty());
      }
   }

   /**
    * Returns the active flag, which starts as true.
    */
   public boolean isActive() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.active;
      }
   }

   /**
    * Delegates to applyActive after the validity check.
    */
   public void setActive(boolean v) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyActive(v);
      }
   }

   /**
    * Same order of steps as applyEnabled, but with the active property and the activeListeners2
    * map.
    */
   protected void applyActive(boolean v) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         // Storing the same flag again is a no-op, so listeners fire only on a real flip.
         if(v != this.active) {
            this.recordBooleanChange(this.getContext().activeProperty(), this, v);
            boolean old = this.active;
            this.active = v;
            this.onActiveChanged(old);
            if(activeListeners2 != null) {
               ListenerList l = (ListenerList)activeListeners2.get(this);
               if(l != null) {
                  // Listeners get the new flag first and the old one second; the ref object is
                  // built at notification time.
                  l.fireValueChanged(this.activeRef(), v, old);
               }
            }
         }

      }
   }

   /**
    * Empty hook with a validity check for active changes.
    */
   protected void onActiveChanged(boolean previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in activeListeners2, not activeListeners, which holds monitor listeners.
    */
   public void addActiveListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(activeListeners2 == null) {
            activeListeners2 = new HashMap();
         }

         ListenerList cl = (ListenerList)activeListeners2.get(this);
         if(cl == null) {
            cl = new ListenerList();
            activeListeners2.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Removes from activeListeners2; like removePriorityListener, it does not check the listener
    * for null.
    */
   public void removeActiveListener(ChangeListener l) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && activeListeners2 == null) {
         throw new AssertionError();
      } else {
         if(activeListeners2 != null) {
            ListenerList cl = (ListenerList)activeListeners2.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  activeListeners2.remove(this);
               }
            }
         }

      }
   }

   /**
    * Builds an IntControl for the threshold property on each call.
    */
   public IntControl thresholdRef() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new IntControl(this, this.getContext().thresholdProperty());
      }
   }

   /**
    * Returns the threshold, 18 until a setter changes it.
    */
   public int getThreshold() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return this.threshold;
      }
   }

   /**
    * As in setPriority, the clamp passes every int through unchanged. For example, 40 reaches
    * applyThreshold as 40.
    */
   public void setThreshold(int v) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         this.applyThreshold(Math.min(Math.max(v, Integer.MIN_VALUE), Integer.MAX_VALUE));
      }
   }

   /**
    * Apart from the validity check, the assertions cannot fail for an int argument.
    */
   protected void applyThreshold(int v) {
      if(!assertionsDisabled && v < Integer.MIN_VALUE) {
         throw new AssertionError();
      } else if(!assertionsDisabled && v > Integer.MAX_VALUE) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         // Example: threshold is 18 and v is 20. The change is recorded with 20, old becomes 18,
         // threshold becomes 20, onThresholdChanged(18) runs, then listeners get (ref, 20, 18).
         if(v != this.threshold) {
            this.recordIntChange(this.getContext().thresholdProperty(), this, v);
            int old = this.threshold;
            this.threshold = v;
            this.onThresholdChanged(old);
            if(thresholdListeners != null) {
               ListenerList l = (ListenerList)thresholdListeners.get(this);
               if(l != null) {
                  l.fireValueChanged(this.thresholdRef(), v, old);
               }
            }
         }

      }
   }

   /**
    * Empty hook with a validity check; it receives the previous threshold.
    */
   protected void onThresholdChanged(int previous) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in thresholdListeners, creating the map and this node's list if needed.
    */
   public void addThresholdListener(ChangeListener l) {
      if(!assertionsDisabled && l == null) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         if(thresholdListeners == null) {
            thresholdListeners = new HashMap();
         }

         ListenerList cl = (ListenerList)thresholdListeners.get(this);
         if(cl == null) {
            cl = new ListenerList();
            thresholdListeners.put(this, cl);
         }

         cl.addListener(l);
      }
   }

   /**
    * Drops this node's entry from thresholdListeners once its list is empty. With assertions on,
    * calling it when no threshold listener was ever added throws.
    */
   public void removeThresholdListener(ChangeListener l) {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && thresholdListeners == null) {
         throw new AssertionError();
      } else {
         if(thresholdListeners != null) {
            ListenerList cl = (ListenerList)thresholdListeners.get(this);
            if(!assertionsDisabled && cl == null) {
               throw new AssertionError();
            }

            if(cl != null) {
               cl.removeListener(l);
               if(cl.getListenerCount() == 0) {
                  thresholdListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * This bridge and the other context bridges below all return the parameter context from the
    * registry.
    */
   @Override
   public HostContext getNodeContext() {
      return this.getContext();
   }

   /**
    * Resolves through asNode, so it carries the same Channel2 cast requirement.
    */
   @Override
   public BaseNode getBaseNode() {
      return this.asNode();
   }

   /**
    * Same object as getNodeContext, fetched from the registry again.
    */
   @Override
   public HostContext getHostContext() {
      return this.getContext();
   }

   /**
    * Returns the resolved node; this relies on asNode's BaseNode result also being usable as a
    * StyleValue.
    */
   @Override
   public StyleValue getStyleValue() {
      return this.asNode();
   }

   /**
    * Returns the resolved node; this relies on the BaseNode from asNode also being usable as a
    * ChangeContext.
    */
   @Override
   public ChangeContext getChangeContext() {
      return this.asNode();
   }

   /**
    * Returns the same registry context as getNodeContext and getHostContext.
    */
   @Override
   public ContextHolder getContextHolder() {
      return this.getContext();
   }

   /**
    * Copies no fields; it returns whatever asNode resolves for this instance.
    */
   @Override
   public Object clone() {
      return this.asNode();
   }
}
