/*
 * Holds keyboard mappings and adds or removes them by host, exclusivity flag and mode. Instances
 * come from create, which runs initialize and then completeInit before asserting consistency.
 * addMapping wraps all of its work in one undo step and reuses the mapping that findMapping
 * returns when there is one.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

public class KeyboardMappingSet extends BaseKeyboardMappings {

  public static KeyboardMappingSet create() {
    KeyboardMappingSet kb = new KeyboardMappingSet();
    kb.initialize();
    kb.completeInit();
    assert kb.isConsistent();
    return kb;
  }

  protected KeyboardMappingSet() {
  }

  protected final void initialize() {
    super.initBase();
    onInitialized();
  }

  public KeyboardMapping findMapping(String host, boolean b, int i, DocumentObject target, KeyBinding key) {
    // A linear scan that returns the first mapping with the same target object, a binding that
    // matches the key's stroke, and an equal host, exclusivity and mode, or null if none
    // qualifies.
    for (KeyboardMapping kbm : (List<KeyboardMapping>) getMappings()) {
      if (kbm.getTarget() == target
          && kbm.getKeyBinding() != null
          && kbm.getKeyBinding().matches((KeyStroke) key.getKeyStroke())
          && kbm.getHost().equals(host)
          && kbm.isExclusive() == b
          && kbm.getMode() == i) {
        return kbm;
      }
    }
    return null;
  }

  @Override
  public void addMapping(String host, boolean exclusive, int mode, DocumentObject mapper, MappingSource template) {
    beginUndoStep("Add keyboard mapping");
    KeyBinding key = (KeyBinding) template;
    KeyboardMapping kbm = findMapping(host, exclusive, mode, mapper, key);
    if (kbm != null) {
      // When the existing binding is absent or cannot merge the new key, only its stroke is
      // replaced; otherwise the new key is merged into the existing binding.
      if (kbm.getKeyBinding() == null || !kbm.getKeyBinding().canMerge(key)) {
        kbm.setKeyStroke((KeyStroke) key.getKeyStroke());
      } else {
        kbm.getKeyBinding().merge(key);
      }
    } else {
      add(KeyboardMapping.create(host, exclusive, mode, mapper, key));
    }
    endUndoStep();
  }

  @Override
  public boolean removeMappings(String host, boolean exclusive, int mode) {
    boolean removed = false;
    for (KeyboardMapping kbm : (List<KeyboardMapping>) getMappings()) {
      DocumentObject mapper = kbm.getTarget();
      // Matching mappings stay in the list; each matching mapping's binding is detached from its
      // target, and the method returns true if at least one binding was detached.
      if (mapper != null && kbm.getHost().equals(host) && kbm.isExclusive() == exclusive && kbm.getMode() == mode) {
        KeyBinding key = kbm.getKeyBinding();
        if (key != null) {
          key.detachFrom(mapper);
          removed = true;
        }
      }
    }
    return removed;
  }
}
