package unnamed;

import com.drarovan.ramona.core.BindingParameter;

/** The state of a widget of the theme: a model node that holds the style values set on it. */
public class WidgetState extends BaseNode {
    // The style values of the widget, one a style setting; the settings write the fields directly.
    public AccordionValue accordionValue;
    public ActivityIndicatorValue activityIndicatorValue;
    public BackgroundTaskValue backgroundTaskValue;
    public BackgroundTaskListValue backgroundTaskListValue;
    public BackgroundTasksIndicatorValue backgroundTasksIndicatorValue;

    public static WidgetState createDefault() {
        return new WidgetState();
    }

    public AccordionValue getAccordionValue() {
        return accordionValue;
    }

    public BindingParameter getAccordionParameter() {
        return new BindingParameter(this, "accordion_styles");
    }

    public ActivityIndicatorValue getActivityIndicatorValue() {
        return activityIndicatorValue;
    }

    public BindingParameter getActivityIndicatorParameter() {
        return new BindingParameter(this, "activity_indicator_style");
    }

    public BackgroundTaskValue getBackgroundTaskValue() {
        return backgroundTaskValue;
    }

    public BindingParameter getBackgroundTaskParameter() {
        return new BindingParameter(this, "background_task_style");
    }

    public BackgroundTaskListValue getBackgroundTaskListValue() {
        return backgroundTaskListValue;
    }

    public BindingParameter getBackgroundTaskListParameter() {
        return new BindingParameter(this, "background_task_list_style");
    }

    public BackgroundTasksIndicatorValue getBackgroundTasksIndicatorValue() {
        return backgroundTasksIndicatorValue;
    }

    public BindingParameter getBackgroundTasksIndicatorParameter() {
        return new BindingParameter(this, "background_tasks_indicator_style");
    }
}
