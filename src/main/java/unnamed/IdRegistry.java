/*
 * Declares the parameter registry's members in its instance initializer and exposes each through a
 * typed key accessor. Value, state, action and event names all go through one properties call.
 * Owned helpers go through a STRONG references call, and target and source go through a SHARED
 * one. Every key accessor looks its member up by name on each call instead of caching it.
 */
package unnamed;

/**
 * The context parameters are registered in by id: the members a parameter's values, parts, actions
 * and events are recorded and dispatched under.
 */
public class IdRegistry extends BindingContext {
    {
        // Actions such as start and events such as reset_event are passed to properties together
        // with the value names, so only the accessor names tell them apart.
        properties("value", "plain_value", "secondary_value", "mod_value", "mod_amount", "slider_value", "enabled",
                "latched", "muted", "soloed", "armed", "selected", "mode", "visible", "bypassed", "offset", "index",
                "refresh", "boot", "start", "stop", "end", "begin", "set_value_action", "init", "check", "prepare",
                "finish", "close", "set_enabled_action", "open", "reset", "refresh_event", "end_edit", "reset_event",
                "cleanup", "clear_event", "dispose");
        // Helpers are split from target and source into separate calls because one call applies a
        // single strength to all of its names.
        references(ReferenceStrength.STRONG, "value_adapter", "modulation", "curve", "unit", "mapper", "macro");
        references(ReferenceStrength.SHARED, "target", "source");
    }

    public IdRegistry() {
        // Registers under the name id_registry with id 0.
        super("id_registry", 0);
    }

    /**
     * Accessor types follow the call that declared the name: ParentRef for names passed to
     * references, Property for the rest. Adding a name means keeping the initializer and the
     * accessor in step.
     */
    public ParentRef valueAdapterKey() { return member("value_adapter"); }
    public ParentRef modulationKey() { return member("modulation"); }
    public ParentRef curveKey() { return member("curve"); }
    public ParentRef unitKey() { return member("unit"); }
    public ParentRef mapperKey() { return member("mapper"); }
    public ParentRef macroKey() { return member("macro"); }
    /**
     * The accessor order differs from the declaration order and does not matter, since each
     * accessor looks its member up by name.
     */
    public Property valueKey() { return member("value"); }
    public ParentRef targetKey() { return member("target"); }
    public Property plainValueKey() { return member("plain_value"); }
    public Property secondaryValueKey() { return member("secondary_value"); }
    public Property modValueKey() { return member("mod_value"); }
    public Property modAmountKey() { return member("mod_amount"); }
    public Property sliderValueKey() { return member("slider_value"); }
    public Property enabledKey() { return member("enabled"); }
    public Property latchedKey() { return member("latched"); }
    public Property mutedKey() { return member("muted"); }
    public Property soloedKey() { return member("soloed"); }
    public Property armedKey() { return member("armed"); }
    public Property selectedKey() { return member("selected"); }
    public Property modeKey() { return member("mode"); }
    public Property visibleKey() { return member("visible"); }
    public Property bypassedKey() { return member("bypassed"); }
    public ParentRef sourceKey() { return member("source"); }
    public Property offsetKey() { return member("offset"); }
    public Property indexKey() { return member("index"); }
    /**
     * Each lifecycle and event key has one name in the properties list above.
     */
    public Property refreshKey() { return member("refresh"); }
    public Property bootKey() { return member("boot"); }
    public Property startKey() { return member("start"); }
    public Property stopKey() { return member("stop"); }
    public Property endKey() { return member("end"); }
    public Property beginKey() { return member("begin"); }
    public Property setValueActionKey() { return member("set_value_action"); }
    public Property initKey() { return member("init"); }
    public Property checkKey() { return member("check"); }
    public Property prepareKey() { return member("prepare"); }
    public Property finishKey() { return member("finish"); }
    public Property closeKey() { return member("close"); }
    public Property setEnabledActionKey() { return member("set_enabled_action"); }
    public Property openKey() { return member("open"); }
    public Property resetKey() { return member("reset"); }
    public Property refreshEventKey() { return member("refresh_event"); }
    public Property endEditKey() { return member("end_edit"); }
    public Property resetEventKey() { return member("reset_event"); }
    public Property cleanupKey() { return member("cleanup"); }
    public Property clearEventKey() { return member("clear_event"); }
    public Property disposeKey() { return member("dispose"); }
}
