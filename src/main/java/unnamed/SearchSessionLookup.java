/*
 * Resolves a model type by looking up float_library.audio_file_search_session in the evaluation
 * context and casting the result to ModelType.
 */
package unnamed;

public class SearchSessionLookup extends TypeResolver
{
    @Override
    public ModelType resolveType(com.drarovan.ramona.expression.EvaluationContext context)
    {
        assert context != null;
        final ModelType type = (ModelType) context.lookup("float_library.audio_file_search_session");
        assert type != null;
        return type;
    }
}
