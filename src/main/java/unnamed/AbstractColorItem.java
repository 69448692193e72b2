/*
 * Holds an item's active flag, five colors, two Curve values and a binding, and routes every
 * change through the same path. Each public final setter brackets the change with the item's
 * EditRecorder when one exists. The setter's apply step forwards to a change step, which ignores
 * equal values; otherwise it fires a registry parameter change, stores the value, runs an
 * overridable hook with the old value and notifies listeners registered for this item. Listener
 * lists live in static maps shared by every instance and keyed by the item. The many context
 * accessors hand back either the shared registry singleton or the device found for this item.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.SerialState;
import java.util.HashMap;

/**
 * Subclasses must supply createBinding. The setters are final so the recording bracket always
 * wraps a change, while the apply, change and on...Changed steps stay protected and can be
 * overridden.
 */
public abstract class AbstractColorItem extends BaseItem implements StyleSource {

	protected AbstractColorItem(){
	}
	
	/**
	 * Empty and final, so subclasses cannot hook setup here; the binding is built in onCreate and
	 * in the two init paths instead.
	 */
	protected final void initialize(){
	}
	
	@Override
	protected void onCreate(){
		// super runs first so base state exists before the subclass factory builds the binding,
		// which is then attached to the registry's binding parameter with this item as owner.
		super.onCreate();
		binding = createBinding();
		binding.attach(getRegistry().getBindingParam(), this);
	}
	
	protected abstract Binding2 createBinding();
	
	@Override
	public void initFromContext( ChangeContext context) {
		super.initFromContext(context);
        // Restoring from a change context expects super to have left no binding, because a fresh
        // one is created and attached here; the check only runs with assertions enabled.
        assert(binding == null);
		binding = createBinding();
		binding.attach(getRegistry().getBindingParam(), this);
	}

	@Override
	public void initFromSerial( SerialState serialState){
		super.initFromSerial(serialState);
        // Same rule as the context path: after super restores serial state, the binding must still
        // be null before it is rebuilt.
        assert(binding == null);
		binding = createBinding();
		binding.attach(getRegistry().getBindingParam(), this);
	}


	public DeviceNode2 getDevice(){
		// The cast of this to DeviceNode2 requires the concrete subclass to be a DeviceNode2,
		// otherwise a ClassCastException is thrown before the registry is asked for the device.
		return (DeviceNode2)ServiceRegistry2.getInstance().findDevice((StyleValue)(DeviceNode2)this);
	}

	
	public ParameterRegistry getRegistry(){
		// Every item returns the same singleton, so all parameter keys fetched through it are
		// shared across items.
		return ServiceRegistry2.getInstance();
	}
	

	public BoolParamRef getActiveParameter(){
		assert(isValid());
		// A new reference is built on each call, pairing this item with the registry's active key;
		// the same kind of object is handed to the recorder and to listeners.
		return new BoolParamRef(this, getRegistry().getActiveParam());
	}

	/**
	 * Starts false. Writing it directly from a subclass skips recording, registry events and
	 * listeners, which only changeActive triggers.
	 */
	protected boolean active=false;

	@Override
	public boolean isActive(){
        assert(isValid());
		return active;
	}

	@Override
	public final void setActive(boolean b){
		assert(isValid());
		// The recorder sees the new value before it is applied and is finished after. Setting the
		// current value still records and finishes, but changeActive then fires nothing.
		EditRecorder recorder = EditRecorder.forObject(this);
		if(recorder!=null) 
			recorder.record(getActiveParameter(), Boolean.valueOf(b));
		
		applyActive(b);
		
		if(recorder!=null)
			recorder.finish();
	}
	
	/**
	 * Sits between recording and changing so a subclass can adjust or veto the value; the default
	 * just forwards.
	 */
	protected void applyActive(boolean b){
		assert(isValid());
		changeActive(b);
	}
	
