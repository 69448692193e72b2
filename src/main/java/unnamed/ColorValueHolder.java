/*
 * Declares accessors that return this request as several value types (cache, style value,
 * settings, wrapper, store and change context), along with six factory or holder getters.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * A colour change request in its roles: its type in each of the type's roles, and its copy in each of its own.
 */
public interface ColorValueHolder {
    CachedValueFactory getFactoryA();

    CachedValue asCache();

    HostContext getFactoryB();

    StyleValue asSource();

    SettingsValueFactory getFactoryC();

    SettingsValue asSettings();

    WrappedValueFactory getFactoryD();

    WrappedValue asWrapper();

    StoredValueFactory getFactoryE();

    StoredValue asStore();

    ChangeContext asState();

    ContextHolder getFactoryF();
}
