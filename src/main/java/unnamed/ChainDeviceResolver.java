/*
 * Channel device that resolves its class by looking up a fixed name in the given expression scope
 * and casting the result to PropertyDefault.
 */
package unnamed;

public class ChainDeviceResolver extends ChannelDevice
{
  public ChainDeviceResolver()
  {
  }

  @Override
  public PropertyDefault resolveClass(com.drarovan.ramona.expression.ExpressionScope path)
  {
    assert path != null;

    PropertyDefault property = (PropertyDefault)path.lookup("float_core.nested_device_chain");

    assert property != null;
    return property;
  }
}