	protected void changeActive(boolean b){
		assert(isValid());
		
		// Example: active false, b true. The registry event carries true while the field still
		// reads false, then the field becomes true, onActiveChanged gets false, and listeners get
		// (parameter, true, false).
		if (b != active) 
		{ 
			fireParameterChange(getRegistry().getActiveParam(), this, b); 
			boolean old = active; 
			active = b; 
			onActiveChanged(old); 
			
			if(activeListeners != null)
			{ 
				ListenerList list = (ListenerList)activeListeners.get(this); 
				if (list != null) {
					list.fireValueChanged(getActiveParameter(), b, old); 
				} 
			} 
		} 
	}
	
	/**
	 * Empty default; when it runs the field already holds the new value and the argument is the
	 * previous one.
	 */
	protected void onActiveChanged(boolean prevActive){
		assert(isValid());
	}
	
	/**
	 * One static map for all items, created on the first add and null until then, which is why
	 * changeActive checks it. Each entry maps an item to its own ListenerList.
	 */
	private static HashMap activeListeners;

	public void addActiveListener(ChangeListener activeListener){
		assert(activeListener != null);
		assert(isValid());
		
		// Lazy creation means items with no listeners cost no map at all.
		if(activeListeners == null)
		{            
			activeListeners = new HashMap();         
		} 
			
		ListenerList list = (ListenerList)activeListeners.get(this); 
		// First listener for this item creates its list; later adds reuse it.
		if (list == null) { 
			list = new ListenerList(); 
			activeListeners.put(this, list);            
		} 
			
		list.addListener(activeListener);
	}

   public void removeActiveListener(ChangeListener l){
		assert(isValid());
	   // The assertions and the matching if checks cover the same case, so with assertions
	   // disabled, removing from an item that never had listeners is a quiet no-op instead of a
	   // NullPointerException.
	   assert( activeListeners != null);
		
		if(activeListeners != null) 	{
			
			ListenerList list = (ListenerList)activeListeners.get(this);            
			assert( list != null);
			
			if(list != null) {
				list.removeListener(l);
				// Dropping the empty entry keeps the static map from holding on to items that no
				// longer have listeners.
				if (list.getListenerCount() == 0) 	          
					activeListeners.remove(this); 
				} 
			} 
		}
	



	/**
	 * Null until onCreate or one of the init paths runs, so getBinding and getBindable return null
	 * before then.
	 */
	protected Binding2 binding;

	
	public Binding2 getBinding(){
		return binding;
	}

	public BindingParameter getBindingParameter(){
		assert(isValid());
		// Built fresh each call, like the other parameter accessors; it wraps the same registry
		// key the binding was attached to.
		return new BindingParameter(this, getRegistry().getBindingParam());
	}
	

	

	public ColorParameter getPrimaryColorParameter(){
		assert(isValid());
		return new ColorParameter(this, getRegistry().getPrimaryColorParam());
	}

	protected Color primaryColor = new Color(1.0f, 0.5137255f, 0.16470589f, 1f);

	@Override
	public Color getPrimaryColor(){
		assert(isValid());
		return primaryColor;
	}

	/**
	 * A null color passes through recording and is only stopped by the assertion in
	 * changePrimaryColor, and only when assertions are enabled.
	 */
	public final void setPrimaryColor(Color c){
		assert(isValid());
		EditRecorder recorder = EditRecorder.forObject(this);
		if( recorder != null) 
			recorder.record(getPrimaryColorParameter(), c); 
					
		applyPrimaryColor(c);
		
		if(recorder!=null) 
			recorder.finish();
	}
	
	protected void applyPrimaryColor(Color c){
		assert(isValid());
		changePrimaryColor(c);
	}
	
