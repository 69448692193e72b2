package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ReferenceTarget;

/**
 * Every class accessor returns a new widget from createSlotWidget, and every copy method returns
 * createSecondary(). Unless a subclass overrides createSlotWidget, all class accessors throw
 * IllegalStateException.
 */
public abstract class AbstractBinding extends BindingBase implements Bindable {
protected AbstractBinding() {
super();
}
/**
 * Does nothing and is final, so subclasses cannot add behaviour here.
 */
protected final void lockState() {}
public abstract SecondaryBinding createSecondary();
public MatrixSceneSlotWidget createSlotWidget() {
throw new IllegalStateException();
}
@Override
public void checkInvariants() throws InvariantFailedException {
super.checkInvariants();
}
@Override
public WidgetClass getWidgetClass() {
return createSlotWidget();
}
@Override
public BindingBase copyAsBindingBase() {
return createSecondary();
}
@Override
public ClassDescriptor getClassDescriptor() {
return createSlotWidget();
}
@Override
public ReferenceTarget copyAsReferenceTarget() {
return createSecondary();
}
@Override
public ModelClass getModelClass() {
return createSlotWidget();
}
@Override
public ModelObject copyAsModelObject() {
return createSecondary();
}
@Override
public NodeClass getNodeClass() {
return createSlotWidget();
}
@Override
public NodeObject copyAsNodeObject() {
return createSecondary();
}
@Override
public ElementClass getElementClass() {
return createSlotWidget();
}
@Override
public ElementObject copyAsElementObject() {
return createSecondary();
}
@Override
public ComponentClass getComponentClass() {
return createSlotWidget();
}
@Override
public ComponentObject copyAsComponentObject() {
return createSecondary();
}
@Override
public SourceItemClass getSourceItemClass() {
return createSlotWidget();
}
@Override
public SourceItem copyAsSourceItem() {
return createSecondary();
}
@Override
public EntityClass getEntityClass() {
return createSlotWidget();
}
@Override
public EntityObject copyAsEntityObject() {
return createSecondary();
}
@Override
public ObjectInstance copyAsObjectInstance() {
return createSecondary();
}
@Override
public ObjectClass getObjectClass() {
return createSlotWidget();
}
@Override
public Object clone() {
return createSecondary();
}
}
