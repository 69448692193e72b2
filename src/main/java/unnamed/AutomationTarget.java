package unnamed;

/**
 * Declares no members beyond those of AutomationTargetBase.
 */
public interface AutomationTarget extends AutomationTargetBase {
    

}
