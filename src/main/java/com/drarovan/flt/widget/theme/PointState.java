/*
 * Keeps a curve's style and the value of its points. Each has a private store that reports changes
 * to the state's listeners. The ValueAccess constants are the only route to those stores, and the
 * binding getters name each field as a new BindingParameter.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

/** The style state of the points of a curve: the curve's style and the value of its points. */
public class PointState extends ColorState {
    private static final ValueAccess NORMAL_CURVE_STYLE = access(PointState::getNormalCurveStyle, (PointState s, CurveStyle v) -> s.storeNormalCurveStyle(v));
    private static final ValueAccess POINT_VALUE = access(PointState::getPointValue, (PointState s, PointValue v) -> s.storePointValue(v));
    CurveStyle normalCurveStyle;
    PointValue pointValue;

    public CurveStyle getNormalCurveStyle() {
        return normalCurveStyle;
    }

    /**
     * The old value is read before it is overwritten, so listeners get both.
     */
    private void storeNormalCurveStyle(CurveStyle value) {
        CurveStyle old = normalCurveStyle;
        normalCurveStyle = value;
        stateChanged(new BindingParameter(this, NORMAL_CURVE_STYLE), value, old);
    }

    public BindingParameter getNormalCurveStyleBinding() {
        return new BindingParameter(this, NORMAL_CURVE_STYLE);
    }

    public PointValue getPointValue() {
        return pointValue;
    }

    /**
     * Records no edit; callers reach it only through POINT_VALUE.
     */
    private void storePointValue(PointValue value) {
        PointValue old = pointValue;
        pointValue = value;
        stateChanged(new BindingParameter(this, POINT_VALUE), value, old);
    }

    /**
     * Names the point value field, not a range of points.
     */
    public BindingParameter getPointRange() {
        return new BindingParameter(this, POINT_VALUE);
    }
}
