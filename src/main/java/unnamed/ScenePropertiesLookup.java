/*
 * Resolves the scene properties object type by looking up float_core.scene_properties in the
 * evaluation context; when assertions are enabled for ScenePropertiesWidget, a null context or a
 * missing entry throws AssertionError instead of returning null.
 */
package unnamed;

public class ScenePropertiesLookup extends ObjectTypeResolver {
    static final boolean assertionsDisabled = !ScenePropertiesWidget.class.desiredAssertionStatus();

    @Override
    public ObjectType resolveType(com.drarovan.ramona.expression.EvaluationContext context) {
        if (!assertionsDisabled && context == null) {
            throw new AssertionError();
        }
        ObjectType scenePropsObjType = (ObjectType) context.lookup("float_core.scene_properties");
        if (assertionsDisabled || scenePropsObjType != null) {
            return scenePropsObjType;
        }
        throw new AssertionError();
    }
}