	protected void changePrimaryColor(Color c){
		assert(isValid());
		assert(c!=null);
		// Compared with isEqual rather than by reference, so passing a new but equal color fires
		// no event and runs no hook.
		if (!c.isEqual(primaryColor)) 
		{ 
			// The registry hears of the change before the field is written, so anything reading
			// getPrimaryColor during this event still sees the old color.
			fireParameterChange(getRegistry().getPrimaryColorParam(), this, c); 
			Color old = primaryColor; 
			primaryColor = c; 
			// The hook runs before listeners, so subclass state it updates is already current when
			// listeners are told.
			onPrimaryColorChanged(old); 
			
			if(primaryColorListeners != null) 

			{ 
				ListenerList list = (ListenerList)primaryColorListeners.get(this); 

				if (list != null) 
				{
					list.fireValueChanged(getPrimaryColorParameter(), c, old); 
				} 
			} 
		}
	}
		
	
	protected void onPrimaryColorChanged(Color prevPrimaryColor){
		assert(isValid());
	}
	
	/**
	 * Separate static map from the other properties; an item can have primary color listeners
	 * without having any others.
	 */
	private static HashMap primaryColorListeners;

	public void addPrimaryColorListener(ChangeListener l){
		assert(l != null);
		assert(isValid());
		if(primaryColorListeners == null) 
		{            
			primaryColorListeners = new HashMap();         
		} 
		
		ListenerList list = (ListenerList)primaryColorListeners.get(this); 
		
		if (list == null) 
		{ 
			list = new ListenerList(); 
			primaryColorListeners.put(this, list);            
		} 
		
		list.addListener(l);
	}

	public void removePrimaryColorListener(ChangeListener l){
		assert(isValid());
		assert( primaryColorListeners != null);
		
		if(primaryColorListeners != null) 			
		{ 

			ListenerList list = (ListenerList)primaryColorListeners.get(this); 
			assert( list != null);
			if(list != null) 
			{ 
				// When the last primary color listener goes, the item's entry is removed.
				list.removeListener(l); 

				if (list.getListenerCount() == 0) 	          
					primaryColorListeners.remove(this); 
				} 
			} 
		}
	



	public ColorParameter getSecondaryColorParameter() {
		assert(isValid());
		return new ColorParameter(this, getRegistry().getSecondaryColorParam());
	}

	/**
	 * Own default, independent of the primary color; only changeSecondaryColor updates it with
	 * events.
	 */
	protected Color secondaryColor = new Color(0.14509805f, 0.7882353f, 1.0f, 1.0f);

	@Override
	public Color getSecondaryColor(){
		assert(isValid());
		return secondaryColor;
	}

	public final void setSecondaryColor(Color c){
		assert(isValid());

		EditRecorder recorder = EditRecorder.forObject(this);
		
		if( recorder != null) 
			recorder.record(getSecondaryColorParameter(), c); 
		
		applySecondaryColor(c);
		
		if(recorder!=null) 
			recorder.finish();
	}
	
	protected void applySecondaryColor(Color c){
		assert(isValid());
		changeSecondaryColor(c);
	}
	
	/**
	 * Same order as the primary color: compare with isEqual, fire to the registry, store, call the
	 * hook, then notify this item's listeners with new and old values.
	 */
	protected void changeSecondaryColor(Color c){
		assert(isValid());

		assert(c!=null);
		
		if (!c.isEqual(secondaryColor)) 
		{            
			fireParameterChange(getRegistry().getSecondaryColorParam(), this, c);
			Color old = secondaryColor; 
			secondaryColor = c; 
			onSecondaryColorChanged(old); 
			
			if(secondaryColorListeners != null) 
			{ 
				ListenerList list = (ListenerList)secondaryColorListeners.get(this); 
				if (list != null) { list.fireValueChanged(getSecondaryColorParameter(), c, old); } 
			} 
		}
	}
	
	protected void onSecondaryColorChanged(Color prevSecondaryColor){
		assert(isValid());
	}
	
	/**
	 * Shared by every instance and keyed by the item, like the other listener maps.
	 */
	private static HashMap secondaryColorListeners;

	public void addSecondaryColorListener(ChangeListener l){
		assert(l != null);
		assert(isValid());
		if(secondaryColorListeners == null) 
		{            
			secondaryColorListeners = new HashMap();         
		} 
		
		ListenerList list = (ListenerList)secondaryColorListeners.get(this); 
		
		if (list == null) 
		{ 
			list = new ListenerList(); 
			secondaryColorListeners.put(this, list);            
		} 
		
		list.addListener(l);
	}

