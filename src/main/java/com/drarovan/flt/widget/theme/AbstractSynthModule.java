/*
 * Holds thirteen typed sub-values of a module model and gives each one the same set of operations:
 * a getter, a reference builder, a setter, a change hook, and add and remove methods for
 * listeners. Each property is tied to one style taken from getContext(); for example, input uses
 * the body style and sink uses the text style. That style is used to parent the value, to record
 * the change and to label the change event. A subclass calls bind once to fill every field, and
 * later replacements go through the setX methods, which run their steps in a fixed order. Listener
 * lists live in static maps keyed by module instance. Copying, cloning and context lookups all go
 * through the preferences-tab style returned by ThemeStyles.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ParentRef;
import unnamed.ModuleModel;
import unnamed.GradientValue;
import unnamed.ReferenceStrength;
import unnamed.Binding;
import unnamed.Offset;
import unnamed.Element2;
import unnamed.Reference;
import unnamed.Decay;
import unnamed.Parameter2;
import unnamed.Sink;
import unnamed.Channel2;
import unnamed.LinkSource;
import unnamed.BindingRef;
import unnamed.OffsetRef;
import unnamed.EndpointRef;
import unnamed.ParameterRef;
import unnamed.DecayRef;
import unnamed.ChannelRef;
import unnamed.SinkRef;
import unnamed.ChangeListener;
import unnamed.ListenerList;

/**
 * isAccessAllowed, recordReferenceChange and registerChild are called on this without being
 * declared here, so they are inherited. Every getter, reference builder, setter, hook and listener
 * method below first asserts isAccessAllowed(). Only bind and the context and copy methods skip
 * that check.
 */
public abstract class AbstractSynthModule extends ChangeContext implements ModuleModel
{
   // Listener lists are kept per instance and created lazily.
   private static HashMap sourceListeners;
   /**
    * Channel held for the title style. bind stores it without parenting it, and setSource parents
    * it only when the title style's reference strength is STRONG.
    */
   protected Channel2 source;
   /**
    * Static, so one map serves every instance of the class. Each module is a key whose value is
    * its ListenerList for input changes, and the map stays null until addInputListener first runs.
    */
   private static HashMap inputListeners;
   /**
    * Value held for the body style. Unlike source, it is parented to this module both in bind and
    * in every setInput, whatever the reference strength.
    */
   protected GradientState input;
   /**
    * Raw HashMap of output listeners keyed by module. Its values are cast back to ListenerList on
    * every lookup, so only ListenerList objects may be put in it.
    */
   private static HashMap outputListeners;
   /**
    * Toolbar-style value, parented in bind and on each setOutput regardless of reference strength.
    */
   protected GradientState output;
   /**
    * Created lazily by addControlListener. removeControlListener drops a module's entry once its
    * list is empty.
    */
   private static HashMap controlListeners;
   /**
    * Footer-style value, the third of the four fields that bind parents directly.
    */
   protected GradientState control;
   /**
    * Shared map of filter listeners keyed by module instance, null until the first filter listener
    * is added.
    */
   private static HashMap filterListeners;
   /**
    * Field-style reference. bind stores it unparented, and setFilter parents it only under STRONG
    * strength.
    */
   protected Reference filter;
   /**
    * Scale listener lists, one per module key, shared across all instances because the field is
    * static.
    */
   private static HashMap scaleListeners;
   /**
    * Label-style binding, parented by setScale only when the label style is STRONG.
    */
   protected Binding scale;
   /**
    * Pattern listener map, created on the first addPatternListener call.
    */
   private static HashMap patternListeners;
   /**
    * Button-style reference, handled exactly like filter but against the button style.
    */
   protected Reference pattern;
   /**
    * Tempo listener map, keyed by module and lazily created.
    */
   private static HashMap tempoListeners;
   /**
    * Icon-style element, parented on change only under STRONG strength.
    */
   protected Element2 tempo;
   /**
    * Range listener map, keyed by module and lazily created.
    */
   private static HashMap rangeListeners;
   /**
    * Menu-style reference, the third Reference-typed property alongside filter and pattern.
    */
   protected Reference range;
   /**
    * Offset listener map, keyed by module and lazily created.
    */
   private static HashMap offsetListeners;
   /**
    * Scrollbar-style offset, parented on change only under STRONG strength.
    */
   protected Offset offset;
   /**
    * Gain listener map, keyed by module and lazily created.
    */
   private static HashMap gainListeners;
   /**
    * Border-style parameter, parented on change only under STRONG strength.
    */
   protected Parameter2 gain;
   /**
    * Decay listener map, keyed by module and lazily created.
    */
   private static HashMap decayListeners;
   /**
    * Decay-style value, parented on change only when the decay style is STRONG.
    */
   protected Decay decay;
   /**
    * Sink listener map, keyed by module and lazily created.
    */
   private static HashMap sinkListeners;
   /**
    * Text-style sink. Like input, output and control, it is parented both in bind and on every
    * change.
    */
   protected Sink sink;
   /**
    * desiredAssertionStatus() is read once when the class initialises. Each check of the form
    * !$assertionsDisabled && condition therefore throws AssertionError only when assertions are
    * enabled for this class; otherwise the condition is never evaluated and execution goes on.
    */
   static final boolean $assertionsDisabled = !AbstractSynthModule.class.desiredAssertionStatus();

