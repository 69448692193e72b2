/*
 * Parameter named "selected_file" that stores a BrowserValue on each owner rather than in a
 * document; every accessor casts the owner to ObservableValueWidget and calls its value methods.
 * The generic node, object and binding accessors each map onto the typed file-result methods. As a
 * result, all writes except the raw ones go through updateValue and fire change events. getDefault
 * resolves its type through the key "float_library.file_result" in the semantic context.
 */
package unnamed;

public class SelectedFileParameter extends ParameterBase {
	/**
	 * Takes the assertion status of PopupBrowserDialogWidget, not of this class.
	 */
	static final boolean assertionsDisabled = !PopupBrowserDialogWidget.class.desiredAssertionStatus();

	public SelectedFileParameter() {
		super("selected_file", 0, ReferenceStrength.SHARED, "selected_file", false, true);
	}

	/**
	 * The selected file is a setting of the dialog, in no document: it has no root.
	 */
	@Override
	public RootNode getRootNode() {
		return null;
	}

	@Override
	public boolean isTransient() {
		return false;
	}

	@Override
	public PropertyDefault getDefaultType() {
		return ServiceRegistry.getPropertyDefault();
	}

	/**
	 * Writes the owner's value field directly, with no equality check, attach, onValueChanged call
	 * or listener event.
	 */
	public void setFileResultRaw(com.drarovan.ramona.core.CoreObject owner, BrowserValue value) {
		if( !assertionsDisabled && owner == null ) {
			throw new AssertionError();
		}
		else {
			((ObservableValueWidget)owner).value = value;
			return;
		}
	}

	public BrowserValue getFileResult(com.drarovan.ramona.core.CoreObject owner) {
		if( !assertionsDisabled && owner == null ) {
			throw new AssertionError();
		}
		else {
			// Goes through getValue, so it asserts that the owner is initialised.
			return ((ObservableValueWidget)owner).getValue();
		}
	}

	/**
	 * Takes the full update path: the change test, attaching when STRONG, the hook, and the
	 * listener events.
	 */
	public void setFileResult(com.drarovan.ramona.core.CoreObject owner, BrowserValue value) {
		if( !assertionsDisabled && owner == null ) {
			throw new AssertionError();
		}
		else {
			((ObservableValueWidget)owner).updateValue( value );
			return;
		}
	}

	@Override
	public void addListener(com.drarovan.ramona.core.CoreObject owner, ValueListener listener) {
		if( !assertionsDisabled && owner == null ) {
			throw new AssertionError();
		}
		else {
			((ObservableValueWidget)owner).addListener( listener );
			return;
		}
	}

	@Override
	public void removeListener(com.drarovan.ramona.core.CoreObject owner, ValueListener listener) {
		if( !assertionsDisabled && owner == null ) {
			throw new AssertionError();
		}
		else {
			((ObservableValueWidget)owner).removeListener( listener );
			return;
		}
	}

	public com.drarovan.ramona.core.PropertyBinding getFileResultBinding(com.drarovan.ramona.core.CoreObject owner) {
		if( !assertionsDisabled && owner == null ) {
			throw new AssertionError();
		}
		else {
			return ((ObservableValueWidget)owner).getValueBinding();
		}
	}

	@Override
	public PropertyDefault getDefault(com.drarovan.ramona.expression.SemanticContext context) {
		if( !assertionsDisabled && context == null ) {
			throw new AssertionError();
		}
		else {
			// Looks up the same key that getKey returns; a missing entry fails the assertion when
			// assertions are on and is otherwise returned as null.
			PropertyDefault result = (PropertyDefault)context.resolve( "float_library.file_result" );
			if( !assertionsDisabled && result == null ) {
				throw new AssertionError();
			}
			else {
				return result;
			}
		}
	}

	@Override
	public String getKey() {
		return "float_library.file_result";
	}

	@Override
	public PropertyDefault getDeclaredType() {
		throw new UnsupportedOperationException( "Use getToClass(SemanticContext) instead for interface dependencies" );
	}

	/**
	 * Called by PopupBrowserDialogWidget.buildWidget right after this parameter becomes the root
	 * panel; empty here.
	 */
	protected void onReady() {
	}

	@Override
	public void setNodeValue(com.drarovan.ramona.core.CoreObject owner, com.drarovan.ramona.core.CoreNode node) {
		// Casts the node to BrowserValue, so a node of any other type throws ClassCastException.
		setFileResult( owner, (BrowserValue)node );
	}

	@Override
	public void setNodeValueRaw(com.drarovan.ramona.core.CoreObject owner, com.drarovan.ramona.core.CoreNode node) {
		setFileResultRaw( owner, (BrowserValue)node );
	}

	@Override
	public com.drarovan.ramona.core.CoreNode getNodeValue(com.drarovan.ramona.core.CoreObject owner) {
		return getFileResult( owner );
	}

	@Override
	public com.drarovan.ramona.core.BindingRef getBindingRef(com.drarovan.ramona.core.CoreObject owner) {
		// The binding, object binding and value reference accessors all return a new
		// PropertyBinding from the owner's getValueBinding on each call.
		return getFileResultBinding( owner );
	}

	@Override
	public TypeRef getDeclaredTypeRef() {
		// Delegates to getDeclaredType, so it also throws UnsupportedOperationException; use
		// getDefault with a context to obtain the type.
		return getDeclaredType();
	}

	@Override
	public void setObjectValue(com.drarovan.ramona.core.CoreObject owner, Object value) {
		setFileResult( owner, (BrowserValue)value );
	}

	@Override
	public com.drarovan.ramona.core.ObjectBinding getObjectBinding(com.drarovan.ramona.core.CoreObject owner) {
		return getFileResultBinding( owner );
	}

	@Override
	public Object getObjectValue(com.drarovan.ramona.core.CoreObject owner) {
		return getFileResult( owner );
	}

	@Override
	public com.drarovan.ramona.core.ValueRef getValueRef(com.drarovan.ramona.core.CoreObject owner) {
		return getFileResultBinding( owner );
	}
}
