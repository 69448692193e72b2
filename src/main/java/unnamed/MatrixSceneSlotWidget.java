/*
 * Defines the "matrix_scene_slot_widget" type as a child of the matrix slot type in the
 * "core/matrix" category; subclasses pass their own name through the protected constructor.
 */
package unnamed;

public class MatrixSceneSlotWidget extends WidgetClass {
public MatrixSceneSlotWidget() {
super("matrix_scene_slot_widget", 0);
}
protected MatrixSceneSlotWidget(final String s, final int n) {
super(s, n);
}
@Override
public void initType() {
this.setParentType(GlobalContext.matrixSlotType());
}
@Override
public void initProperties() {
super.initProperties();
}
@Override
public void initActions() {
super.initActions();
}
@Override
public String getCategory() {
return "core/matrix";
}
}