	/**
	 * Removal follows the same pattern as the other properties: it empties and drops the item's
	 * entry after its last listener leaves.
	 */
	public void removeSecondaryColorListener(ChangeListener l){
		assert(isValid());
		assert( secondaryColorListeners != null);
		
		if(secondaryColorListeners != null) 			
		{ 
			ListenerList list = (ListenerList)secondaryColorListeners.get(this); 
			assert( list != null);
			
			if(list != null) 
			{ 
				list.removeListener(l); 
				if (list.getListenerCount() == 0) 	          
					secondaryColorListeners.remove(this); 
			} 
		} 
	}




	public ColorParameter getBackgroundColorParameter(){
		assert(isValid());
		return new ColorParameter(this, getRegistry().getBackgroundColorParam());
	}

	protected Color backgroundColor = new Color(0.2f, 0.2f, 0.2f, 1.0f);

	@Override
	public Color getBackgroundColor(){
		assert(isValid());
		return backgroundColor;
	}

	/**
	 * Like the other color setters, records before applying and finishes afterwards whenever an
	 * EditRecorder exists for this item.
	 */
	public final void setBackgroundColor(Color c){
		assert(isValid());
		EditRecorder recorder = EditRecorder.forObject(this);
		if(recorder != null) 
			recorder.record(getBackgroundColorParameter(), c);
		
		applyBackgroundColor(c);
		
		if(recorder!=null) 
			recorder.finish();
	}
	
	protected void applyBackgroundColor(Color c){
		assert(isValid());
		changeBackgroundColor(c);
	}
	
	protected void changeBackgroundColor(Color c){
		assert(isValid());
		assert(c!=null);
		
		// An equal color ends here with no registry event, no hook and no listener call.
		if (!c.isEqual(backgroundColor)) 
		{  
			fireParameterChange(getRegistry().getBackgroundColorParam(), this, c);
			Color old = backgroundColor; 
			backgroundColor = c; 
			onBackgroundColorChanged(old); 
			if(backgroundColorListeners != null) 
			{ 
				ListenerList list = (ListenerList)backgroundColorListeners.get(this); 
				if (list != null) { list.fireValueChanged(getBackgroundColorParameter(), c, old); } 
			} 
		}
	}
	
	protected void onBackgroundColorChanged(Color prevBackgroundColorChanged){
		assert(isValid());
	}
	
	private static HashMap backgroundColorListeners;

	/**
	 * Creates the shared map and the item's list on demand before adding.
	 */
	public void addBackgroundColorListener(ChangeListener l){
		assert(l != null);
		assert(isValid());
		if(backgroundColorListeners == null){            
			backgroundColorListeners = new HashMap();         
		} 
		ListenerList list = (ListenerList)backgroundColorListeners.get(this); 
		if (list == null) { 
			list = new ListenerList(); 
			backgroundColorListeners.put(this, list);            
		} 
		
		list.addListener(l);
	}

	public void removeBackgroundColorListener(ChangeListener l){
		assert(isValid());
		assert( backgroundColorListeners != null);
		
		if(backgroundColorListeners != null) 			{  
			ListenerList list = (ListenerList)backgroundColorListeners.get(this);  
			assert( list != null);
			if(list != null) 			{
				list.removeListener(l); 
				if (list.getListenerCount() == 0) 	          
					backgroundColorListeners.remove(this); 
				} 
			}
		}
	



	public ColorParameter getForegroundColorParameter(){
		assert(isValid());
		return new ColorParameter(this, getRegistry().getForegroundColorParam());
	}

	protected Color foregroundColor = new Color(0.73333335f, 0.73333335f, 0.73333335f, 1.0f);

	@Override
	public Color getForegroundColor(){
		assert(isValid());
		return foregroundColor;
	}

