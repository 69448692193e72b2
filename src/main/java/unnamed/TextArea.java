package unnamed;

/**
 * Edits text of several lines, such as a song's comments.
 */
public class TextArea extends TextField {

    public static TextArea create(TextEditModel model) {
        TextArea area = new TextArea();
        area.edit(model);
        return area;
    }
}
