/*
 * Interface for setting, adding and looking up presets. findPreset can throw
 * InvalidPresetIdentifierException.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;

import java.util.List;
import java.util.Set;

public interface PresetRegistry
{
    void setPresets(boolean flag, Set set);

    com.drarovan.flt.document.core.iface.Preset findPreset(String s) throws InvalidPresetIdentifierException;

    void addPresets(List list, String s);
}