	/**
	 * Setting the foreground color follows the same recorder bracket as the other colors.
	 */
	public final void setForegroundColor(Color c){
		assert(isValid());
		EditRecorder recorder = EditRecorder.forObject(this);
		if(recorder != null) 
			recorder.record(getForegroundColorParameter(), c);
		
		applyForegroundColor(c);
		
		if(recorder!=null) 
			recorder.finish();
	}
	
	protected void applyForegroundColor(Color c){
		assert(isValid());
		changeForegroundColor(c);
	}
	
	protected void changeForegroundColor(Color c){
		assert(isValid());
		assert(c!=null);
		// The registry event is fired with the new color before foregroundColor changes, and
		// listeners get both values afterwards.
		if (!c.isEqual(foregroundColor)) 
		{             
			fireParameterChange(getRegistry().getForegroundColorParam(), this, c);
			Color old = foregroundColor; 
			foregroundColor = c; 
			onForegroundColorChanged(old); 
			if(foregroundColorListeners != null) 
			{  
				ListenerList list = (ListenerList)foregroundColorListeners.get(this); 
				if (list != null) { list.fireValueChanged(getForegroundColorParameter(), c, old); } 
			} 
		}
	}
	
	protected void onForegroundColorChanged(Color prevForegroundColorChanged){
		assert(isValid());
	}
	
	private static HashMap foregroundColorListeners;

	public void addForegroundColorListener(ChangeListener l){
		assert(l != null);
		assert(isValid());
		if(foregroundColorListeners == null) 
		{            
			foregroundColorListeners = new HashMap();         
		} 
		ListenerList list = (ListenerList)foregroundColorListeners.get(this); 
		if (list == null) { 
			list = new ListenerList(); 
			foregroundColorListeners.put(this, list);            
		} 
		
		list.addListener(l);
	}

	public void removeForegroundColorListener(ChangeListener l){
		assert(isValid());
		assert( foregroundColorListeners != null);
		if(foregroundColorListeners != null) 			{             
			ListenerList list = (ListenerList)foregroundColorListeners.get(this);  
			assert( list != null);
			if(list != null) 			{
				list.removeListener(l); 
				if (list.getListenerCount() == 0) 	          
					foregroundColorListeners.remove(this); 
				} 
			} 
		}
	



	public EnumParameter getInterpolationParameter(){
		assert(isValid());
		return new EnumParameter(this, getRegistry().getInterpolationParam());
	}

	/**
	 * Starts as LINEAR and is kept apart from the curve field, which has the same default.
	 */
	protected Curve interpolation = Curve.LINEAR;

	@Override
	public Curve getInterpolation(){
		assert(isValid());
		return interpolation;
	}

	/**
	 * The Curve is recorded through an EnumParameter rather than a ColorParameter, but the bracket
	 * is the same.
	 */
	public final void setInterpolation(Curve c){
		assert(isValid());
		EditRecorder recorder = EditRecorder.forObject(this);
		if(recorder != null) 
			recorder.record(getInterpolationParameter(), c);
		
		applyInterpolation(c);
		
		if(recorder!=null) 
			recorder.finish();
	}
	
	protected void applyInterpolation(Curve c){
		assert(isValid());
		changeInterpolation(c);
	}
	
	protected void changeInterpolation(Curve c){
		assert(isValid());
		assert(c!=null);
		// Curve values are compared with equals, unlike colors, which use isEqual.
		if (!c.equals(this.interpolation)) 
		{             
			fireParameterChange(getRegistry().getInterpolationParam(), this, c);
			Curve old = interpolation;
			interpolation = c; 
			onInterpolationChanged(old); 
			if(interpolationListeners != null) 
			{  
				ListenerList list = (ListenerList)interpolationListeners.get(this); 
				if (list != null) { list.fireValueChanged(getInterpolationParameter(), c, old); } 
				} 
			} 
	}
	
	protected void onInterpolationChanged(Curve prevInterpolation){
		assert(isValid());
	}
	
