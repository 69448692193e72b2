/*
 * Holds ten slots on a node: six of type Reference and one each of Binding, Device4, Target and
 * Parameter2. Every change is kept consistent with a slot descriptor that the owning menu style
 * supplies. A subclass calls initialize once to fill all slots with no side effects. After that,
 * each slot changes only through its setter, which binds the slot, attaches and retains the new
 * value when the descriptor is strong, runs an overridable hook, notifies change listeners and
 * only then releases the old value. Listeners live in static maps, one per slot, keyed by node
 * instance, and the ContextNode methods answer with either the owner or a cursor frame built from
 * this node.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.BaseNode;
import unnamed.Binding;
import unnamed.BindingRef;
import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.ContextNode;
import unnamed.Device4;
import unnamed.EndpointRef;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.NodeContextBase;
import unnamed.ParameterRef;
import unnamed.Parameter2;
import unnamed.ParentRef;
import unnamed.Reference;
import unnamed.ReferenceStrength;
import unnamed.SourceHolder;
import unnamed.Target;
import unnamed.TargetRef;

/**
 * Abstract, so a concrete subclass supplies the construction path that calls initialize. isValid,
 * bindSlot and retainReference are inherited rather than declared here. toPrimaryTarget needs the
 * runtime object to also be a CursorFrameState and a StyleValue; otherwise its casts throw
 * ClassCastException.
 */
public abstract class MultiSlotReference extends BaseNode implements ContextNode {
   /**
    * Computed once at class load from desiredAssertionStatus, and true when assertions are
    * disabled for this class. Every check written as "$assertionsDisabled || condition" then
    * short-circuits, so the condition is neither evaluated nor able to throw. With assertions
    * enabled, a false condition falls into the matching else branch and throws AssertionError. For
    * example, with -ea a null secondary passed to initialize throws; without -ea the null is
    * stored.
    */
   static final boolean $assertionsDisabled = !(MultiSlotReference.class).desiredAssertionStatus();

   /**
    * Slot values. Each slot pairs with a same-named descriptor on the owner (getPrimarySlot and so
    * on) whose strength decides whether values are attached and retained. The six Reference slots,
    * primary through senary, share a type but are independent: setting one never reads or writes
    * another.
    */
   protected Reference primary;
   protected Reference secondary;
   protected Reference tertiary;
   protected Reference quaternary;
   protected Reference quinary;
   protected Reference senary;
   /**
    * Unlike the six Reference slots this one holds a Binding, and its public setter accepts a
    * BindingRef and narrows it.
    */
   protected Binding septenary;
   /**
    * Holds a Device4; the public setter narrows a SourceHolder to this type.
    */
   protected Device4 octonary;
   /**
    * Holds a Target; the public setter narrows a TargetRef to this type.
    */
   protected Target nonary;
   /**
    * Holds a Parameter2; the public setter narrows a ParameterRef to this type.
    */
   protected Parameter2 denary;
   
   // Listener lists per instance, created lazily and dropped once empty
   private static HashMap primaryListeners;
   /**
    * Being static, each of these maps is shared by every instance of every subclass, and its keys
    * are the nodes themselves, so lookups follow the node's equals and hashCode. A map stays null
    * until the first add for its slot on any node. Once created it is never set back to null, even
    * after its last entry is removed, which is why the setters check both the map and the per-node
    * list before firing.
    */
   private static HashMap secondaryListeners;
   private static HashMap tertiaryListeners;
   private static HashMap quaternaryListeners;
   private static HashMap quinaryListeners;
   private static HashMap senaryListeners;
   private static HashMap septenaryListeners;
   private static HashMap octonaryListeners;
   private static HashMap nonaryListeners;
   private static HashMap denaryListeners;

   /**
    * Leaves every slot null. Until initialize runs, getters return null and the first setter call
    * for a slot sees a null old value.
    */
   protected MultiSlotReference() {
   }
   
