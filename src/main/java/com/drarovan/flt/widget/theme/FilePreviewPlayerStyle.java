/*
 * Exposes a PlayerValue held in a PlayerStateHolder as a style setting that reports itself as not
 * hidden, not cacheable and not persistent. Typed methods cast the ChangeContext to
 * PlayerStateHolder, and the untyped overrides cast values to PlayerValue before delegating to
 * them. Unlike the other settings in this package, this class overrides no apply, update or
 * listener methods. Its only writer here is setPlayerValue.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BindingSource;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.SettingBinding;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueBinding;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;

public class FilePreviewPlayerStyle extends unnamed.StyleSetting {
    public FilePreviewPlayerStyle() {
        // Passes ReferenceStrength.STRONG, where the other settings here pass SHARED.
        super("file_preview_player_style", 0, ReferenceStrength.STRONG, "file_preview_player_style", false, false);
    }

    protected void onInitialize() {
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public unnamed.ObjectType getDeclaredType() {
        return Platform.getDropdownStyle();
    }

    public void setPlayerValue(ChangeContext ctx, PlayerValue value) {
        assert ctx != null;
        PlayerStateHolder context = (PlayerStateHolder) ctx;
        // Assigns the field directly; a context of another type throws ClassCastException on the
        // cast above.
        context.playerValue = value;
    }

    public PlayerValue getPlayerValue(ChangeContext ctx) {
        assert ctx != null;
        PlayerStateHolder context = (PlayerStateHolder) ctx;
        return context.getPlayerValue();
    }

    public BindingParameter getPlayerLayout(ChangeContext ctx) {
        assert ctx != null;
        PlayerStateHolder context = (PlayerStateHolder) ctx;
        // This one BindingParameter serves as the value binding, the setting binding and the
        // binding source.
        return context.getBindingParameter();
    }

    @Override
    public unnamed.ObjectType getTargetType() {
        // Target and value type come from Platform here, not from ContextRegistry as in the color
        // and chooser settings.
        return Platform.getPanelStyle();
    }

    // Untyped accessors delegating to the typed ones above.
    @Override
    public void setStyleValue(ChangeContext ctx, StyleValue value) {
        setPlayerValue(ctx, (PlayerValue) value);
    }

    @Override
    public StyleValue getStyleValue(ChangeContext ctx) {
        return getPlayerValue(ctx);
    }

    @Override
    public ValueBinding getValueBinding(ChangeContext ctx) {
        return getPlayerLayout(ctx);
    }

    @Override
    public TypeDescriptor getValueType() {
        return getTargetType();
    }

    @Override
    public SettingBinding getSettingBinding(ChangeContext ctx) {
        return getPlayerLayout(ctx);
    }

    @Override
    public Object getObjectValue(ChangeContext ctx) {
        return getPlayerValue(ctx);
    }

    @Override
    public BindingSource getBindingSource(ChangeContext ctx) {
        return getPlayerLayout(ctx);
    }
}
