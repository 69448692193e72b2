/*
 * Keeps a clip's automation lanes in four groups on top of AutomationHolder: absolute, pending
 * absolute, additive and multiplicative. It answers lookups across these groups by parameter,
 * target id or type. New absolute lanes go either to the deferred pending list or straight into
 * the absolute list, depending on whether the clip has a writable base timeline. The add, remove,
 * change, reset, state and structure callbacks end by recomputing the cached min and max, which
 * come from the base timeline plus all four groups. Value changes from a timeline are forwarded to
 * writable lanes, and rendering is skipped when an AutomationEnabledFlag component is present and
 * disabled.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ParameterReference;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Transaction;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAutomationClip extends AutomationHolder {
    /**
     * Holds the parameter being edited between prepareAutomationEdit and finishAutomationEdit, and
     * is set only for clips with timelines. The asserts in those two methods require it to be null
     * before a prepare and non-null before a finish, so the two calls must alternate.
     */
    private Parameter pendingParameter;
    
    protected AbstractAutomationClip() {}
    
    /**
     * Settings are applied through the parent first and only then is refreshState run. The method
     * is final, so subclasses cannot change that order.
     */
    protected final void initFrom(ClipSettings settings) {
        super.applySettings(settings);
        refreshState();
    }
    
    @Override
    protected void collectAutomations(List result) {
        // Appends after the parent's entries in a fixed order: absolute, pending absolute,
        // additive, then multiplicative.
        super.collectAutomations(result);
        result.addAll(getAbsoluteAutomations());
        result.addAll(getPendingAbsoluteAutomations());
        result.addAll(getAdditiveAutomations());
        result.addAll(getMultiplicativeAutomations());
    }
    
    protected AutomationTimeline createDefaultTimeline() {
        return AutomationTimeline.create(this.timelineSource, false);
    }
    
    /**
     * Only ABSOLUTE tells pending lanes apart. With includePending it builds a new list sized to
     * both counts, for example 3 absolute and 1 pending give 4 entries with the pending lane last.
     * Any type other than the three handled ones throws IllegalStateException.
     */
    public List getAutomations(AutomationType type, boolean includePending) {
        if (type == AutomationType.ABSOLUTE) {
            if (includePending) {
                final int size = getAbsoluteCount() + getPendingCount();
                final ArrayList automations = new ArrayList(size);
                automations.addAll(getAbsoluteAutomations());
                automations.addAll(getPendingAbsoluteAutomations());
                return automations;
            } else {
                return getAbsoluteAutomations();
            }
        } else if (type == AutomationType.ADDITIVE) {
            return getAdditiveAutomations();
        } else if (type == AutomationType.MULTIPLICATIVE) {
            return getMultiplicativeAutomations();
        } else {
            throw new IllegalStateException("Unknow automation type " + type);
        }
    }
    
    /**
     * Pending lanes are included, so within the ABSOLUTE group they follow the committed ones. The
     * capacity of 3 is only an initial size, and the list grows as needed.
     */
    public List getAllAutomations() {
        List result = new ArrayList(3);
        for (AutomationType type : AutomationType.values()) {
            result.addAll(getAutomations(type, true));
        }
        return result;
    }
    
    @Override
    public boolean hasAutomationFor(ParameterReference parameter) {
        for (AutomationType type : AutomationType.values()) {
            final AutomationLane lane = findAutomation((Parameter) parameter, type, true);
            if (lane != null) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Collects at most one lane per type, the first match that findAutomation returns, with
     * pending absolute lanes taken into account.
     */
    public List getAutomationsFor(Parameter parameter) {
        List<AutomationLane> automations = new ArrayList<>(3);
        for (AutomationType type : AutomationType.values()) {
            final AutomationLane lane = findAutomation(parameter, type, true);
            if (lane != null) {
                automations.add(lane);
            }
        }
        return automations;
    }
    
    /**
     * Linear search that returns the first matching lane in list order, or null. With
     * includePending, committed absolute lanes are checked before pending ones, so a committed
     * lane wins over a pending lane for the same parameter.
     */
    public AutomationLane findAutomation(Parameter parameter, AutomationType type, boolean includePending) {
        List<AutomationLane> automations = getAutomations(type, includePending);
        for (AutomationLane lane : automations) {
            if (lane.getParameter().isSameParameter((ParameterReference) parameter)) {
                return lane;
            }
        }
        return null;
    }
    
    public AutomationLane findAutomationByTarget(AutomationTargetId targetId, AutomationType type) {
        final List<AutomationLane> automations = getAutomations(type, true);
        for (AutomationLane lane : automations) {
            // Target ids are compared by reference, so an equal but distinct AutomationTargetId
            // does not match. Pending lanes are always searched.
            if (lane.getTargetId() == targetId) {
                return lane;
            }
        }
        return null;
    }
    
    public void updateAutomations() {
        updateTimelines();
        updateValues();
        updateBounds();
    }
    
    public void insertAutomation(AutomationLane lane) {
        // An absolute lane is deferred to the pending list when the clip has timelines and a
        // writable base timeline. It is inserted directly instead when both the lane and its
        // parent target are read-only. Example: writable timelines with a read-only lane but a
        // writable parent target leads to a deferred insert. Types other than the three are
        // ignored here, whereas setAutomation throws for them.
        final AutomationType type = lane.getType();
        if (type.equals(AutomationType.ABSOLUTE)) {
            boolean containedInClip = this.getClip().hasTimelines() && !this.getBaseTimeline().isReadOnly();
            if (containedInClip && lane.isReadOnly() && lane.getParentTarget().isReadOnly()) {
                containedInClip = false;
            }
            if (containedInClip) {
                insertAbsoluteDeferred((AbsoluteAutomation) lane);
            } else {
                insertAbsolute((AbsoluteAutomation) lane);
            }
        } else if (type.equals(AutomationType.ADDITIVE)) {
            insertAdditive((AdditiveAutomation) lane);
        } else if (type.equals(AutomationType.MULTIPLICATIVE)) {
            insertMultiplicative((MultiplicativeAutomation) lane);
        }
    }
    
    public void setAutomation(AutomationLane lane, boolean manageTimeline) {
        final AutomationType type = lane.getType();
        // For absolute lanes this toggles: a lane that getAbsoluteIndex reports as -1 is inserted,
        // and one already present is removed. Additive and multiplicative lanes are always
        // inserted. manageTimeline is passed through unchanged.
        if (type.equals(AutomationType.ABSOLUTE)) {
            final int index = getAbsoluteIndex((AbsoluteAutomationKey) lane);
            if (index == -1) {
                insertAbsolute((AbsoluteAutomation) lane, manageTimeline);
            } else {
                removeAbsolute((AbsoluteAutomation) lane, manageTimeline);
            }
        } else if (type.equals(AutomationType.ADDITIVE)) {
            insertAdditive((AdditiveAutomation) lane, manageTimeline);
        } else if (type.equals(AutomationType.MULTIPLICATIVE)) {
            insertMultiplicative((MultiplicativeAutomation) lane, manageTimeline);
        } else {
            throw new IllegalStateException("Unknow automation type " + type);
        }
    }
    
    @Override
    protected void confirmRemoveAutomation(Parameter parameter, AutomationType type) {
        // Does nothing while a ModulationFlag component exists. Only committed lanes are looked
        // up. The change runs inside a RemoveAutomationAction, and if begin returns false neither
        // setAutomation nor commit runs.
        if (this.findComponent(ModulationFlag.class) == null) {
            final AutomationLane lane = findAutomation(parameter, type, false);
            if (lane != null) {
                final Transaction action = new RemoveAutomationAction(this);
                if (action.begin(this, "Remove " + parameter.getName() + " Clip Automation")) {
                    setAutomation(lane, true);
                    action.commit();
                }
            }
        }
    }
    
    @Override
    public TimelineEditor getTimelineOwner() {
        return getBaseTimeline().getEditor();
    }

    @Override
    public Clip getClip() {
        // Casts the host, so every method that goes through getClip needs the host to be a Clip.
        return (Clip) getHost();
    }
    
    @Override
    public double toAbsoluteValue(double beats) {
        // Adds the clip's time offset, and toRelativeValue subtracts it again. Example: offset 8
        // and relative 2.5 give absolute 10.5, which maps back to 2.5.
        return beats + getClip().getTimeOffset();
    }
    
    @Override
    public double toRelativeValue(double beats) {
        return beats - getClip().getTimeOffset();
    }

    @Override
    protected double getMinValue() {
        // Starts from the base timeline's minimum and folds in the minimum of every lane in all
        // four groups. Example: timeline min 0 and an additive lane with min -2 give -2.
        double min = Math.min(Double.MAX_VALUE, getBaseTimeline().getMin());
        for (AutomationLane lane : (List<AutomationLane>) getAbsoluteAutomations()) {
            min = Math.min(min, lane.getMin());
        }
        for (AutomationLane lane : (List<AutomationLane>) getPendingAbsoluteAutomations()) {
            min = Math.min(min, lane.getMin());
        }
        for (AutomationLane lane : (List<AutomationLane>) getAdditiveAutomations()) {
            min = Math.min(min, lane.getMin());
        }
        for (AutomationLane lane : (List<AutomationLane>) getMultiplicativeAutomations()) {
            min = Math.min(min, lane.getMin());
        }
        return min;
    }
    
    @Override
    protected double getMaxValue() {
        // Mirror of getMinValue: the start is clamped from below by -Double.MAX_VALUE, then every
        // lane's max is folded in.
        double max = Math.max(-Double.MAX_VALUE, getBaseTimeline().getMax());
        for (AutomationLane lane : (List<AutomationLane>) getAbsoluteAutomations()) {
            max = Math.max(max, lane.getMax());
        }
        for (AutomationLane lane : (List<AutomationLane>) getPendingAbsoluteAutomations()) {
            max = Math.max(max, lane.getMax());
        }
        for (AutomationLane lane : (List<AutomationLane>) getAdditiveAutomations()) {
            max = Math.max(max, lane.getMax());
        }
        for (AutomationLane lane : (List<AutomationLane>) getMultiplicativeAutomations()) {
            max = Math.max(max, lane.getMax());
        }
        return max;
    }
    
    @Override
    protected void updateAutomationValue(AutomationValue source, double value) {
        assert source != null;
        assert source.getOwner() == this;
        assert getValues().contains(source);
        
        // With max tracking on, a source max above the cache only raises it through growMax. A
        // value equal to the cached max may have been the extreme that moved, so the max is
        // recomputed in full. Example: with cachedMax 5, a source max of 7 calls growMax(7), while
        // a value of 5 calls recomputeMax.
        if (this.trackingMax) {
            
            final double sourceMax = source.getMax();
            
            if (sourceMax > this.cachedMax) {
                growMax(sourceMax);
            } else if (value == this.cachedMax) {
                recomputeMax();
            }
            
        }
        // Only changes whose source is an AutomationTimeline are forwarded, and read-only lanes in
        // every group are skipped.
        if (source instanceof AutomationTimeline) {
            for(AutomationLane lane : (List<AutomationLane>) getAbsoluteAutomations()) {
                if (lane.isReadOnly()) {
                    continue;
                }
                lane.updateAutomationValue(source, value);
            }
            for(AutomationLane lane : (List<AutomationLane>) getPendingAbsoluteAutomations()) {
                if (lane.isReadOnly()) {
                    continue;
                }
                lane.updateAutomationValue(source, value);
            }
            for(AutomationLane lane : (List<AutomationLane>) getAdditiveAutomations()) {
                if (lane.isReadOnly()) {
                    continue;
                }
                lane.updateAutomationValue(source, value);
            }
            for(AutomationLane lane : (List<AutomationLane>) getMultiplicativeAutomations()) {
                if (lane.isReadOnly()) {
                    continue;
                }
                lane.updateAutomationValue(source, value);
            }
        }
    }
    
    @Override
    protected void propagateValueChange(AutomationValue source, double value) {
        assert source != null;
        assert source.getOwner() == this;
        assert getValues().contains(source);
        
        // Same scheme as updateAutomationValue, but for the minimum: a lower source min calls
        // lowerMin, and a value equal to cachedMin forces recomputeMin. This method tracks only
        // the min and updateAutomationValue only the max.
        if (this.trackingMin) {
            
            final double sourceMin = source.getMin();
            
            if (sourceMin < this.cachedMin) {
                lowerMin(sourceMin);
            } else if (value == this.cachedMin) {
                recomputeMin();
            }
            
        }
        if (source instanceof AutomationTimeline) {
            for(AutomationLane lane : (List<AutomationLane>) getAbsoluteAutomations()) {
                if (lane.isReadOnly()) {
                    continue;
                }
                lane.propagateValueChange(source, value);
            }
            for(AutomationLane lane : (List<AutomationLane>) getPendingAbsoluteAutomations()) {
                if (lane.isReadOnly()) {
                    continue;
                }
                lane.propagateValueChange(source, value);
            }
            for(AutomationLane lane : (List<AutomationLane>) getAdditiveAutomations()) {
                if (lane.isReadOnly()) {
                    continue;
                }
                lane.propagateValueChange(source, value);
            }
            for(AutomationLane lane : (List<AutomationLane>) getMultiplicativeAutomations()) {
                if (lane.isReadOnly()) {
                    continue;
                }
                lane.propagateValueChange(source, value);
            }
        }
    }

    @Override
    protected void processAutomation(double relativeStart, double relativeEnd, double absRegionStart, double absRegionEnd, double secondsPerBeat, AutomationRenderContext context) {
        AutomationEnabledFlag flag = (AutomationEnabledFlag) findComponent(AutomationEnabledFlag.class);
        // A missing AutomationEnabledFlag counts as enabled. Each value is then processed with the
        // same region, tempo and context arguments.
        if (flag == null || flag.isEnabled()) {
            for(AutomationValue value : (List<AutomationValue>) getValues()) {
                processValue(value, relativeStart, relativeEnd, absRegionStart, absRegionEnd, secondsPerBeat, context);
            }
        }
    }

    @Override
    public void onAbsoluteAdded(AbsoluteAutomation child, int index) {
        
        // The parent records the new lane first, so both recomputations include it.
        super.onAbsoluteAdded(child, index);
        recomputeMin();
        recomputeMax();
    }

    @Override
    public void onAbsoluteRemoved(AbsoluteAutomation child, int index) {
        assert child != null;
        
        // Drops at most one pending absolute lane for the same parameter. Breaking right after
        // removeAbsolute stops the loop from going on over a list it may have just changed.
        final List<AbsoluteAutomation> pendingAbsoluteAutomations = getPendingAbsoluteAutomations();
        for (AbsoluteAutomation pendingLane : pendingAbsoluteAutomations) {
            if (pendingLane.getParameter().isSameParameter((ParameterReference) child.getParameter())) {
                removeAbsolute(pendingLane, true);
                break;
            }
        }
        // If a committed lane for the parameter remains, the recording ChangeRecorder's indices
        // decide what happens. When the existing lane's sort key sits at or after the child's, the
        // existing lane is re-announced as changed inside a begin/endChange pair, and the removal
        // then proceeds. Otherwise the method returns early and skips both the parent removal and
        // the bound recomputation. Example: existing index 4 and child index 2 lead to a change,
        // then removal.
        final AbsoluteAutomation existingLane = (AbsoluteAutomation) findAutomation(child.getParameter(), AutomationType.ABSOLUTE, false);
        if (existingLane != null) {
            
            final ChangeRecorder group = ChangeRecorder.of(this);
            assert group != null;
            assert group.isRecording();
            
            final int existingIndex = group.indexOf(existingLane.getSortKey());
            final int childIndex = group.indexOf(child.getSortKey());
            assert childIndex != existingIndex;
            if (existingIndex >= childIndex) {
                
                group.beginChange();
                onAbsoluteChanged(existingLane, getAbsoluteIndex((AbsoluteAutomationKey) existingLane), true);
                group.endChange();
                
            } else {
                return;
            }
        }
    
        super.onAbsoluteRemoved(child, index);
        recomputeMin();
        recomputeMax();
    }

    @Override
    public void onAdditiveAdded(AdditiveAutomation child, int index) {
        assert child != null;
        
        // Uses the same rule as onAbsoluteRemoved. An existing additive lane whose recorder index
        // is at or after the new child's is announced as changed before the parent adds the child.
        // An earlier one makes the method return without adding or recomputing bounds.
        // ChangeRecorder.of(this) must be recording.
        final AdditiveAutomation existingLane = (AdditiveAutomation) findAutomation(child.getParameter(), AutomationType.ADDITIVE, false);
        if (existingLane != null) {
            ChangeRecorder group = ChangeRecorder.of(this);
            assert group != null;
            assert group.isRecording();
            
            final int existingIndex = group.indexOf(existingLane.getSortKey());
            final int childIndex = group.indexOf(child.getSortKey());
            assert childIndex != existingIndex;
            
            if (existingIndex >= childIndex) {
                
                group.beginChange();
                onAdditiveChanged(existingLane, getAdditiveIndex((AdditiveAutomationKey) existingLane), true);
                group.endChange();
                
            } else {
                return;
            }
        }
        
        super.onAdditiveAdded(child, index);
        recomputeMin();
        recomputeMax();
    }

    @Override
    public void onMultiplicativeAdded(MultiplicativeAutomation child, int index) {
        assert child != null;
        
        // Applies the additive rule to multiplicative lanes.
        final MultiplicativeAutomation existingLane = (MultiplicativeAutomation) findAutomation(child.getParameter(), AutomationType.MULTIPLICATIVE, false);
        if (existingLane != null) {
            ChangeRecorder group = ChangeRecorder.of(this);
            assert group != null;
            assert group.isRecording();
            
            final int existingIndex = group.indexOf(existingLane.getSortKey());
            final int childIndex = group.indexOf(child.getSortKey());
            assert childIndex != existingIndex;
            
            if (existingIndex >= childIndex) {
                
                group.beginChange();
                onMultiplicativeChanged(existingLane, getMultiplicativeIndex((MultiplicativeAutomationKey) existingLane), true);
                group.endChange();
                
            } else {
                return;
            }
        }
    
        super.onMultiplicativeAdded(child, index);
        recomputeMin();
        recomputeMax();
    }

    @Override
    protected void onAbsoluteChanged(AbsoluteAutomation child, int index, boolean stream) {
        // This override and the change, reset, state and structure overrides below call the parent
        // first, then refresh both cached bounds.
        super.onAbsoluteChanged(child, index, stream);
        recomputeMin();
        recomputeMax();
    }

    @Override
    protected void onTimelineReset() {
        super.onTimelineReset();
        recomputeMin();
        recomputeMax();
    }

    @Override
    protected void onAdditiveChanged(AdditiveAutomation child, int index, boolean stream) {
        super.onAdditiveChanged(child, index, stream);
        recomputeMin();
        recomputeMax();
    }

    @Override
    protected void onStateChanged() {
        super.onStateChanged();
        recomputeMin();
        recomputeMax();
    }

    @Override
    protected void onMultiplicativeChanged(MultiplicativeAutomation child, int index, boolean stream) {
        super.onMultiplicativeChanged(child, index, stream);
        recomputeMin();
        recomputeMax();
    }

    @Override
    protected void onStructureChanged() {
        super.onStructureChanged();
        recomputeMin();
        recomputeMax();
    }

    @Override
    protected void prepareAutomationEdit(Parameter param, AutomationType type) {
        // Acts only for clips with timelines. The parameter is registered with the automation host
        // when there is neither a committed nor a pending absolute lane for it and the clip is not
        // already in a pending edit. The type argument is not consulted.
        final Clip clip = getClip();
        if (clip.hasTimelines()) {
            assert pendingParameter == null;
            
            final AbsoluteAutomation automation = (AbsoluteAutomation) clip.findAutomation(param, AutomationType.ABSOLUTE, true);
            if (automation == null && !clip.isPendingEdit()) {
                clip.getAutomationHost().registerParameter(clip, param);
            }
            pendingParameter = param;
        }
    }

    @Override
    protected void finishAutomationEdit(Parameter param, AutomationType type) {
        // Must follow a matching prepareAutomationEdit on a clip with timelines.
        // clearPendingParameter runs while the field still holds the parameter.
        if (getClip().hasTimelines()) {
            assert pendingParameter != null;
            clearPendingParameter();
            
            pendingParameter = null;
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // Runs only when assertions are enabled, because the check sits inside an assert.
        assert checkUniqueTimelines();
    }

    // Always returns true so that it can be called from an assert.
    private boolean checkUniqueTimelines() {
        // Checks apply only when a TimelineConsistencyMarker component exists. Every lane's
        // parameter must carry that marker, and no parameter may occur twice across committed and
        // pending absolute lanes together, or within the additive or the multiplicative lanes. At
        // most one pending lane may exist. Each pair is compared in both directions, so the cost
        // grows with the square of the lane count.
        TimelineConsistencyMarker marker = (TimelineConsistencyMarker) findComponent(TimelineConsistencyMarker.class);
        if (marker != null) {
            
            for (AutomationLane lane : (List<AutomationLane>) getAbsoluteAutomations()) {
                assert lane != null;
                assert lane.getParameter().getTimelineMarker() == marker;
                for (AutomationLane lane2 : (List<AutomationLane>) getAbsoluteAutomations()) {
                    if (lane2 == lane) {
                        continue;
                    }
                    assert !lane2.getParameter().isSameParameter((ParameterReference) lane.getParameter()) : "Clip contains multiple absolute automation timelines for the same parameter";
                }
                for (AutomationLane lane2 : (List<AutomationLane>) getPendingAbsoluteAutomations()) {
                    if (lane2 == lane) {
                        continue;
                    }
                    assert !lane2.getParameter().isSameParameter((ParameterReference) lane.getParameter()) : "Clip contains multiple absolute automation timelines for the same parameter";
                }
            }
            
            for (AutomationLane lane : (List<AutomationLane>) getPendingAbsoluteAutomations()) {
                assert lane != null;
                assert lane.getParameter().getTimelineMarker() == marker;
                for (AutomationLane lane2 : (List<AutomationLane>) getPendingAbsoluteAutomations()) {
                    if (lane2 == lane) {
                        continue;
                    }
                    assert !lane2.getParameter().isSameParameter((ParameterReference) lane.getParameter()) : "Clip contains multiple absolute automation timelines for the same parameter";
                }
                for (AutomationLane lane2 : (List<AutomationLane>) getAbsoluteAutomations()) {
                    if (lane2 == lane) {
                        continue;
                    }
                    assert !lane2.getParameter().isSameParameter((ParameterReference) lane.getParameter()) : "Clip contains multiple absolute automation timelines for the same parameter";
                }
            }
            
            for (AutomationLane lane : (List<AutomationLane>) getAdditiveAutomations()) {
                assert lane != null;
                assert lane.getParameter().getTimelineMarker() == marker;
                for (AutomationLane lane2 : (List<AutomationLane>) getAdditiveAutomations()) {
                    if (lane2 == lane) {
                        continue;
                    }
                    assert !lane2.getParameter().isSameParameter((ParameterReference) lane.getParameter()) : "Clip contains multiple additive automation timelines for the same parameter";
                }
            }
            
            for (AutomationLane lane : (List<AutomationLane>) getMultiplicativeAutomations()) {
                assert lane != null;
                assert lane.getParameter().getTimelineMarker() == marker;
                for (AutomationLane lane2 : (List<AutomationLane>) getMultiplicativeAutomations()) {
                    if (lane2 == lane) {
                        continue;
                    }
                    assert !lane2.getParameter().isSameParameter((ParameterReference) lane.getParameter()) : "Clip contains multiple multiplicative automation timelines for the same parameter";
                }
            }
            
            assert getPendingCount() < 2;
        }
        return true;
    }

    @Override
    public AutomationOwner getAutomationOwner() {
        return getTimelineOwner();
    }

    @Override
    public ClipHost getClipHost() {
        return getClip();
    }

    @Override
    protected DefaultTimelineProvider getDefaultTimeline() {
        // Delegates to createDefaultTimeline on every call, so a subclass override of that method
        // changes this result too.
        return createDefaultTimeline();
    }
    
}