   /**
    * Leaves every property field null and registers nothing, so a subclass must call bind before
    * the getters return values.
    */
   protected AbstractSynthModule()
   {
   }

   /**
    * Fills every field in parameter order, asserting each argument non-null before assigning it.
    * Only input, output and control, plus sink at the end, are parented here, to the body,
    * toolbar, footer and text styles. No recordReferenceChange, registerChild, hook or listener
    * call is made, so bind sets initial state and leaves no change record.
    */
   protected final void bind(
      Channel2 source,
      GradientState input,
      GradientState output,
      GradientState control,
      Reference filter,
      Binding scale,
      Reference pattern,
      Element2 tempo,
      Reference range,
      Offset offset,
      Parameter2 gain,
      Decay decay,
      Sink sink)
   {
      // With assertions enabled, a null argument throws here. Because fields are assigned one at a
      // time, a failure part way leaves earlier fields set; for example, a null control leaves
      // source, input and output assigned and input and output already parented.
      if (!$assertionsDisabled && source == null) {
         throw new AssertionError();
      }
      else {
         this.source = source;
         if (!$assertionsDisabled && input == null) {
            throw new AssertionError();
         }
         else {
            this.input = input;
            // Parents input to the body style as soon as it is stored, before output is checked.
            // getContext() is called again for each such step.
            this.input.setParent(this.getContext().getBodyStyle(), this);
            if (!$assertionsDisabled && output == null) {
               throw new AssertionError();
            }
            else {
               this.output = output;
               this.output.setParent(this.getContext().getToolbarStyle(), this);
               if (!$assertionsDisabled && control == null) {
                  throw new AssertionError();
               }
               else {
                  this.control = control;
                  this.control.setParent(this.getContext().getFooterStyle(), this);
                  if (!$assertionsDisabled && filter == null) {
                     throw new AssertionError();
                  }
                  else {
                     // From here on, filter through decay are stored bare, and together with
                     // source that makes nine fields. bind itself gives none of them a parent
                     // link.
                     this.filter = filter;
                     if (!$assertionsDisabled && scale == null) {
                        throw new AssertionError();
                     }
                     else {
                        this.scale = scale;
                        if (!$assertionsDisabled && pattern == null) {
                           throw new AssertionError();
                        }
                        else {
                           this.pattern = pattern;
                           if (!$assertionsDisabled && tempo == null) {
                              throw new AssertionError();
                           }
                           else {
                              this.tempo = tempo;
                              if (!$assertionsDisabled && range == null) {
                                 throw new AssertionError();
                              }
                              else {
                                 this.range = range;
                                 if (!$assertionsDisabled && offset == null) {
                                    throw new AssertionError();
                                 }
                                 else {
                                    this.offset = offset;
                                    if (!$assertionsDisabled && gain == null) {
                                       throw new AssertionError();
                                    }
                                    else {
                                       this.gain = gain;
                                       if (!$assertionsDisabled && decay == null) {
                                          throw new AssertionError();
                                       }
                                       else {
                                          this.decay = decay;
                                          if (!$assertionsDisabled && sink == null) {
                                             throw new AssertionError();
                                          }
                                          else {
                                             this.sink = sink;
                                             // sink is the last argument checked and the fourth
                                             // and final one parented, here to the text style.
                                             this.sink.setParent(this.getContext().getTextStyle(), this);
                                             return;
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
            }
         }
      }
   }

   /**
    * Copies this module by passing it to the copy method of the preferences-tab style and casting
    * the result to SynthModule. A ClassCastException follows if copy returns any other type.
    * copyAsChangeContext, copyAsStyleValue and clone all return this.
    */
   public SynthModule getView()
   {
      return (SynthModule)ThemeStyles.getPreferencesTabStyle().copy((StyleValue)this);
   }

   /**
    * Returns the preferences-tab style from ThemeStyles on each call rather than a stored field.
    * Every per-property style (title, body, toolbar and so on) is read from it.
    */
   public ModuleContext getContext()
   {
      return ThemeStyles.getPreferencesTabStyle();
   }

   /**
    * Returns the field directly. It is null before bind has run.
    */
   public Channel2 getSource()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.source;
      }
   }

   /**
    * Builds a fresh BindingParameter pairing this module with the title style on each call.
    * setSource builds the same pairing for its change event.
    */
   public BindingParameter sourceRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getTitleStyle());
      }
   }

   /**
    * Public entry taking the ChannelRef type: it asserts the value is a Channel2 and then casts
    * it. With assertions disabled, a value of another type fails at the cast with
    * ClassCastException.
    */
   public void setSource(ChannelRef value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Channel2)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setSource((Channel2)value);
      }
   }

   /**
    * Order of steps: record the change, swap the field, attach the new value, run the hook, fire
    * listeners, detach the old value. Detaching last lets onSourceChanged and the listeners
    * receive oldValue while it still has its parent link to this module.
    */
   protected void setSource(Channel2 value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Channel2)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // Only strongly held values are re-parented to this module.
         boolean strong = this.getContext().getTitleStyle().getReferenceStrength() == ReferenceStrength.STRONG;
         // An equal value returns with nothing done: no change record, no hook and no event.
         // Setting the same channel twice therefore notifies listeners once. value must be
         // non-null because equals is called on it.
         if (!value.equals(this.source)) {
            // Recorded before the field changes, so the record is made while source still holds
            // the old value. The last argument is false here and for the other strength-checked
            // properties, and true for input, output, control and sink.
            this.recordReferenceChange(this.getContext().getTitleStyle(), this, value, false);
            Channel2 oldValue = this.source;
            this.source = value;
            // value is known to be non-null at this point, since equals was already called on it,
            // so only strong decides. Example: B replaces A under a non-STRONG title style; source
            // becomes B and listeners get (B, A), but B is neither parented nor registered, and A
            // keeps its parent.
            if (value != null && strong) {
               value.setParent(this.getContext().getTitleStyle(), this);
               this.registerChild(value);
            }

            // The hook runs after the field holds the new value and before any listener is told.
            this.onSourceChanged(oldValue);
            // A null map means no source listener was ever added to any module, so firing is
            // skipped.
            if (sourceListeners != null) {
               ListenerList listeners = (ListenerList)sourceListeners.get(this);
               if (listeners != null) {
                  // Listeners receive a new BindingParameter for the title style, then the new
                  // value, then the old one.
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getTitleStyle()), value, oldValue);
               }
            }

            // Mirrors the attach condition: under any strength other than STRONG, the old
            // channel's parent is left alone. oldValue is null only if source was never set.
            if (oldValue != null && strong) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Override point for subclasses; this base version only asserts access. It gets the previous
    * value, possibly null, while source already holds the new one.
    */
   protected void onSourceChanged(Channel2 oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the shared map on first use, then this module's ListenerList, then adds the listener.
    * HashMap keys use equals and hashCode, so two modules that are equal share one list.
    */
   public void addSourceListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (sourceListeners == null) {
            sourceListeners = new HashMap();
         }

         // A module with no list yet gets one here and is stored under its own key before the
         // listener is added.
         ListenerList listeners = (ListenerList)sourceListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            sourceListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes one listener from this module's source list. With assertions enabled, removing when
    * no list exists throws AssertionError; with them disabled, the call does nothing.
    */
   public void removeSourceListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // Checks that some module has added a source listener before; the null test that follows
         // guards the disabled-assertion path.
         if (!$assertionsDisabled) {
            if (sourceListeners == null) {
               throw new AssertionError();
            }
         }

         if (sourceListeners != null) {
            ListenerList listeners = (ListenerList)sourceListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               // Example: add two listeners, remove one, and the count is 1, so the entry stays.
               // Remove the second, the count is 0, and the key is dropped, so setSource finds no
               // list and skips firing.
               if (listeners.getListenerCount() == 0) {
                  sourceListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the body-style value held in the field; it is null only before bind.
    */
   public GradientState getInput()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.input;
      }
   }

   /**
    * Reference for input, pairing this module with the body style, the same style setInput records
    * against and fires with.
    */
   public BindingParameter inputRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getBodyStyle());
      }
   }