   /**
    * Assigns the ten arguments in declaration order. With assertions on, the first null argument
    * throws after the earlier slots are already stored: a null tertiary leaves primary and
    * secondary set and tertiary through denary unchanged. Nothing here binds, attaches, retains,
    * runs a hook or fires an event. A value stored this way is still released by a later setter on
    * a strong slot when it gets replaced. Being final, subclasses cannot change this sequence.
    */
   protected final void initialize(Reference primary, Reference secondary, Reference tertiary, Reference quaternary, Reference quinary, Reference senary, Binding septenary, Device4 octonary, Target nonary, Parameter2 denary) {
      if ($assertionsDisabled || primary != null) {
         this.primary = primary;
         if ($assertionsDisabled || secondary != null) {
            this.secondary = secondary;
            if ($assertionsDisabled || tertiary != null) {
               this.tertiary = tertiary;
               if ($assertionsDisabled || quaternary != null) {
                  this.quaternary = quaternary;
                  if ($assertionsDisabled || quinary != null) {
                     this.quinary = quinary;
                     if ($assertionsDisabled || senary != null) {
                        this.senary = senary;
                        if ($assertionsDisabled || septenary != null) {
                           this.septenary = septenary;
                           if ($assertionsDisabled || octonary != null) {
                              this.octonary = octonary;
                              if ($assertionsDisabled || nonary != null) {
                                 this.nonary = nonary;
                                 if ($assertionsDisabled || denary != null) {
                                    this.denary = denary;
                                 } else {
                                    throw new AssertionError();
                                 }
                              } else {
                                 throw new AssertionError();
                              }
                           } else {
                              throw new AssertionError();
                           }
                        } else {
                           throw new AssertionError();
                        }
                     } else {
                        throw new AssertionError();
                     }
                  } else {
                     throw new AssertionError();
                  }
               } else {
                  throw new AssertionError();
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }
   
   /**
    * Passes this node, cast first to CursorFrameState and then to StyleValue, to the menu style's
    * createCursorFrame, and casts the result back to CursorFrameState. The casts hold only when
    * the concrete subclass implements both types and the returned object is a CursorFrameState;
    * otherwise ClassCastException is thrown. The style is fetched again on each call, and four of
    * the ContextNode methods below plus clone route through here.
    */
   public CursorFrameState toPrimaryTarget() {
      return (CursorFrameState) Platform.getMenuStyle().createCursorFrame((StyleValue) (CursorFrameState) this);
   }

   /**
    * The owner is always the menu style from Platform. It is fetched again on every call,
    * as are the slot descriptors taken from it.
    */
   public CursorFrameStyleHost getOwner() {
      return Platform.getMenuStyle();
   }

   /**
    * Returns the stored field reference itself. It is null after construction alone, before
    * initialize or any setter has run.
    */
   public Reference getPrimary() {
      if ($assertionsDisabled || isValid()) return primary;
      else throw new AssertionError();
   }
   
   /**
    * Builds a new BindingParameter on every call, pairing this node with the owner's current
    * primary slot descriptor. setPrimary builds the same pairing as a separate object when it
    * notifies listeners.
    */
   public BindingParameter getPrimaryBinding() {
      if ($assertionsDisabled || isValid()) return new BindingParameter(this, getOwner().getPrimarySlot());
      else throw new AssertionError();
   }

   /**
    * Public entry taking the wider EndpointRef. With assertions on, the argument must be a
    * Reference, and a null fails instanceof and throws as well. With assertions off, a
    * non-Reference argument fails the cast with ClassCastException, while a null passes the cast
    * and reaches the protected setter. isValid is checked both before and after the type test.
    */
   public void setPrimary(EndpointRef endpoint) {
      if ($assertionsDisabled || isValid()) {
         if ($assertionsDisabled || endpoint instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               setPrimary((Reference) endpoint);
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Steps in order: read the slot strength; return early when the value equals the current one;
    * bind the slot; store the value; attach and retain it if the slot is strong; run
    * onPrimaryChanged; notify listeners; and finally, if strong, release the old value. Because
    * release comes last, the hook and listeners run before the old value is detached. With
    * assertions off, a null value gets past the checks and throws NullPointerException at the
    * equals call.
    */
   protected void setPrimary(Reference value) {
      if ($assertionsDisabled || value != null) {
         if ($assertionsDisabled || value instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               // Read into a local before anything changes, so attaching the new value and
               // releasing the old one follow the same strength within one call. getOwner is
               // called again for each later use of the descriptor in this method.
               boolean strong = getOwner().getPrimarySlot().getStrength() == ReferenceStrength.STRONG;
               // equals is called on the new value against the stored one, so a distinct but equal
               // object leaves the stored one in place: nothing is bound, no hook runs and no
               // event fires. Example: primary holds r1 and r2.equals(r1) is true; after
               // setPrimary(r2), primary is still r1.
               if (!value.equals(primary)) {
                  // Runs while the field still holds the old value, so bindSlot sees the slot as
                  // it was before the change.
                  bindSlot(getOwner().getPrimarySlot(), this, value, false);
                  // The previous value is kept for the hook, the event and the final release. It
                  // is null when neither initialize nor an earlier setter has stored one.
                  Reference oldValue = primary;
                  primary = value;
                  // On a strong slot the new value is attached to this node through the slot
                  // descriptor and passed to retainReference. On any other strength it is only
                  // stored in the field.
                  if (value != null && strong) {
                     value.attach(getOwner().getPrimarySlot(), this);
                     retainReference(value);
                  }
                  // Runs after the field and attachment are updated but before listeners hear of
                  // the change. An override therefore reads the new value from primary and
                  // receives the previous one as its argument.
                  onPrimaryChanged(oldValue);
                  // The two null checks cover both ways of having no registration: no node has
                  // ever added a primary listener (no map), or this node has none (no entry).
                  if (primaryListeners != null) {
                     ListenerList listeners = (ListenerList) primaryListeners.get(this);
                     if (listeners != null) {
                        // Each event carries a new BindingParameter for this node and the primary
                        // slot, then the new value, then the old one. The field already holds the
                        // new value while listeners run, so getPrimary inside a listener returns
                        // it.
                        listeners.fireValueChanged(new BindingParameter(this, getOwner().getPrimarySlot()), value, oldValue);
                     }
                  }
                  // On a strong slot the old value is released by attaching it to a null parent
                  // and context, and only after every listener has been told. A null old value,
                  // possible on a first set without initialize, skips this step.
                  if (oldValue != null && strong) {
                     oldValue.attach((ParentRef) null, (ChangeContext) null);
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();   
      }
   }

   /**
    * Extension point that setPrimary calls once per actual change. The base version only checks
    * validity when assertions are on, so an override that skips the super call loses only that
    * check.
    */
   protected void onPrimaryChanged(Reference oldValue) {
      if (!$assertionsDisabled && !isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the shared map on first use, creates this node's ListenerList on its first add, and
    * appends the listener. Example: the first add on node A creates the map and a list holding one
    * listener. A later add on node B reuses the map with a new list of its own, and another add on
    * A appends to A's existing list.
    */
   public void addPrimaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if (primaryListeners == null) primaryListeners = new HashMap();
            ListenerList listeners = (ListenerList) primaryListeners.get(this);
            if (listeners == null) {
               listeners = new ListenerList();
               primaryListeners.put(this, listeners);
            }
            listeners.addListener(listener);
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * With assertions on, removing from a node that has no list, or before any primary listener
    * exists at all, throws AssertionError. With assertions off the same call returns without
    * effect. When the count reaches zero, the next add for this node creates a fresh ListenerList.
    */
   public void removePrimaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            // Each condition is asserted and then tested again with a plain if. The assertion
            // reports misuse when enabled, and the if keeps runs without assertions from throwing
            // NullPointerException.
            if ($assertionsDisabled || primaryListeners != null) {
               if (primaryListeners != null) {
                  ListenerList listeners = (ListenerList) primaryListeners.get(this);
                  if ($assertionsDisabled || listeners != null) {
                     if (listeners != null) {
                        listeners.removeListener(listener);
                        // Example: with two listeners on this node, the first removal leaves a
                        // count of 1 and the entry stays; the second brings the count to 0 and the
                        // entry is removed from the map.
                        if (listeners.getListenerCount() == 0) primaryListeners.remove(this);
                     }
                  } else {
                     throw new AssertionError();
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }
   
   public Reference getSecondary() {
      if ($assertionsDisabled || isValid()) return secondary;
      else throw new AssertionError();
   }
   
   /**
    * Same pairing as getPrimaryBinding, using the owner's secondary slot descriptor; it is a new
    * object on every call.
    */
   public BindingParameter getSecondaryBinding() {
      if ($assertionsDisabled || isValid()) return new BindingParameter(this, getOwner().getSecondarySlot());
      else throw new AssertionError();
   }

   /**
    * Narrows an EndpointRef exactly as setPrimary(EndpointRef) does and ends in the protected
    * setSecondary below.
    */
   public void setSecondary(EndpointRef endpoint) {
      if ($assertionsDisabled || isValid()) {
         if ($assertionsDisabled || endpoint instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               setSecondary((Reference) endpoint);
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Follows setPrimary's sequence with the secondary descriptor, the secondary field and
    * secondaryListeners. The strength of this slot is read from its own descriptor, so one node
    * may attach its primary value while only storing its secondary one.
    */
   protected void setSecondary(Reference value) {
      if ($assertionsDisabled || value != null) {
         if ($assertionsDisabled || value instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               boolean strong = getOwner().getSecondarySlot().getStrength() == ReferenceStrength.STRONG;
               // Example: secondary holds s1 and setSecondary(s2) is called with an s2 not equal
               // to s1. The slot is bound, s2 is stored, the hook gets s1, one event carries s2
               // then s1, and on a strong slot s1 is released after the event.
               if (!value.equals(secondary)) {
                  bindSlot(getOwner().getSecondarySlot(), this, value, false);
                  Reference oldValue = secondary;
                  secondary = value;
                  if (value != null && strong) {
                     value.attach(getOwner().getSecondarySlot(), this);
                     retainReference(value);
                  }
                  // Runs with secondary already set to the new value, before any secondary
                  // listener is called.
                  onSecondaryChanged(oldValue);
                  if (secondaryListeners != null) {
                     ListenerList listeners = (ListenerList) secondaryListeners.get(this);
                     if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, getOwner().getSecondarySlot()), value, oldValue);
                     }
                  }
                  // Release comes after notification here too, so listeners can still inspect the
                  // old value before it is detached.
                  if (oldValue != null && strong) {
                     oldValue.attach((ParentRef) null, (ChangeContext) null);
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();   
      }
   }

   /**
    * Per-change hook for the secondary slot; the base version only asserts validity.
    */
   protected void onSecondaryChanged(Reference oldValue) {
      if (!$assertionsDisabled && !isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Creates secondaryListeners independently of the other slots' maps, so registering here leaves
    * every other listener map untouched.
    */
   public void addSecondaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if (secondaryListeners == null) secondaryListeners = new HashMap();
            ListenerList listeners = (ListenerList) secondaryListeners.get(this);
            if (listeners == null) {
               listeners = new ListenerList();
               secondaryListeners.put(this, listeners);
            }
            listeners.addListener(listener);
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Same removal rules as removePrimaryListener: a missing map or missing list throws only with
    * assertions on, and an emptied list is dropped from secondaryListeners.
    */
   public void removeSecondaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if ($assertionsDisabled || secondaryListeners != null) {
               if (secondaryListeners != null) {
                  ListenerList listeners = (ListenerList) secondaryListeners.get(this);
                  if ($assertionsDisabled || listeners != null) {
                     if (listeners != null) {
                        listeners.removeListener(listener);
                        if (listeners.getListenerCount() == 0) secondaryListeners.remove(this);
                     }
                  } else {
                     throw new AssertionError();
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }
   
   public Reference getTertiary() {
      if ($assertionsDisabled || isValid()) return tertiary;
      else throw new AssertionError();
   }
   
   /**
    * New BindingParameter for this node and the owner's tertiary descriptor on every call.
    */
   public BindingParameter getTertiaryBinding() {
      if ($assertionsDisabled || isValid()) return new BindingParameter(this, getOwner().getTertiarySlot());
      else throw new AssertionError();
   }

   /**
    * Requires a Reference as well, even though the tertiary slot is separate from primary and
    * secondary.
    */
   public void setTertiary(EndpointRef endpoint) {
      if ($assertionsDisabled || isValid()) {
         if ($assertionsDisabled || endpoint instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               setTertiary((Reference) endpoint);
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Same eight-step sequence as setPrimary, applied to the tertiary field, descriptor and
    * listener map.
    */
   protected void setTertiary(Reference value) {
      if ($assertionsDisabled || value != null) {
         if ($assertionsDisabled || value instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               boolean strong = getOwner().getTertiarySlot().getStrength() == ReferenceStrength.STRONG;
               // Example: right after construction without initialize, tertiary is null and
               // t1.equals(null) is false for an equals that follows the Object contract. The
               // change goes ahead with a null old value: the event reports t1 then null, and no
               // release happens.
               if (!value.equals(tertiary)) {
                  bindSlot(getOwner().getTertiarySlot(), this, value, false);
                  Reference oldValue = tertiary;
                  tertiary = value;
                  if (value != null && strong) {
                     value.attach(getOwner().getTertiarySlot(), this);
                     retainReference(value);
                  }
                  // Hook runs with tertiary already set to the new value and receives the previous
                  // one.
                  onTertiaryChanged(oldValue);
                  if (tertiaryListeners != null) {
                     ListenerList listeners = (ListenerList) tertiaryListeners.get(this);
                     if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, getOwner().getTertiarySlot()), value, oldValue);
                     }
                  }
                  // On a strong slot the replaced value is detached last.
                  if (oldValue != null && strong) {
                     oldValue.attach((ParentRef) null, (ChangeContext) null);
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();   
      }
   }

   /**
    * Per-change hook for tertiary; overrides see the new value in the field and the previous one
    * as the argument.
    */
   protected void onTertiaryChanged(Reference oldValue) {
      if (!$assertionsDisabled && !isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Lazy creation of the tertiary map and of this node's list, as for the primary slot.
    */
   public void addTertiaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if (tertiaryListeners == null) tertiaryListeners = new HashMap();
            ListenerList listeners = (ListenerList) tertiaryListeners.get(this);
            if (listeners == null) {
               listeners = new ListenerList();
               tertiaryListeners.put(this, listeners);
            }
            listeners.addListener(listener);
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Throws under assertions when this node has no tertiary list; otherwise removes the listener
    * and drops the list once its count reaches zero.
    */
   public void removeTertiaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if ($assertionsDisabled || tertiaryListeners != null) {
               if (tertiaryListeners != null) {
                  ListenerList listeners = (ListenerList) tertiaryListeners.get(this);
                  if ($assertionsDisabled || listeners != null) {
                     if (listeners != null) {
                        listeners.removeListener(listener);
                        if (listeners.getListenerCount() == 0) tertiaryListeners.remove(this);
                     }
                  } else {
                     throw new AssertionError();
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }
   
   public Reference getQuaternary() {
      if ($assertionsDisabled || isValid()) return quaternary;
      else throw new AssertionError();
   }
   
   /**
    * New pairing of this node with the owner's quaternary descriptor on every call.
    */
   public BindingParameter getQuaternaryBinding() {
      if ($assertionsDisabled || isValid()) return new BindingParameter(this, getOwner().getQuaternarySlot());
      else throw new AssertionError();
   }

   /**
    * Narrows an EndpointRef to a Reference before delegating to the protected quaternary setter.
    */
   public void setQuaternary(EndpointRef endpoint) {
      if ($assertionsDisabled || isValid()) {
         if ($assertionsDisabled || endpoint instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               setQuaternary((Reference) endpoint);
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Sequence as in setPrimary for the quaternary slot: bind before the field changes, attach and
    * retain only when strong, hook, then listeners, then release of the old value.
    */
   protected void setQuaternary(Reference value) {
      if ($assertionsDisabled || value != null) {
         if ($assertionsDisabled || value instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               boolean strong = getOwner().getQuaternarySlot().getStrength() == ReferenceStrength.STRONG;
               // An equal value is a no-op, so repeating a call with the same object neither
               // rebinds nor fires an event.
               if (!value.equals(quaternary)) {
                  bindSlot(getOwner().getQuaternarySlot(), this, value, false);
                  Reference oldValue = quaternary;
                  quaternary = value;
                  if (value != null && strong) {
                     value.attach(getOwner().getQuaternarySlot(), this);
                     retainReference(value);
                  }
                  // Called once per accepted change; it is not called by initialize.
                  onQuaternaryChanged(oldValue);
                  if (quaternaryListeners != null) {
                     ListenerList listeners = (ListenerList) quaternaryListeners.get(this);
                     if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, getOwner().getQuaternarySlot()), value, oldValue);
                     }
                  }
                  // The old value is detached only on a strong slot, the same test that decided
                  // whether the new one was attached.
                  if (oldValue != null && strong) {
                     oldValue.attach((ParentRef) null, (ChangeContext) null);
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();   
      }
   }

   /**
    * Per-change hook for quaternary; the base version only asserts validity.
    */
   protected void onQuaternaryChanged(Reference oldValue) {
      if (!$assertionsDisabled && !isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers on this node's quaternary list, creating the map and list on first need.
    */
   public void addQuaternaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if (quaternaryListeners == null) quaternaryListeners = new HashMap();
            ListenerList listeners = (ListenerList) quaternaryListeners.get(this);
            if (listeners == null) {
               listeners = new ListenerList();
               quaternaryListeners.put(this, listeners);
            }
            listeners.addListener(listener);
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Throws only with assertions on when nothing is registered; removal empties and drops the list
    * as for the other slots.
    */
   public void removeQuaternaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if ($assertionsDisabled || quaternaryListeners != null) {
               if (quaternaryListeners != null) {
                  ListenerList listeners = (ListenerList) quaternaryListeners.get(this);
                  if ($assertionsDisabled || listeners != null) {
                     if (listeners != null) {
                        listeners.removeListener(listener);
                        if (listeners.getListenerCount() == 0) quaternaryListeners.remove(this);
                     }
                  } else {
                     throw new AssertionError();
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }
   
   public Reference getQuinary() {
      if ($assertionsDisabled || isValid()) return quinary;
      else throw new AssertionError();
   }
   
   /**
    * New pairing of this node with the owner's quinary descriptor on every call.
    */
   public BindingParameter getQuinaryBinding() {
      if ($assertionsDisabled || isValid()) return new BindingParameter(this, getOwner().getQuinarySlot());
      else throw new AssertionError();
   }

   /**
    * Narrows an EndpointRef to a Reference and delegates, with the same assertion and cast
    * behaviour as the other Reference setters.
    */
   public void setQuinary(EndpointRef endpoint) {
      if ($assertionsDisabled || isValid()) {
         if ($assertionsDisabled || endpoint instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               setQuinary((Reference) endpoint);
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Quinary version of the setPrimary sequence.
    */
   protected void setQuinary(Reference value) {
      if ($assertionsDisabled || value != null) {
         if ($assertionsDisabled || value instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               boolean strong = getOwner().getQuinarySlot().getStrength() == ReferenceStrength.STRONG;
               if (!value.equals(quinary)) {
                  // bindSlot sees the previous quinary value still stored, because the field is
                  // assigned on the following lines.
                  bindSlot(getOwner().getQuinarySlot(), this, value, false);
                  Reference oldValue = quinary;
                  quinary = value;
                  if (value != null && strong) {
                     value.attach(getOwner().getQuinarySlot(), this);
                     retainReference(value);
                  }
                  // Hook timing matches the other slots: after the store, before the listeners.
                  onQuinaryChanged(oldValue);
                  if (quinaryListeners != null) {
                     ListenerList listeners = (ListenerList) quinaryListeners.get(this);
                     if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, getOwner().getQuinarySlot()), value, oldValue);
                     }
                  }
                  // A null previous value, as after construction without initialize, leaves
                  // nothing to release.
                  if (oldValue != null && strong) {
                     oldValue.attach((ParentRef) null, (ChangeContext) null);
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();   
      }
   }

   /**
    * Per-change hook for quinary; the base version only asserts validity.
    */
   protected void onQuinaryChanged(Reference oldValue) {
      if (!$assertionsDisabled && !isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * First add for any node creates quinaryListeners; the first add for this node creates its
    * list.
    */
   public void addQuinaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if (quinaryListeners == null) quinaryListeners = new HashMap();
            ListenerList listeners = (ListenerList) quinaryListeners.get(this);
            if (listeners == null) {
               listeners = new ListenerList();
               quinaryListeners.put(this, listeners);
            }
            listeners.addListener(listener);
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Same removal rules as the other slots, scoped to quinaryListeners.
    */
   public void removeQuinaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if ($assertionsDisabled || quinaryListeners != null) {
               if (quinaryListeners != null) {
                  ListenerList listeners = (ListenerList) quinaryListeners.get(this);
                  if ($assertionsDisabled || listeners != null) {
                     if (listeners != null) {
                        listeners.removeListener(listener);
                        if (listeners.getListenerCount() == 0) quinaryListeners.remove(this);
                     }
                  } else {
                     throw new AssertionError();
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }
   
   public Reference getSenary() {
      if ($assertionsDisabled || isValid()) return senary;
      else throw new AssertionError();
   }
   
   /**
    * New pairing of this node with the owner's senary descriptor on every call.
    */
   public BindingParameter getSenaryBinding() {
      if ($assertionsDisabled || isValid()) return new BindingParameter(this, getOwner().getSenarySlot());
      else throw new AssertionError();
   }

   /**
    * The last of the Reference slots; it narrows an EndpointRef as the five before it do.
    */
   public void setSenary(EndpointRef endpoint) {
      if ($assertionsDisabled || isValid()) {
         if ($assertionsDisabled || endpoint instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               setSenary((Reference) endpoint);
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Senary version of the setPrimary sequence, using the senary descriptor's strength.
    */
   protected void setSenary(Reference value) {
      if ($assertionsDisabled || value != null) {
         if ($assertionsDisabled || value instanceof Reference) {
            if ($assertionsDisabled || isValid()) {
               boolean strong = getOwner().getSenarySlot().getStrength() == ReferenceStrength.STRONG;
               // Example: setting an object equal to the stored senary value returns immediately,
               // so no event fires even if the two are different instances.
               if (!value.equals(senary)) {
                  bindSlot(getOwner().getSenarySlot(), this, value, false);
                  Reference oldValue = senary;
                  senary = value;
                  if (value != null && strong) {
                     value.attach(getOwner().getSenarySlot(), this);
                     retainReference(value);
                  }
                  // Runs after the attach on a strong slot, so an override sees the new value
                  // already attached.
                  onSenaryChanged(oldValue);
                  if (senaryListeners != null) {
                     ListenerList listeners = (ListenerList) senaryListeners.get(this);
                     if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, getOwner().getSenarySlot()), value, oldValue);
                     }
                  }
                  // Old value released after notification, only on a strong slot.
                  if (oldValue != null && strong) {
                     oldValue.attach((ParentRef) null, (ChangeContext) null);
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();   
      }
   }

   /**
    * Per-change hook for senary; the base version only asserts validity.
    */
   protected void onSenaryChanged(Reference oldValue) {
      if (!$assertionsDisabled && !isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily builds senaryListeners and this node's list.
    */
   public void addSenaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if (senaryListeners == null) senaryListeners = new HashMap();
            ListenerList listeners = (ListenerList) senaryListeners.get(this);
            if (listeners == null) {
               listeners = new ListenerList();
               senaryListeners.put(this, listeners);
            }
            listeners.addListener(listener);
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Removing from a node with no senary list throws only with assertions on; an emptied list is
    * dropped.
    */
   public void removeSenaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if ($assertionsDisabled || senaryListeners != null) {
               if (senaryListeners != null) {
                  ListenerList listeners = (ListenerList) senaryListeners.get(this);
                  if ($assertionsDisabled || listeners != null) {
                     if (listeners != null) {
                        listeners.removeListener(listener);
                        if (listeners.getListenerCount() == 0) senaryListeners.remove(this);
                     }
                  } else {
                     throw new AssertionError();
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }
   
   /**
    * Returns the stored Binding; it is null until initialize or setSeptenary stores one.
    */
   public Binding getSeptenary() {
      if ($assertionsDisabled || isValid()) return septenary;
      else throw new AssertionError();
   }
   
   /**
    * New pairing of this node with the owner's septenary descriptor on every call.
    */
   public BindingParameter getSeptenaryBinding() {
      if ($assertionsDisabled || isValid()) return new BindingParameter(this, getOwner().getSeptenarySlot());
      else throw new AssertionError();
   }

   /**
    * Accepts a BindingRef and, with assertions on, requires a Binding. With assertions off, a
    * non-Binding fails the cast with ClassCastException.
    */
   public void setSeptenary(BindingRef value) {
      if ($assertionsDisabled || isValid()) {
         if ($assertionsDisabled || value instanceof Binding) {
            if ($assertionsDisabled || isValid()) {
               setSeptenary((Binding) value);
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Same sequence as setPrimary, but the value type is Binding. attach, equals and
    * retainReference are applied to a Binding here, so those calls must accept it.
    */
   protected void setSeptenary(Binding value) {
      if ($assertionsDisabled || value != null) {
         if ($assertionsDisabled || value instanceof Binding) {
            if ($assertionsDisabled || isValid()) {
               boolean strong = getOwner().getSeptenarySlot().getStrength() == ReferenceStrength.STRONG;
               if (!value.equals(septenary)) {
                  bindSlot(getOwner().getSeptenarySlot(), this, value, false);
                  Binding oldValue = septenary;
                  septenary = value;
                  if (value != null && strong) {
                     // Attach and retain happen only when the septenary descriptor is strong.
                     value.attach(getOwner().getSeptenarySlot(), this);
                     retainReference(value);
                  }
                  // Hook receives the previous Binding, which may be null after construction
                  // alone.
                  onSeptenaryChanged(oldValue);
                  if (septenaryListeners != null) {
                     ListenerList listeners = (ListenerList) septenaryListeners.get(this);
                     if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, getOwner().getSeptenarySlot()), value, oldValue);
                     }
                  }
                  // The replaced Binding is detached after listeners run, on a strong slot only.
                  if (oldValue != null && strong) {
                     oldValue.attach((ParentRef) null, (ChangeContext) null);
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();   
      }
   }

   /**
    * Per-change hook for septenary; the base version only asserts validity.
    */
   protected void onSeptenaryChanged(Binding oldValue) {
      if (!$assertionsDisabled && !isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Registers on this node's septenary list, creating the map and list on first need.
    */
   public void addSeptenaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if (septenaryListeners == null) septenaryListeners = new HashMap();
            ListenerList listeners = (ListenerList) septenaryListeners.get(this);
            if (listeners == null) {
               listeners = new ListenerList();
               septenaryListeners.put(this, listeners);
            }
            listeners.addListener(listener);
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Same removal rules as the Reference slots, scoped to septenaryListeners.
    */
   public void removeSeptenaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if ($assertionsDisabled || septenaryListeners != null) {
               if (septenaryListeners != null) {
                  ListenerList listeners = (ListenerList) septenaryListeners.get(this);
                  if ($assertionsDisabled || listeners != null) {
                     if (listeners != null) {
                        listeners.removeListener(listener);
                        if (listeners.getListenerCount() == 0) septenaryListeners.remove(this);
                     }
                  } else {
                     throw new AssertionError();
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }
   
   /**
    * Returns the stored Device4; it is null until initialize or setOctonary stores one.
    */
   public Device4 getOctonary() {
      if ($assertionsDisabled || isValid()) return octonary;
      else throw new AssertionError();
   }
   
   /**
    * New pairing of this node with the owner's octonary descriptor on every call.
    */
   public BindingParameter getOctonaryBinding() {
      if ($assertionsDisabled || isValid()) return new BindingParameter(this, getOwner().getOctonarySlot());
      else throw new AssertionError();
   }

   /**
    * Accepts a SourceHolder and, with assertions on, requires a Device4. A null fails instanceof
    * and throws under assertions, but passes the cast without them.
    */
   public void setOctonary(SourceHolder source) {
      if ($assertionsDisabled || isValid()) {
         if ($assertionsDisabled || source instanceof Device4) {
            if ($assertionsDisabled || isValid()) {
               setOctonary((Device4) source);
            }else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * setPrimary's sequence applied to a Device4 value and the octonary descriptor.
    */
   protected void setOctonary(Device4 value) {
      if ($assertionsDisabled || value != null) {
         if ($assertionsDisabled || value instanceof Device4) {
            if ($assertionsDisabled || isValid()) {
               boolean strong = getOwner().getOctonarySlot().getStrength() == ReferenceStrength.STRONG;
               // Equality is decided by the Device4's equals against the stored one; an equal
               // value leaves octonary unchanged and silent.
               if (!value.equals(octonary)) {
                  bindSlot(getOwner().getOctonarySlot(), this, value, false);
                  Device4 oldValue = octonary;
                  octonary = value;
                  if (value != null && strong) {
                     // On a strong slot the Device4 is attached to this node and retained;
                     // otherwise it is only stored.
                     value.attach(getOwner().getOctonarySlot(), this);
                     retainReference(value);
                  }
                  // Hook runs with octonary already set to the new value.
                  onOctonaryChanged(oldValue);
                  if (octonaryListeners != null) {
                     ListenerList listeners = (ListenerList) octonaryListeners.get(this);
                     if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, getOwner().getOctonarySlot()), value, oldValue);
                     }
                  }
                  // The previous Device4 is released last, only on a strong slot.
                  if (oldValue != null && strong) {
                     oldValue.attach((ParentRef) null, (ChangeContext) null);
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();   
      }
   }

   /**
    * Per-change hook for octonary; the base version only asserts validity.
    */
   protected void onOctonaryChanged(Device4 oldValue) {
      if (!$assertionsDisabled && !isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates octonaryListeners and this node's list, then appends the listener.
    */
   public void addOctonaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if (octonaryListeners == null) octonaryListeners = new HashMap();
            ListenerList listeners = (ListenerList) octonaryListeners.get(this);
            if (listeners == null) {
               listeners = new ListenerList();
               octonaryListeners.put(this, listeners);
            }
            listeners.addListener(listener);
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Same removal rules as the other slots, scoped to octonaryListeners.
    */
   public void removeOctonaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if ($assertionsDisabled || octonaryListeners != null) {
               if (octonaryListeners != null) {
                  ListenerList listeners = (ListenerList) octonaryListeners.get(this);
                  if ($assertionsDisabled || listeners != null) {
                     if (listeners != null) {
                        listeners.removeListener(listener);
                        if (listeners.getListenerCount() == 0) octonaryListeners.remove(this);
                     }
                  } else {
                     throw new AssertionError();
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }
   
   /**
    * Returns the stored Target; it is null until initialize or setNonary stores one.
    */
   public Target getNonary() {
      if ($assertionsDisabled || isValid()) return nonary;
      else throw new AssertionError();
   }
   
   /**
    * New pairing of this node with the owner's nonary descriptor on every call.
    */
   public BindingParameter getNonaryBinding() {
      if ($assertionsDisabled || isValid()) return new BindingParameter(this, getOwner().getNonarySlot());
      else throw new AssertionError();
   }

   /**
    * Accepts a TargetRef and, with assertions on, requires a Target. Without assertions, a wrong
    * type surfaces as ClassCastException at the cast.
    */
   public void setNonary(TargetRef target) {
      if ($assertionsDisabled || isValid()) {
         if ($assertionsDisabled || target instanceof Target) {
            if ($assertionsDisabled || isValid()) {
               setNonary((Target) target);
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * setPrimary's sequence applied to a Target value and the nonary descriptor.
    */
   protected void setNonary(Target value) {
      if ($assertionsDisabled || value != null) {
         if ($assertionsDisabled || value instanceof Target) {
            if ($assertionsDisabled || isValid()) {
               boolean strong = getOwner().getNonarySlot().getStrength() == ReferenceStrength.STRONG;
               if (!value.equals(nonary)) {
                  // Bound while nonary still holds the previous Target.
                  bindSlot(getOwner().getNonarySlot(), this, value, false);
                  Target oldValue = nonary;
                  nonary = value;
                  if (value != null && strong) {
                     value.attach(getOwner().getNonarySlot(), this);
                     retainReference(value);
                  }
                  // Hook receives the previous Target, which may be null.
                  onNonaryChanged(oldValue);
                  if (nonaryListeners != null) {
                     ListenerList listeners = (ListenerList) nonaryListeners.get(this);
                     if (listeners != null) {
                        // Listeners get a fresh BindingParameter, then the new Target, then the
                        // old one.
                        listeners.fireValueChanged(new BindingParameter(this, getOwner().getNonarySlot()), value, oldValue);
                     }
                  }
                  // The replaced Target is detached after notification, on a strong slot only.
                  if (oldValue != null && strong) {
                     oldValue.attach((ParentRef) null, (ChangeContext) null);
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();   
      }
   }

   /**
    * Per-change hook for nonary; the base version only asserts validity.
    */
   protected void onNonaryChanged(Target oldValue) {
      if (!$assertionsDisabled && !isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates nonaryListeners and this node's list, then appends the listener.
    */
   public void addNonaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if (nonaryListeners == null) nonaryListeners = new HashMap();
            ListenerList listeners = (ListenerList) nonaryListeners.get(this);
            if (listeners == null) {
               listeners = new ListenerList();
               nonaryListeners.put(this, listeners);
            }
            listeners.addListener(listener);
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Same removal rules as the other slots, scoped to nonaryListeners.
    */
   public void removeNonaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if ($assertionsDisabled || nonaryListeners != null) {
               if (nonaryListeners != null) {
                  ListenerList listeners = (ListenerList) nonaryListeners.get(this);
                  if ($assertionsDisabled || listeners != null) {
                     if (listeners != null) {
                        listeners.removeListener(listener);
                        if (listeners.getListenerCount() == 0) nonaryListeners.remove(this);
                     }
                  } else {
                     throw new AssertionError();
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }
   
   /**
    * Returns the stored Parameter2; it is null until initialize or setDenary stores one.
    */
   public Parameter2 getDenary() {
      if ($assertionsDisabled||isValid()) return denary;
      else throw new AssertionError();
   }
   
   /**
    * New pairing of this node with the owner's denary descriptor on every call.
    */
   public BindingParameter getDenaryBinding() {
      if ($assertionsDisabled || isValid()) return new BindingParameter(this, getOwner().getDenarySlot());
      else throw new AssertionError();
   }

   /**
    * Accepts a ParameterRef and, with assertions on, requires a Parameter2, as the other narrowing
    * setters do for their types.
    */
   public void setDenary(ParameterRef parameter) {
      if ($assertionsDisabled || isValid()) {
         if ($assertionsDisabled || parameter instanceof Parameter2) {
            if ($assertionsDisabled || isValid()) {
               setDenary((Parameter2) parameter);
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * setPrimary's sequence applied to a Parameter2 value and the denary descriptor; it is the last
    * slot and has the same ordering rules.
    */
   protected void setDenary(Parameter2 value) {
      if ($assertionsDisabled || value != null) {
         if ($assertionsDisabled || value instanceof Parameter2) {
            if ($assertionsDisabled || isValid()) {
               boolean strong = getOwner().getDenarySlot().getStrength() == ReferenceStrength.STRONG;
               // A value equal to the stored one returns early, with no bind, hook or event.
               if (!value.equals(denary)) {
                  bindSlot(getOwner().getDenarySlot(), this, value, false);
                  Parameter2 oldValue = denary;
                  denary = value;
                  if (value != null && strong) {
                     value.attach(getOwner().getDenarySlot(), this);
                     retainReference(value);
                  }
                  // Hook receives the previous Parameter2, which may be null after construction
                  // alone.
                  onDenaryChanged(oldValue);
                  if (denaryListeners != null) {
                     ListenerList listeners = (ListenerList) denaryListeners.get(this);
                     if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, getOwner().getDenarySlot()), value, oldValue);
                     }
                  }
                  // Released last on a strong slot, so listeners still see the old value before it
                  // is detached.
                  if (oldValue != null && strong) {
                     oldValue.attach((ParentRef) null, (ChangeContext) null);
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();   
      }
   }

   /**
    * Per-change hook for denary; the base version only asserts validity.
    */
   protected void onDenaryChanged(Parameter2 oldValue) {
      if (!$assertionsDisabled && !isValid()) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates denaryListeners and this node's list, then appends the listener.
    */
   public void addDenaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if (denaryListeners == null) denaryListeners = new HashMap();
            ListenerList listeners = (ListenerList) denaryListeners.get(this);
            if (listeners == null) {
               listeners = new ListenerList();
               denaryListeners.put(this, listeners);
            }
            listeners.addListener(listener);
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * Same removal rules as the other slots, scoped to denaryListeners.
    */
   public void removeDenaryListener(ChangeListener listener) {
      if ($assertionsDisabled || listener != null) {
         if ($assertionsDisabled || isValid()) {
            if ($assertionsDisabled || denaryListeners != null) {
               if (denaryListeners != null) {
                  ListenerList listeners = (ListenerList) denaryListeners.get(this);
                  if ($assertionsDisabled || listeners != null) {
                     if (listeners != null) {
                        listeners.removeListener(listener);
                        if (listeners.getListenerCount() == 0) denaryListeners.remove(this);
                     }
                  } else {
                     throw new AssertionError();
                  }
               }
            } else {
               throw new AssertionError();
            }
         } else {
            throw new AssertionError();
         }
      } else {
         throw new AssertionError();
      }
   }

   /**
    * The context, the host and the context holder are all the owner menu style, so they change
    * only if Platform returns a different style.
    */
   @Override
   public NodeContextBase getContext() {
      return getOwner();
   }

   /**
    * Answers with the cursor frame from toPrimaryTarget rather than this node, so whether repeated
    * calls return the same object depends on createCursorFrame.
    */
   @Override
   public BaseNode getNode() {
      return toPrimaryTarget();
   }

   /**
    * Host is the owner menu style, fetched from Platform on every call.
    */
   @Override
   public HostContext getHost() {
      return getOwner();
   }

   /**
    * The style answer is the same cursor frame path as getNode, which requires the subclass to be
    * a CursorFrameState.
    */
   @Override
   public StyleValue getStyle() {
      return toPrimaryTarget();
   }

   /**
    * Change context also comes from toPrimaryTarget, so it is whatever cursor frame the menu style
    * builds for this node.
    */
   @Override
   public ChangeContext getChangeContext() {
      return toPrimaryTarget();
   }

   /**
    * Context holder is the owner menu style, the same object getHost returns on that call.
    */
   @Override
   public ContextHolder getContextHolder() {
      return getOwner();
   }
   
   /**
    * Does not call super.clone and copies neither slots nor listener registrations; it returns the
    * cursor frame from toPrimaryTarget.
    */
   @Override
   public Object clone() {
      return toPrimaryTarget();   
   }
}
