/*
 * Describes the normal_curve_style setting. It is owned by Platform's normal curve style group,
 * holds a value of the bubble style type, is strongly referenced, and is neither editable nor
 * persistent. Each accessor casts the change context to PointState and reads or writes that
 * state's normal curve style or its binding.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

public class NormalCurveStyle extends StyleSetting {

    public NormalCurveStyle() {
        super("normal_curve_style", 0, ReferenceStrength.STRONG, "normal_curve_style", false, false);
    }

    @Override
    public ObjectType getOwnerType() {
        return Platform.getNormalCurveStyle();
    }

    @Override
    public ObjectType getValueType() {
        return Platform.getBubbleStyle();
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    /**
     * Assigns the state's field directly, with no setter call in between.
     */
    public void setDefaultStyle(ChangeContext context, CurveStyle value) {
        assert context != null;
        // The cast throws ClassCastException for any context that is not a PointState. The assert
        // above rules out null only when assertions are enabled.
        PointState state = (PointState) context;
        state.normalCurveStyle = value;
    }

    @Override
    public CurveStyle getDefaultStyle(ChangeContext context) {
        assert context != null;
        PointState state = (PointState) context;
        return state.getNormalCurveStyle();
    }

    @Override
    public BindingParameter getStyleBinding(ChangeContext context) {
        assert context != null;
        PointState state = (PointState) context;
        return state.getNormalCurveStyleBinding();
    }

    protected void initNormalCurveStyle() {
        // Nothing to set up.
    }
}