   /**
    * Accepts the GradientValue type, asserts the value is a GradientState and casts it. The same
    * pattern is used by setOutput and setControl.
    */
   public void setInput(GradientValue value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof GradientState)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setInput((GradientState)value);
      }
   }

   /**
    * Same order as setSource, except that input is always parented and registered regardless of
    * reference strength, and recordReferenceChange gets true.
    */
   protected void setInput(GradientState value)
   {
      // The null check is enforced only with assertions enabled. A null value that gets past it
      // reaches value.equals below.
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof GradientState)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // Returns early on an equal value, so neither the hook nor the listeners run.
         if (!value.equals(this.input)) {
            // Called with true, unlike the strength-checked setters, and while input still holds
            // the old value.
            this.recordReferenceChange(this.getContext().getBodyStyle(), this, value, true);
            GradientState oldValue = this.input;
            this.input = value;
            // No strength test: replacing input with X always parents X to the body style and
            // registers it as a child. The old value is later detached in every case.
            if (value != null) {
               value.setParent(this.getContext().getBodyStyle(), this);
               this.registerChild(value);
            }

            // The hook sees input already set to the new value and receives the old one.
            this.onInputChanged(oldValue);
            if (inputListeners != null) {
               ListenerList listeners = (ListenerList)inputListeners.get(this);
               if (listeners != null) {
                  // Fires only if this module has at least one input listener registered.
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getBodyStyle()), value, oldValue);
               }
            }

            // Unconditional detach, matching the unconditional attach above. Runs after listeners
            // so they still see the old value attached.
            if (oldValue != null) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * No-op hook apart from the access assertion; subclasses may override it to react to a new
    * input.
    */
   protected void onInputChanged(GradientState oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Same lazy map-then-list creation as addSourceListener, but for the input map.
    */
   public void addInputListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (inputListeners == null) {
            inputListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)inputListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            inputListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes from this module's input list and drops the module key once the list is empty. The
    * assertions require that the map and list exist.
    */
   public void removeInputListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (inputListeners == null) {
               throw new AssertionError();
            }
         }

         if (inputListeners != null) {
            ListenerList listeners = (ListenerList)inputListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  inputListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the toolbar-style value held in the field.
    */
   public GradientState getOutput()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.output;
      }
   }

   /**
    * Reference for output, pairing this module with the toolbar style.
    */
   public BindingParameter outputRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getToolbarStyle());
      }
   }

   /**
    * Casts a GradientValue to GradientState after asserting the type. With assertions disabled,
    * the wrong type fails at the cast.
    */
   public void setOutput(GradientValue value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof GradientState)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setOutput((GradientState)value);
      }
   }

   /**
    * Same steps as setInput but against the toolbar style. Parenting and detaching happen
    * regardless of reference strength.
    */
   protected void setOutput(GradientState value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof GradientState)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!value.equals(this.output)) {
            // Records with true before the field is overwritten.
            this.recordReferenceChange(this.getContext().getToolbarStyle(), this, value, true);
            GradientState oldValue = this.output;
            this.output = value;
            // The new output is parented to the toolbar style and registered every time it differs
            // from the old one.
            if (value != null) {
               value.setParent(this.getContext().getToolbarStyle(), this);
               this.registerChild(value);
            }

            this.onOutputChanged(oldValue);
            if (outputListeners != null) {
               ListenerList listeners = (ListenerList)outputListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getToolbarStyle()), value, oldValue);
               }
            }

            // The previous output loses its parent only after the hook and listeners have run.
            if (oldValue != null) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Empty hook except for the access assertion, called with the previous output.
    */
   protected void onOutputChanged(GradientState oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Adds to this module's output list, creating the static map and then the list if either is
    * missing.
    */
   public void addOutputListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (outputListeners == null) {
            outputListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)outputListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            outputListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removing the last output listener drops the module's key, so setOutput skips firing
    * afterwards.
    */
   public void removeOutputListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (outputListeners == null) {
               throw new AssertionError();
            }
         }

         if (outputListeners != null) {
            ListenerList listeners = (ListenerList)outputListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  outputListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the footer-style value held in the field.
    */
   public GradientState getControl()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.control;
      }
   }

   /**
    * Reference for control, pairing this module with the footer style.
    */
   public BindingParameter controlRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getFooterStyle());
      }
   }

   /**
    * Type-asserts and casts a GradientValue before delegating to the protected setter.
    */
   public void setControl(GradientValue value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof GradientState)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setControl((GradientState)value);
      }
   }

   /**
    * Same steps as setInput, against the footer style, with unconditional parenting.
    */
   protected void setControl(GradientState value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof GradientState)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!value.equals(this.control)) {
            // The change is recorded with true while control still has its old value.
            this.recordReferenceChange(this.getContext().getFooterStyle(), this, value, true);
            GradientState oldValue = this.control;
            this.control = value;
            if (value != null) {
               value.setParent(this.getContext().getFooterStyle(), this);
               this.registerChild(value);
            }

            this.onControlChanged(oldValue);
            if (controlListeners != null) {
               ListenerList listeners = (ListenerList)controlListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getFooterStyle()), value, oldValue);
               }
            }

            // Detaching the old control comes last so the hook and listeners see it attached.
            if (oldValue != null) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Subclass hook for control changes; the base version only checks access.
    */
   protected void onControlChanged(GradientState oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the control map and this module's list on first use, then adds the listener.
    */
   public void addControlListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (controlListeners == null) {
            controlListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)controlListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            controlListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * With assertions disabled, removing from a module that never had control listeners does
    * nothing.
    */
   public void removeControlListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (controlListeners == null) {
               throw new AssertionError();
            }
         }

         if (controlListeners != null) {
            ListenerList listeners = (ListenerList)controlListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               // An empty list is removed from the map rather than kept.
               if (listeners.getListenerCount() == 0) {
                  controlListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the field-style reference.
    */
   public Reference getFilter()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.filter;
      }
   }

   /**
    * Reference for filter, pairing this module with the field style.
    */
   public BindingParameter filterRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getFieldStyle());
      }
   }

   /**
    * Takes the EndpointRef type; filter, pattern and range all accept EndpointRef and cast it to
    * Reference.
    */
   public void setFilter(EndpointRef value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Reference)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setFilter((Reference)value);
      }
   }

   /**
    * Same steps as setSource, but against the field style; parenting depends on that style being
    * STRONG.
    */
   protected void setFilter(Reference value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Reference)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // Strength is read from the field style, not the title style, so filter and source can
         // differ in whether they parent their values.
         boolean strong = this.getContext().getFieldStyle().getReferenceStrength() == ReferenceStrength.STRONG;
         if (!value.equals(this.filter)) {
            this.recordReferenceChange(this.getContext().getFieldStyle(), this, value, false);
            Reference oldValue = this.filter;
            this.filter = value;
            if (value != null && strong) {
               value.setParent(this.getContext().getFieldStyle(), this);
               this.registerChild(value);
            }

            this.onFilterChanged(oldValue);
            if (filterListeners != null) {
               ListenerList listeners = (ListenerList)filterListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getFieldStyle()), value, oldValue);
               }
            }

            // Under STRONG, the previous filter is detached after listeners run; otherwise its
            // parent is untouched.
            if (oldValue != null && strong) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Hook for filter changes, receiving the previous Reference, which may be null if filter was
    * never set.
    */
   protected void onFilterChanged(Reference oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Same lazy creation of map and per-module list as the other add methods.
    */
   public void addFilterListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (filterListeners == null) {
            filterListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)filterListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            filterListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes one filter listener and drops the module key once none are left.
    */
   public void removeFilterListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (filterListeners == null) {
               throw new AssertionError();
            }
         }

         if (filterListeners != null) {
            ListenerList listeners = (ListenerList)filterListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  filterListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the label-style binding.
    */
   public Binding getScale()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.scale;
      }
   }

   /**
    * Reference for scale, pairing this module with the label style.
    */
   public BindingParameter scaleRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getLabelStyle());
      }
   }

   /**
    * Takes the BindingRef type, asserts it is a Binding and casts it.
    */
   public void setScale(BindingRef value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Binding)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setScale((Binding)value);
      }
   }

   /**
    * Strength-checked setter for the label style: the change is recorded with false, and parenting
    * happens only under STRONG.
    */
   protected void setScale(Binding value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Binding)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // Example: with the label style STRONG, replacing S1 with S2 parents and registers S2,
         // fires (S2, S1), then detaches S1.
         boolean strong = this.getContext().getLabelStyle().getReferenceStrength() == ReferenceStrength.STRONG;
         if (!value.equals(this.scale)) {
            this.recordReferenceChange(this.getContext().getLabelStyle(), this, value, false);
            Binding oldValue = this.scale;
            this.scale = value;
            if (value != null && strong) {
               value.setParent(this.getContext().getLabelStyle(), this);
               this.registerChild(value);
            }

            this.onScaleChanged(oldValue);
            if (scaleListeners != null) {
               ListenerList listeners = (ListenerList)scaleListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getLabelStyle()), value, oldValue);
               }
            }

            // The detach is skipped when the label style is not STRONG, matching the skipped
            // attach.
            if (oldValue != null && strong) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Hook for scale changes; the base version only asserts access.
    */
   protected void onScaleChanged(Binding oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a scale listener, creating the shared map and this module's list as needed.
    */
   public void addScaleListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (scaleListeners == null) {
            scaleListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)scaleListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            scaleListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes a scale listener; the assertions require an existing map and list.
    */
   public void removeScaleListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (scaleListeners == null) {
               throw new AssertionError();
            }
         }

         if (scaleListeners != null) {
            ListenerList listeners = (ListenerList)scaleListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  scaleListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the button-style reference.
    */
   public Reference getPattern()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.pattern;
      }
   }

   /**
    * Reference for pattern, pairing this module with the button style, the style setPattern
    * records against and fires with.
    */
   public BindingParameter inputRefPattern()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getButtonStyle());
      }
   }

   /**
    * Takes EndpointRef, asserts it is a Reference and casts it.
    */
   public void setPattern(EndpointRef value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Reference)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setPattern((Reference)value);
      }
   }

   /**
    * Strength-checked setter for the button style, with the same order of steps as setFilter.
    */
   protected void setPattern(Reference value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Reference)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // Only the button style's strength governs pattern's parent handling.
         boolean strong = this.getContext().getButtonStyle().getReferenceStrength() == ReferenceStrength.STRONG;
         if (!value.equals(this.pattern)) {
            this.recordReferenceChange(this.getContext().getButtonStyle(), this, value, false);
            Reference oldValue = this.pattern;
            this.pattern = value;
            if (value != null && strong) {
               value.setParent(this.getContext().getButtonStyle(), this);
               this.registerChild(value);
            }

            this.onPatternChanged(oldValue);
            if (patternListeners != null) {
               ListenerList listeners = (ListenerList)patternListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getButtonStyle()), value, oldValue);
               }
            }

            // Under STRONG, the previous pattern is detached last, after the hook and listeners.
            if (oldValue != null && strong) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Hook for pattern changes; the base version only asserts access.
    */
   protected void onPatternChanged(Reference oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a pattern listener; first use creates the static map.
    */
   public void addPatternListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (patternListeners == null) {
            patternListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)patternListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            patternListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes a pattern listener and drops the module entry once it is empty.
    */
   public void removePatternListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (patternListeners == null) {
               throw new AssertionError();
            }
         }

         if (patternListeners != null) {
            ListenerList listeners = (ListenerList)patternListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  patternListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the icon-style element.
    */
   public Element2 getTempo()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.tempo;
      }
   }

   /**
    * Reference for tempo, pairing this module with the icon style.
    */
   public BindingParameter tempoRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getIconStyle());
      }
   }

   /**
    * Takes the LinkSource type, asserts it is an Element2 and casts it.
    */
   public void setTempo(LinkSource value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Element2)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setTempo((Element2)value);
      }
   }

   /**
    * Strength-checked setter for the icon style; recordReferenceChange gets false.
    */
   protected void setTempo(Element2 value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Element2)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // If the icon style is not STRONG, the new tempo is stored and announced but not parented
         // or registered.
         boolean strong = this.getContext().getIconStyle().getReferenceStrength() == ReferenceStrength.STRONG;
         if (!value.equals(this.tempo)) {
            this.recordReferenceChange(this.getContext().getIconStyle(), this, value, false);
            Element2 oldValue = this.tempo;
            this.tempo = value;
            if (value != null && strong) {
               value.setParent(this.getContext().getIconStyle(), this);
               this.registerChild(value);
            }

            this.onTempoChanged(oldValue);
            if (tempoListeners != null) {
               ListenerList listeners = (ListenerList)tempoListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getIconStyle()), value, oldValue);
               }
            }

            // The old tempo is detached only under STRONG and only after listeners have run.
            if (oldValue != null && strong) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Hook for tempo changes; the base version only asserts access.
    */
   protected void onTempoChanged(Element2 oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a tempo listener with lazy creation of the map and list.
    */
   public void addTempoListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (tempoListeners == null) {
            tempoListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)tempoListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            tempoListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes a tempo listener and drops the module entry once it is empty.
    */
   public void removeTempoListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (tempoListeners == null) {
               throw new AssertionError();
            }
         }

         if (tempoListeners != null) {
            ListenerList listeners = (ListenerList)tempoListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  tempoListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the menu-style reference.
    */
   public Reference getRange()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.range;
      }
   }

   /**
    * Reference for range, pairing this module with the menu style.
    */
   public BindingParameter rangeRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getMenuStyle());
      }
   }

   /**
    * Takes EndpointRef, asserts it is a Reference and casts it.
    */
   public void setRange(EndpointRef value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Reference)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setRange((Reference)value);
      }
   }

   /**
    * Strength-checked setter for the menu style, with the same sequence as setFilter and
    * setPattern.
    */
   protected void setRange(Reference value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Reference)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // The menu style's strength is read fresh on each call before the equality test.
         boolean strong = this.getContext().getMenuStyle().getReferenceStrength() == ReferenceStrength.STRONG;
         if (!value.equals(this.range)) {
            this.recordReferenceChange(this.getContext().getMenuStyle(), this, value, false);
            Reference oldValue = this.range;
            this.range = value;
            if (value != null && strong) {
               value.setParent(this.getContext().getMenuStyle(), this);
               this.registerChild(value);
            }

            this.onRangeChanged(oldValue);
            if (rangeListeners != null) {
               ListenerList listeners = (ListenerList)rangeListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getMenuStyle()), value, oldValue);
               }
            }

            // Detaches the previous range only under STRONG, after the hook and listeners.
            if (oldValue != null && strong) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Hook for range changes; the base version only asserts access.
    */
   protected void onRangeChanged(Reference oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a range listener, creating the map and list on first use.
    */
   public void addRangeListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (rangeListeners == null) {
            rangeListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)rangeListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            rangeListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes a range listener and drops the module entry once its count reaches zero.
    */
   public void removeRangeListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (rangeListeners == null) {
               throw new AssertionError();
            }
         }

         if (rangeListeners != null) {
            ListenerList listeners = (ListenerList)rangeListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  rangeListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the scrollbar-style offset.
    */
   public Offset getOffset()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.offset;
      }
   }

   /**
    * Reference for offset, pairing this module with the scrollbar style.
    */
   public BindingParameter offsetRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getScrollbarStyle());
      }
   }

   /**
    * Takes the OffsetRef type, asserts it is an Offset and casts it.
    */
   public void setOffset(OffsetRef value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Offset)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setOffset((Offset)value);
      }
   }

   /**
    * Strength-checked setter for the scrollbar style; recordReferenceChange gets false.
    */
   protected void setOffset(Offset value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Offset)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // Under a non-STRONG scrollbar style, offset changes still fire events but leave parent
         // links alone.
         boolean strong = this.getContext().getScrollbarStyle().getReferenceStrength() == ReferenceStrength.STRONG;
         if (!value.equals(this.offset)) {
            this.recordReferenceChange(this.getContext().getScrollbarStyle(), this, value, false);
            Offset oldValue = this.offset;
            this.offset = value;
            if (value != null && strong) {
               value.setParent(this.getContext().getScrollbarStyle(), this);
               this.registerChild(value);
            }

            this.onOffsetChanged(oldValue);
            if (offsetListeners != null) {
               ListenerList listeners = (ListenerList)offsetListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getScrollbarStyle()), value, oldValue);
               }
            }

            // The previous offset is detached only under STRONG, and only after listeners.
            if (oldValue != null && strong) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Hook for offset changes; the base version only asserts access.
    */
   protected void onOffsetChanged(Offset oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Adds an offset listener with lazy map and list creation.
    */
   public void addOffsetListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (offsetListeners == null) {
            offsetListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)offsetListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            offsetListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes an offset listener and drops the module entry once it is empty.
    */
   public void removeOffsetListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (offsetListeners == null) {
               throw new AssertionError();
            }
         }

         if (offsetListeners != null) {
            ListenerList listeners = (ListenerList)offsetListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  offsetListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the border-style parameter.
    */
   public Parameter2 getGain()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.gain;
      }
   }

   /**
    * Reference for gain, pairing this module with the border style.
    */
   public BindingParameter gainRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getBorderStyle());
      }
   }

   /**
    * Takes the ParameterRef type, asserts it is a Parameter2 and casts it.
    */
   public void setGain(ParameterRef value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Parameter2)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setGain((Parameter2)value);
      }
   }

   /**
    * Strength-checked setter for the border style, following the same order as setSource.
    */
   protected void setGain(Parameter2 value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Parameter2)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // The border style's strength decides both whether the new gain is attached and whether
         // the old one is detached.
         boolean strong = this.getContext().getBorderStyle().getReferenceStrength() == ReferenceStrength.STRONG;
         if (!value.equals(this.gain)) {
            this.recordReferenceChange(this.getContext().getBorderStyle(), this, value, false);
            Parameter2 oldValue = this.gain;
            this.gain = value;
            if (value != null && strong) {
               value.setParent(this.getContext().getBorderStyle(), this);
               this.registerChild(value);
            }

            this.onGainChanged(oldValue);
            if (gainListeners != null) {
               ListenerList listeners = (ListenerList)gainListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getBorderStyle()), value, oldValue);
               }
            }

            // Under STRONG, the previous gain loses its parent once listeners have been told.
            if (oldValue != null && strong) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Hook for gain changes; the base version only asserts access.
    */
   protected void onGainChanged(Parameter2 oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a gain listener, creating the map and list on first use.
    */
   public void addGainListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (gainListeners == null) {
            gainListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)gainListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            gainListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes a gain listener and drops the module entry once it is empty.
    */
   public void removeGainListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (gainListeners == null) {
               throw new AssertionError();
            }
         }

         if (gainListeners != null) {
            ListenerList listeners = (ListenerList)gainListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  gainListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the decay-style value.
    */
   public Decay getDecay()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.decay;
      }
   }

   /**
    * Reference for decay, pairing this module with the decay style of the context.
    */
   public BindingParameter decayRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getDecayStyle());
      }
   }

   /**
    * Takes the DecayRef type, asserts it is a Decay and casts it.
    */
   public void setDecay(DecayRef value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Decay)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setDecay((Decay)value);
      }
   }

   /**
    * Strength-checked setter for the decay style; recordReferenceChange gets false.
    */
   protected void setDecay(Decay value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Decay)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // Strength comes from the context's decay style, not from the decay value itself.
         boolean strong = this.getContext().getDecayStyle().getReferenceStrength() == ReferenceStrength.STRONG;
         if (!value.equals(this.decay)) {
            this.recordReferenceChange(this.getContext().getDecayStyle(), this, value, false);
            Decay oldValue = this.decay;
            this.decay = value;
            if (value != null && strong) {
               value.setParent(this.getContext().getDecayStyle(), this);
               this.registerChild(value);
            }

            this.onDecayChanged(oldValue);
            if (decayListeners != null) {
               ListenerList listeners = (ListenerList)decayListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getDecayStyle()), value, oldValue);
               }
            }

            // The old decay is detached only under STRONG, after listeners.
            if (oldValue != null && strong) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Hook for decay changes; the base version only asserts access.
    */
   protected void onDecayChanged(Decay oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a decay listener, creating the map and list on first use.
    */
   public void addDecayListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (decayListeners == null) {
            decayListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)decayListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            decayListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes a decay listener and drops the module entry once it is empty.
    */
   public void removeDecayListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (decayListeners == null) {
               throw new AssertionError();
            }
         }

         if (decayListeners != null) {
            ListenerList listeners = (ListenerList)decayListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  decayListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the text-style sink.
    */
   public Sink getSink()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return this.sink;
      }
   }

   /**
    * Reference for sink, pairing this module with the text style.
    */
   public BindingParameter sinkRef()
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         return new BindingParameter(this, this.getContext().getTextStyle());
      }
   }

   /**
    * Takes the SinkRef type, asserts it is a Sink and casts it before delegating.
    */
   public void setSink(SinkRef value)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Sink)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         this.setSink((Sink)value);
      }
   }

   /**
    * Like setInput but with the text style: sink is always parented, registered and later
    * detached, and recordReferenceChange gets true.
    */
   protected void setSink(Sink value)
   {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !(value instanceof Sink)) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         // An equal sink returns early with no record, hook or event.
         if (!value.equals(this.sink)) {
            // Records with true while sink still holds the previous value.
            this.recordReferenceChange(this.getContext().getTextStyle(), this, value, true);
            Sink oldValue = this.sink;
            this.sink = value;
            // The new sink is always parented to the text style and registered, with no strength
            // check.
            if (value != null) {
               value.setParent(this.getContext().getTextStyle(), this);
               this.registerChild(value);
            }

            this.onSinkChanged(oldValue);
            if (sinkListeners != null) {
               ListenerList listeners = (ListenerList)sinkListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(new BindingParameter(this, this.getContext().getTextStyle()), value, oldValue);
               }
            }

            // The previous sink is always detached, and only after the hook and listeners have
            // seen it.
            if (oldValue != null) {
               oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
         }
      }
   }

   /**
    * Hook for sink changes; the base version only asserts access.
    */
   protected void onSinkChanged(Sink oldValue)
   {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a sink listener, creating the map and list on first use.
    */
   public void addSinkListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (sinkListeners == null) {
            sinkListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)sinkListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            sinkListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes a sink listener and drops the module entry once it is empty.
    */
   public void removeSinkListener(ChangeListener listener)
   {
      if (!$assertionsDisabled && listener == null) {
         throw new AssertionError();
      }
      else if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      else {
         if (!$assertionsDisabled) {
            if (sinkListeners == null) {
               throw new AssertionError();
            }
         }

         if (sinkListeners != null) {
            ListenerList listeners = (ListenerList)sinkListeners.get(this);
            if (!$assertionsDisabled && listeners == null) {
               throw new AssertionError();
            }

            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  sinkListeners.remove(this);
               }
            }
         }
      }
   }

   /**
    * Returns the copy made by getView, so the copy goes through the preferences-tab style.
    */
   @Override
   public ChangeContext copyAsChangeContext()
   {
      return this.getView();
   }

   /**
    * Exposes getContext() as the host context, which is the preferences-tab style.
    */
   @Override
   public HostContext getHostContext()
   {
      return this.getContext();
   }

   /**
    * Same copy as copyAsChangeContext, returned as a StyleValue.
    */
   @Override
   public StyleValue copyAsStyleValue()
   {
      return this.getView();
   }

   /**
    * Exposes the same preferences-tab style as the context holder.
    */
   @Override
   public ContextHolder getContextHolder()
   {
      return this.getContext();
   }

   /**
    * Returns getView()'s copy rather than calling super.clone, so cloning goes through the
    * preferences-tab style's copy and yields a SynthModule.
    */
   @Override
   public Object clone()
   {
      return this.getView();
   }
}
