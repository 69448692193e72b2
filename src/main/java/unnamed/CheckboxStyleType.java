/*
 * Describes the checkbox style: it inherits from the base style type and, in createChildren,
 * builds its six attributes (size, margin, border width, on icon, off icon and style reference)
 * through overridable factory methods, adding and then initializing each in turn. Its attribute
 * getters return null until createChildren has run. Creating a device, through either createDevice
 * or createDeviceInterface, yields a new Checkbox.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class CheckboxStyleType extends StyleNodeType {
    private CheckboxSizeAttribute baseLayer;
    private CheckboxMarginAttribute checkLayer;
    private CheckboxBorderWidthAttribute labelLayer;
    private CheckboxOnIconAttribute focusLayer;
    private CheckboxOffIconAttribute hoverLayer;
    private CheckboxStyleAttribute iconLayer;

    /**
     * Package-private, so only code in this package can construct the type.
     */
    CheckboxStyleType() {
        super("checkbox_style", 0);
    }

    @Override
    public void initSuperType() {
        this.setSuperType(StyleTypes.baseStyleType());
    }

    @Override
    public void createChildren() {
        // Superclass children are created first; each attribute is then added to the type before
        // it is initialized, and the order of these steps sets the order of registration.
        super.createChildren();
        this.baseLayer = this.newBaseLayer();
        this.addAttribute(this.baseLayer);
        this.baseLayer.initialize();
        this.checkLayer = this.newCheckLayer();
        this.addAttribute(this.checkLayer);
        this.checkLayer.initialize();
        this.labelLayer = this.newLabelLayer();
        this.addAttribute(this.labelLayer);
        this.labelLayer.initialize();
        this.focusLayer = this.newFocusLayer();
        this.addAttribute(this.focusLayer);
        this.focusLayer.initialize();
        this.hoverLayer = this.newHoverLayer();
        this.addAttribute(this.hoverLayer);
        this.hoverLayer.initialize();
        this.iconLayer = this.newIconLayer();
        this.addAttribute(this.iconLayer);
        // The style reference attribute is set up with initializeReference instead of initialize.
        this.iconLayer.initializeReference();
    }

    @Override
    public void resetLayers() {
        super.resetLayers();
    }

    /**
     * Shared factory behind createDevice and createDeviceInterface; overriding it changes the
     * class of checkbox both produce.
     */
    protected Checkbox createCheckbox() {
        return new Checkbox();
    }

    public final CheckboxSizeAttribute getBaseLayer() {
        return this.baseLayer;
    }

    public final CheckboxMarginAttribute getCheckLayer() {
        return this.checkLayer;
    }

    public final CheckboxBorderWidthAttribute getLabelLayer() {
        return this.labelLayer;
    }

    public final CheckboxOnIconAttribute getFocusLayer() {
        return this.focusLayer;
    }

    public final CheckboxOffIconAttribute getHoverLayer() {
        return this.hoverLayer;
    }

    public final CheckboxStyleAttribute getIconLayer() {
        return this.iconLayer;
    }

    /**
     * The factories are protected so a subtype can substitute its own attribute classes;
     * createChildren calls each one once.
     */
    protected CheckboxSizeAttribute newBaseLayer() {
        return new CheckboxSizeAttribute();
    }

    protected CheckboxMarginAttribute newCheckLayer() {
        return new CheckboxMarginAttribute();
    }

    protected CheckboxBorderWidthAttribute newLabelLayer() {
        return new CheckboxBorderWidthAttribute();
    }

    protected CheckboxOnIconAttribute newFocusLayer() {
        return new CheckboxOnIconAttribute();
    }

    protected CheckboxOffIconAttribute newHoverLayer() {
        return new CheckboxOffIconAttribute();
    }

    protected CheckboxStyleAttribute newIconLayer() {
        return new CheckboxStyleAttribute();
    }

    @Override
    protected StyleNode createDevice() {
        return this.createCheckbox();
    }

    @Override
    protected ChangeContext createDeviceInterface() {
        return this.createCheckbox();
    }
}
