/*
 * Reference descriptor whose target type is the registry's target reference type, which both
 * accessors return.
 */
package unnamed;

public class TargetTypeReference extends ReferenceDescriptor {
public TargetTypeReference() {
super();
}
@Override
public ObjectType getTargetType() {
return TypeRegistry.targetReferenceType();
}
@Override
public TypeInfo getTargetTypeInfo() {
return getTargetType();
}
}