	private static HashMap interpolationListeners;

	/**
	 * Listener lists for interpolation are kept per item in their own static map.
	 */
	public void addInterpolationListener(ChangeListener l){
		assert(l != null);
		assert(isValid());
		if(interpolationListeners == null) 
		{            
			interpolationListeners = new HashMap();         
		} 
		ListenerList list = (ListenerList)interpolationListeners.get(this);
		if (list == null) { 
			list = new ListenerList(); 
			interpolationListeners.put(this, list);            
		} 
		
		list.addListener(l);
	}

	public void removeInterpolationListener(ChangeListener l){
		assert(isValid());
		assert( interpolationListeners != null);
		if(interpolationListeners != null) 			{ 
			ListenerList list = (ListenerList)interpolationListeners.get(this);  
			assert( list != null);
			if(list != null) 			{ 
				list.removeListener(l); 
				if (list.getListenerCount() == 0) 	          
					interpolationListeners.remove(this); 
				} 
		} 
	}




	public EnumParameter getCurveParameter(){
		assert(isValid());
		return new EnumParameter(this, getRegistry().getCurveParam());
	}

	/**
	 * A separate Curve with its own parameter key, listeners and hook; changing it never touches
	 * interpolation.
	 */
	protected Curve curve = Curve.LINEAR;

	@Override
	public Curve getCurve(){
		assert(isValid());
		return curve;
	}

	public final void setCurve(Curve c){
		assert(isValid());
		EditRecorder recorder = EditRecorder.forObject(this);
		if(recorder != null)
			recorder.record(getCurveParameter(), c);
		
		applyCurve(c);
		
		if(recorder!=null) 
			recorder.finish();
	}
	
	protected void applyCurve(Curve c){
		assert(isValid());
		changeCurve(c);
	}
	
	protected void changeCurve(Curve c){
		assert(isValid());
		assert(c!=null);
		// An equal curve causes no event; otherwise the registry hears first, then the field, hook
		// and listeners follow in that order.
		if (!c.equals(this.curve)) 
		{             
			fireParameterChange(getRegistry().getCurveParam(), this, c);
			Curve old = curve;
			curve = c; 
			onCurveChanged(old); 
			if(curveListeners != null) 
			{  
				ListenerList list = (ListenerList)curveListeners.get(this); if (list != null) { list.fireValueChanged(getCurveParameter(), c, old); } 
				} 
			} 
	}
	
	protected void onCurveChanged(Curve prevCurve){
		assert(isValid());
	}
	
	private static HashMap curveListeners;

	public void addCurveListener(ChangeListener l){
		assert(l != null);
		assert(isValid());
		if(curveListeners == null) 
		{            
			curveListeners = new HashMap();         
		} 
		ListenerList list = (ListenerList)curveListeners.get(this); 
		if (list == null) { 
			list = new ListenerList(); 
			curveListeners.put(this, list);            
		} 
		
		list.addListener(l);
	}

	/**
	 * Asserts that the map and this item's list already exist, then drops the entry once it is
	 * empty.
	 */
	public void removeCurveListener(ChangeListener l){
		assert(isValid());
		assert( curveListeners != null);
		if(curveListeners != null) 			{ 
			ListenerList list = (ListenerList)curveListeners.get(this);  
			assert( list != null);
			if(list != null) 			{
				list.removeListener(l); 
				if (list.getListenerCount() == 0) 	          
					curveListeners.remove(this); 
				} 
			} 
		}
	



	public ColorParameter getHighlightColorParameter(){
		assert(isValid());
		return new ColorParameter(this, getRegistry().getHighlightColorParam());
	}

	/**
	 * Default color differs from the others only in its values; it is handled by the same change
	 * path.
	 */
	protected Color highlightColor = new Color(0.6901961f, 1.0f, 0.6784314f, 0.46666667f);

	@Override
	public Color getHighlightColor(){
		assert(isValid());
		return highlightColor;
	}

