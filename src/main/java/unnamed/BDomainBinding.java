/*
 * Binds the "b_domain" field to model objects that are DeviceNode2 instances, turning generic
 * FieldBinding calls into typed Curve reads and writes on that node. Each per-object method casts
 * its ModelObject to DeviceNode2, so any other kind of object fails with ClassCastException.
 * Generic setters cast their argument to Curve and take one of three write paths: direct field
 * assignment, setCurveState, or setCurveValue. Domain and relationship data come from the shared
 * BDomainDefinition instance.
 */
package unnamed;

import com.drarovan.ramona.core.CurveSetting;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferencedObject;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.ValueState;

public class BDomainBinding extends FieldBinding
{
   public BDomainBinding() {
      super("b_domain", 5983, false);
   }
   /**
    * The null checks below run only when assertions are enabled for ParameterRegistry's class, not
    * this one; with them off, a null control passes the cast and fails at the first member access
    * instead.
    */
   static final boolean assertionsDisabled =
      !ParameterRegistry.class.desiredAssertionStatus();
   
   public BDomainDefinition getDomainDefault() {
      return BDomainDefinition.getInstance();
   }
   

   @Override
   public Relationship getRelationship() {
      // Takes the relationship at index 0 of the shared definition; with assertions on, a missing
      // one fails here rather than in the caller.
      final Relationship relationship = getDomainDefault().getRelationship(0);
      if (!assertionsDisabled && (relationship == null))
         throw new AssertionError();
      return relationship;
   }
   

   public void setCurve(final ModelObject control, final Curve value) {
      if (!assertionsDisabled && (control == null))
         throw new AssertionError();
      final DeviceNode2 binding = (DeviceNode2) control;
      // Assigns the field directly, bypassing the DeviceNode2 setters that setCurveState and
      // setCurveValue go through.
      binding.curve = value;
   }
   

   public Curve getCurve(final ModelObject control) {
      if (!assertionsDisabled && (control == null))
         throw new AssertionError();
      final DeviceNode2 binding = (DeviceNode2) control;
      return binding.getCurve();
   }
   

   public void setCurveState(final ModelObject control, final Curve state) {
      if (!assertionsDisabled && (control == null))
         throw new AssertionError();
      final DeviceNode2 binding = (DeviceNode2) control;
      binding.setCurveState(state);		
   }
   

   public void setCurveValue(final ModelObject control, final Curve value) {
      if (!assertionsDisabled && (control == null))
         throw new AssertionError();
      final DeviceNode2 binding = (DeviceNode2) control;
      binding.setCurveValue(value);		
   }
   

   public CurveSetting getCurveSetting(final ModelObject control) {
      if (!assertionsDisabled && (control == null))
         throw new AssertionError();
      final DeviceNode2 binding = (DeviceNode2) control;
      return binding.getCurveSetting();
   }

   @Override
   public SerialType getSerialType() {
      return ServiceRegistry2.getSerialType();
   }

   @Override
   public void setQualifiedName(final ModelObject control, final ChangeListener value) {
      if (!assertionsDisabled && (control == null))
         throw new AssertionError();
      final DeviceNode2 binding = (DeviceNode2) control;
      binding.setQualifiedName(value);
   }

   @Override
   public void setContextFor(final ModelObject control, final ChangeListener value) {
      if (!assertionsDisabled && (control == null))
         throw new AssertionError();
      final DeviceNode2 binding = (DeviceNode2) control;
      binding.setContext(value);
   }

   /**
    * Empty because the binding holds no state of its own; all data lives on the node or the shared
    * definition.
    */
   protected void resetState() {
   }

   @Override
   public void setValue(final ModelObject wire, final ReferencedObject state) {
      // Same write path as setValueState; both reach setCurveValue, while setValueObject uses
      // setCurveState instead.
      setCurveValue(wire, (Curve) state);
   }

   @Override
   public void setCurveFromLink(final ModelObject wire, final ReferencedObject state) {
      // Link-driven writes are the only generic path to the direct field assignment in setCurve.
      setCurve(wire, (Curve) state);
   }

   @Override
   public DomainDefinition getDomainDefinition() {
      return getDomainDefault();
   }

   @Override
   public void setValueObject(final ModelObject control, final Object object) {
      setCurveState(control, (Curve) object);
   }

   @Override
   public Object getValue(final ModelObject control) {
      return getCurve(control);
   }

   @Override
   public ValueState getValueState(final ModelObject control) {
      // getValueState, getStyleLayout and getStyleBinding all return the same CurveSetting object,
      // which therefore serves as all three types.
      return getCurveSetting(control);
   }

   @Override
   public void setValueState(final ModelObject control, final Object state) {
      setCurveValue(control, (Curve) state);
   }

   @Override
   public StyleLayout getStyleLayout(final ModelObject control) {
      return getCurveSetting(control);
   }

   @Override
   public StyleBinding getStyleBinding(final ModelObject control) {
      return getCurveSetting(control);
   }
}
