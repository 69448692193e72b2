/*
 * Turns device handles into source items through DeviceSourceModel.sourceOf with the stored owner;
 * the Object overload casts to DeviceHandle first.
 */
package unnamed;

class ConverterAdapter implements Converter
{
final DeviceSourceModel owner;
ConverterAdapter(final DeviceSourceModel owner) {
super();
this.owner = owner;
}
public SourceItem convert(final DeviceHandle deviceHandle) {
return DeviceSourceModel.sourceOf(this.owner, deviceHandle);
}
@Override
public SourceItem convert(final Object o) {
return convert((DeviceHandle) o);
}
}
