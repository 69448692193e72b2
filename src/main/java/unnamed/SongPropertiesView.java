/*
 * Builds an editor form for a document's song metadata: nine single-line labelled fields and one
 * multi-line comments area, each editing one text property through a TextEditModel. create runs
 * populate then refresh; populate calls prepare and setDocument first so the base class holds the
 * document. Rows are linked into a keyboard focus chain in the order they are added.
 */
package unnamed;

public class SongPropertiesView extends DocumentWidgetBase
{
    public static SongPropertiesView create (com.drarovan.flt.document.core.iface.Document document)
    {
        final SongPropertiesView p = new SongPropertiesView ();

        p.populate (document);
        p.refresh ();

        assert p.isReady ();
        return p;
    }

    protected SongPropertiesView ()
    {
    }

    protected final void populate (com.drarovan.flt.document.core.iface.Document document)
    {
        super.prepare ();

        setDocument (document);

        final LinearLayout layout = LinearLayout.verticalSpaced (3);

        // The order of these calls fixes both layout order and focus order; only the comments row
        // gets the multi-line editor.
        this.addPropertyRow (layout, "song.title", document.getTitle (), false);
        this.addPropertyRow (layout, "song.artist", document.getArtist (), false);
        this.addPropertyRow (layout, "song.original_artist", document.getOriginalArtist (), false);
        this.addPropertyRow (layout, "song.album", document.getAlbum (), false);
        this.addPropertyRow (layout, "song.writer", document.getWriter (), false);
        this.addPropertyRow (layout, "song.producer", document.getProducer (), false);
        this.addPropertyRow (layout, "song.year", document.getYear (), false);
        this.addPropertyRow (layout, "song.genre", document.getGenre (), false);
        this.addPropertyRow (layout, "song.copyright", document.getCopyright (), false);
        this.addPropertyRow (layout, "song.comments", document.getComments (), true);

        this.setContent ((ContentNode) layout);
    }

    private void addPropertyRow (LinearLayout layout, String i18n,
                                 com.drarovan.ramona.core.TextProperty property, boolean multiLine)
    {
        final TextEditModel mv = new TextEditModel (property);
        // An empty translation for the tooltip key means no tooltip is set.
        final String tooltip = Strings.translate (i18n + ".tooltip");

        if (multiLine)
        {
            final TextArea editor = TextArea.create (mv);
            if (!tooltip.isEmpty ())
                editor.setTooltip (tooltip);
            layout.add (editor);
            // Links the previous control's next focus to this one; for the first row lastControl
            // is null, so that row starts the chain.
            if (lastControl != null)
                lastControl.setNextFocus (editor);
            lastControl = editor;
        }
        else
        {
            final LinearLayout row = LinearLayout.horizontalSpaced (3);

            final TextField text = TextField.create (mv);
            // The translated title serves as both the caption label and the field's placeholder.
            text.setPlaceholder (Strings.translate (i18n + ".title"));

            final Label label = Label.createCaption (Strings.translate (i18n + ".title"));
            final Padding labelWrap = Padding.wrap (label, 3, 3, 0, 0);
            labelWrap.setFillHeight (true);
            // A fixed 77-unit caption width with right alignment lines up the field edges across
            // all rows.
            labelWrap.setWidth (new Size (77L));
            label.setHorizontalAlignment (1.0F);

            row.add (labelWrap);
            row.add (text);
            if (!tooltip.isEmpty ())
                row.setTooltip (tooltip);
            layout.add (row);
            if (lastControl != null)
                lastControl.setNextFocus (text);
            lastControl = text;
        }
    }

    /**
     * The last control added, carried between addPropertyRow calls to build the focus chain.
     */
    private UiComponent lastControl;
}
