package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The object a setting applies to. */
public abstract class SettingTarget extends ChangeContext {
}
