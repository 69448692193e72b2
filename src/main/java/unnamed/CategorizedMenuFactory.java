/*
 * Builds a vertical property editor that groups properties into one titled section per category.
 * create constructs the factory, runs initializeFactory and then finishInitialization, and with
 * assertions on it requires isInitialized to be true afterwards. buildEditor copies the properties
 * and sorts them through CategoryComparator, which calls back into getCategory. It then walks them
 * in that order, opening a new section whenever the category changes, and lays out each editor as
 * a stacked, toggle or side-by-side row. The optional filter from setFilter only decides which
 * editors get the stacked layout.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategorizedMenuFactory extends CategorizedMenuFactoryBase 
{
    private MenuItemFilter filter;
    /**
     * True when assertions are disabled for this class, so the check in create runs only when they
     * are enabled.
     */
    static final boolean assertionsDisabled = !CategorizedMenuFactory.class.desiredAssertionStatus();

    public static CategorizedMenuFactory create() {
        CategorizedMenuFactory factory = new CategorizedMenuFactory();
        factory.initializeFactory();
        factory.finishInitialization();
        if (!assertionsDisabled && !factory.isInitialized()) {
            throw new AssertionError();
        }
        return factory;
    }

    protected CategorizedMenuFactory() {
    }

    protected final void initializeFactory() {
        super.initializePropertiesEditor();
        this.initialize();
    }

    /**
     * An absent or empty category attribute becomes "Other", so the result is never null or empty
     * and such properties sort and group together under that name.
     */
    protected String getCategory(PropertyInfo property) {
        String category = property.getMetadata().getAttribute("category");
        if (category == null || category.isEmpty()) {
            category = "Other";
        }
        return category;
    }

    /**
     * Sorts a copy, so the caller's list keeps its order. Collections.sort is stable, so
     * properties that tie on category and order stay in their input order.
     */
    protected List sortByCategory(List properties) {
        ArrayList sorted = new ArrayList<>(properties);
        Collections.sort(sorted, new CategoryComparator(this));
        return sorted;
    }

    // Lays out one editor per property, grouped into a titled section per category.
    @Override
    protected Widget buildEditor(Object target, List properties) {
        Widget editor;
        Box content = Box.createVertical();
        content.add(HeaderLabel.createTitle(target.getClass().getSimpleName()));
        List sortedProperties = this.sortByCategory(properties);
        Padding padding = Padding.none();
        Box categoryBox = null;
        // Because categoryBox starts as null, the first property that has an editor always opens a
        // section, whatever its category.
        String currentCategory = "";
        for (PropertyInfo property : (List<PropertyInfo>) sortedProperties) {
            editor = this.createEditor(property);
            // Properties without an editor are skipped before any section is opened, so a category
            // whose editors are all null gets no section at all.
            if (editor == null) continue;
            String category = this.getCategory(property);
            // The test ignores case, as the comparator does, so "Audio" and "audio" share one
            // section, titled with whichever spelling comes first.
            if (category.compareToIgnoreCase(currentCategory) != 0 || categoryBox == null) {
                Section section = Section.create(5, 5, 1, 5);
                section.setBackground(this.getStyle().getSectionBackground());
                content.add(section);
                categoryBox = Box.createVertical();
                categoryBox.setSpacing(3);
                section.setContent((ContentElement)categoryBox);
                currentCategory = category;
                if (!category.isEmpty()) {
                    HeaderLabel heading = HeaderLabel.createHeading(TextUtil.toDisplayText(category, true, false));
                    heading.setTextColor(this.getUiContext().getColors().getLabelColor());
                    heading.setFont((TextFont)this.getUiContext().getFonts().getFont("Title"));
                    categoryBox.add(heading);
                }
            }
            String displayName = TextUtil.toDisplayText(property.getName(), true, false);
            PropertyLabel label = PropertyLabel.create(displayName);
            label.setTruncation(TruncationMode.NONE);
            label.setTextColor(this.getUiContext().getColors().getLabelColor());
            label.setTooltip(displayName);
            label.setAlignment(0.3f);
            editor.setPadding(padding);
            editor.setTooltip(displayName);
            // Reads as (filter set and accepting) or ExpandedEditor. Expanded editors therefore
            // stack even with no filter, and a ToggleButton the filter accepts stacks instead of
            // taking the toggle layout.
            if (this.filter != null && this.filter.accept(editor) || editor instanceof ExpandedEditor) {
                Box row = Box.createVertical();
                row.add(label);
                row.addSpace(1L);
                row.add(editor);
                categoryBox.add(row);
                continue;
            }
            // Toggle rows put the editor before the label, and the trailing stretch keeps the pair
            // at the left edge.
            if (editor instanceof ToggleButton) {
                Box row = Box.createHorizontal();
                row.add(editor);
                row.addSpace(3L);
                row.add(label);
                row.addStretch();
                categoryBox.add(row);
                continue;
            }
            // Only side-by-side rows get this fixed width constraint; stacked and toggle rows keep
            // the editor's own width.
            editor.setWidthConstraint(new WidthConstraint(99L));
            Box row = Box.createHorizontal();
            row.add(label);
            row.addGap(4L);
            row.add(editor);
            categoryBox.add(row);
        }
        // The trailing stretch takes the spare height below the last section.
        content.addStretch();
        return content;
    }

    /**
     * Null turns the filter test off. The field is read during each buildEditor call, so a change
     * applies from the next build on.
     */
    public void setFilter(MenuItemFilter filter) {
        this.filter = filter;
    }
}
