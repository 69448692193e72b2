/*
 * Base for the plugin management preferences page. It supplies the expression scope the page's
 * controls use and keeps boolean widget properties in step with expressions over the preferences.
 * Each bindExpression call evaluates its expression at once, then registers a listener on the
 * plugin management mode property that evaluates it again. The listeners are kept so that dispose
 * can remove them all. Every type getter returns the page's widget type, and every copy method
 * goes through toPanel.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.ExpressionException;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;
import com.drarovan.ramona.expression.parser.ExpressionParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractManagementPanel
        extends Panel
        implements PreferencesPage, PluginManagementPanelAccess
{
    protected AbstractManagementPanel()
    {
    }

    /**
     * Final and empty: subclasses call it during setup but cannot add work to it.
     */
    protected final void onSetup()
    {
    }

    protected com.drarovan.flt.prefs.Preferences getPreferences()
    {
        return com.drarovan.flt.app.Application.getInstance().getPreferences();
    }

    /**
     * The scope the page's expressions are evaluated in: the preferences as "prefs", and the
     * preference types by their schema, as "#float_preferences".
     */
    protected EvaluationScope getContext()
    {
        // Created on the first call and cached for the panel's life, so the preferences object is
        // captured once and every caller, including the mode selector, shares one scope.
        if (context == null) {
            context = new EvaluationScope();
            context.define("prefs", getPreferences());
            // Nests the mode lookup under plugin_management_mode, so an expression path such as
            // #float_preferences.plugin_management_mode.independent_processes resolves through
            // what byKey returns.
            context.define("#float_preferences", Map.of("plugin_management_mode", PluginManagementMode.byKey()));
        }
        return context;
    }

    /**
     * Sets the target to the value of the expression, and again whenever the plugin management
     * mode changes, until the page is disposed.
     */
    protected void bindExpression(Widget.Property<Boolean> target, String expression)
    {
        // The listener ignores its event: each time it runs, it parses and evaluates the whole
        // expression again against the shared scope.
        ChangeListener listener = event -> {
            try {
                Object value = new ExpressionEvaluator(null, new EvalContext(getContext())).evaluate(ExpressionParser.parse(expression));
                // Any result other than Boolean.TRUE, including null or a non-boolean value, sets
                // the target to false.
                target.set(Boolean.TRUE.equals(value));
            } catch (ExpressionException | ExpressionEvaluationException e) {
                // Parse and evaluation failures become unchecked, so a bad expression fails inside
                // bindExpression on the first call below, and later inside the mode property's
                // listener dispatch.
                throw new IllegalArgumentException("Cannot evaluate " + expression, e);
            }
        };
        // Runs once now with a null event so the target holds the current value before any mode
        // change.
        listener.eventOccurred(null);
        // Only mode changes trigger a new evaluation; changes to other preferences the expression
        // reads do not update the target.
        getPreferences().getPluginManagementPreferences().modeProperty().addListener(listener);
        // Recorded so dispose can unregister it; otherwise the mode property would keep the
        // listener, and through it this panel, reachable after disposal.
        bindings.add(listener);
    }

    @Override
    public void dispose()
    {
        // Removes each listener from the property found through getPreferences now, which must be
        // the same preferences instance the listeners were added to.
        for (ChangeListener listener : bindings) {
            getPreferences().getPluginManagementPreferences().modeProperty().removeListener(listener);
        }
        // Cleared so a repeated dispose has nothing left to remove.
        bindings.clear();
        super.dispose();
    }

    @Override
    public PreferencesPageType getPreferencesPageType()
    {
        return getPanelFactory2();
    }

    public PluginManagementPanel toPanel()
    {
        // Throws ClassCastException unless this is a PluginManagementPanel; the widget type's
        // copyOf result is cast back to that class.
        return (PluginManagementPanel) ServiceRegistry.pluginManagementPreferencesWidget().copyOf((com.drarovan.ramona.core.Node) (PluginManagementPanel) this);
    }

    public PluginManagementPreferencesWidget getPanelFactory2()
    {
        return ServiceRegistry.pluginManagementPreferencesWidget();
    }

    @Override
    public void checkInvariants()
            throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public PreferencesPage copyPreferencesPage()
    {
        return toPanel();
    }

    @Override
    public NodeType getNodeType()
    {
        return getPanelFactory2();
    }

    @Override
    public com.drarovan.ramona.core.Node copyNode()
    {
        return toPanel();
    }

    @Override
    public ComponentType getComponentType()
    {
        return getPanelFactory2();
    }

    @Override
    public Component copyComponent()
    {
        return toPanel();
    }

    @Override
    public ElementType getElementType()
    {
        return getPanelFactory2();
    }

    @Override
    public Element copyElement()
    {
        return toPanel();
    }

    @Override
    public ControlType getControlType()
    {
        return getPanelFactory2();
    }

    @Override
    public Control copyControl()
    {
        return toPanel();
    }

    @Override
    public WidgetType getWidgetType()
    {
        return getPanelFactory2();
    }

    @Override
    public Widget copyWidget()
    {
        return toPanel();
    }

    @Override
    public com.drarovan.ramona.core.DataObject copyDataObject()
    {
        return toPanel();
    }

    @Override
    public DataObjectType getDataObjectType()
    {
        return getPanelFactory2();
    }

    @Override
    public Object clone()
    {
        return toPanel();
    }

    /**
     * Built lazily by getContext and never reset.
     */
    private EvaluationScope context;
    /**
     * Listeners added by bindExpression; dispose removes them and clears the list.
     */
    private final List<ChangeListener> bindings = new ArrayList<>();
}