	public final void setHighlightColor(Color c){
		assert(isValid());
		EditRecorder recorder = EditRecorder.forObject(this);
		if(recorder != null)
			recorder.record(getHighlightColorParameter(), c);
		
		applyHighlightColor(c);
		
		if(recorder!=null) 
			recorder.finish();
	}
	
	protected void applyHighlightColor(Color c){
		assert(isValid());
		changeHighlightColor(c);
	}
	
	protected void changeHighlightColor(Color c){
		assert(isValid());
		assert(c!=null);
		// Compared with isEqual, so an equal highlight color leaves everything untouched.
		if (!c.isEqual(highlightColor)) 
		{              
			fireParameterChange(getRegistry().getHighlightColorParam(), this, c);
			Color old = highlightColor;
			highlightColor = c; 
			onHighlightColorChanged(old); 
			if(highlightColorListeners != null) 
			{  
				ListenerList list = (ListenerList)highlightColorListeners.get(this); 
				if (list != null) { list.fireValueChanged(getHighlightColorParameter(), c, old); } 
			} 
		} 
	}
	
	protected void onHighlightColorChanged(Color prevHighlightColorChanged){
		assert(isValid());
	}
	
	private static HashMap highlightColorListeners;

	public void addHighlightColorListener(ChangeListener l){
		assert(l != null);
		assert(isValid());
		if(highlightColorListeners == null) 
		{            
			highlightColorListeners = new HashMap();         
		} 
		ListenerList list = (ListenerList)highlightColorListeners.get(this); 
		if (list == null) { 
			list = new ListenerList(); 
			highlightColorListeners.put(this, list);            
		} 
		
		list.addListener(l);
	}

	/**
	 * Removing the last highlight listener deletes the item's entry from the shared map.
	 */
	public void removeHighlightColorListener(ChangeListener l){
		assert(isValid());
		assert( highlightColorListeners != null);
		if(highlightColorListeners != null) 			{ 
			ListenerList list = (ListenerList)highlightColorListeners.get(this);  
			assert( list != null);
			if(list != null) 			{
				list.removeListener(l); 
				if (list.getListenerCount() == 0) 	          
					highlightColorListeners.remove(this); 
				} 
			} 
		}
	



	@Override
	public ParameterContext getParameterContext(){
		// The registry singleton serves as the parameter context, as it does for several other
		// accessors below.
		return getRegistry();
	}



	@Override
	public BaseItem getParentItem(){
		// The parent is the device found by the registry for this item, so it can only be as
		// current as that lookup.
		return getDevice();
	}



	@Override
	public HostContext getHostContext(){
		return getRegistry();
	}



	@Override
	public StyleValue getStyleValue(){
		// The style value comes from the device lookup, not from this item's own colors.
		return getDevice();
	}



	@Override
	public DeviceHolder getDeviceHolder(){
		return getDevice();
	}



	@Override
	public ParameterContextView getParameterContextView(){
		return getRegistry();
	}



	@Override
	public HostContext2 getHostContext2(){
		return getRegistry();
	}



	@Override
	public ParameterRegistryView getParameterRegistryView(){
		// Delegates to the device, unlike getParameterContextView, which returns the registry.
		return getDevice();
	}



	@Override
	public BindingContext getBindingContext(){
		return getRegistry();
	}



	@Override
	public DeviceParameterSource getDeviceParameterSource(){
		return getDevice();
	}



	@Override
	public ParamKeys getParamKeys(){
		return getRegistry();
	}

	@Override
	public Bindable getBindable() {
		// Returns the binding field as is, so it is null until the binding has been created.
		return getBinding();
	}

	@Override
	public ControlBase2 getControlBase() {
		return getDevice();
	}

	@Override
	public ChangeContext getChangeContext() {
		return getDevice();
	}

	@Override
	public ContextHolder getContextHolder() {
		return getRegistry();
	}

	@Override
	public Object clone() {
		// Returns the device looked up through getDevice; no new item is built.
		return getDevice();
	}
}
