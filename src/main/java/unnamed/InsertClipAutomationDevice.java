/*
 * Action, run on an arranger model, that inserts automation taken from a clip. It is marked with
 * the not_engine attribute. Its four parameters are time, source clip, source parameter and
 * selection; invoke reads them by position and passes them on to insertAutomationFromClip.
 */
package unnamed;

import java.util.List;

public class InsertClipAutomationDevice extends ActionDefinition {


    /**
     * Declaration order fixes the list indices invoke reads, 0 to 3. Reordering these lines breaks
     * the casts there.
     */
    protected void declareParameters() {
        addParameter(new ParameterDefinition("time", DoubleType.instance()) );
        addParameter(new ParameterDefinition("source_clip", FloatCore.clipModelClass().referenceType()) );
        addParameter(new ParameterDefinition("source_parameter", FloatCore.automatableParameterClass().referenceType()) );
        addParameter(new ParameterDefinition("selection", FloatCore.selectionClass().referenceType()) );
        // Marks the action with the not_engine attribute.
        setAttribute("not_engine", Boolean.TRUE);

    }

    public InsertClipAutomationDevice() {
        super("insert_automation_from_clip_on_arranger"
                , 3644);
    }

    @Override
    public ClassType getEngineType() {
        return FloatCore.arrangerModelClass();
    }

    @Override
    public ValueType getSignature() {
        return VoidType.instance();
    }

    @Override
    public Object invoke(com.drarovan.ramona.core.ModelObject target, List list) {
        assert target != null;

        // The target must be an ArrangerModel and the list entries must have the declared types,
        // or the casts throw. The time must be a Double, not another Number.
        final ArrangerModel arranger = (ArrangerModel) target;
        arranger.insertAutomationFromClip(
                ((Double) list.get(0)).doubleValue(), (ClipModel) list.get(1),
                (com.drarovan.flt.document.core.iface.AutomatableParameter) list.get(2),
            (Selection) list.get(3));
        // The signature is void, so the result is always null.
        return null;
    }
}
