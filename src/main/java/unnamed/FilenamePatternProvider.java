/*
 * Supplies the display label for each naming scheme in the filename pattern chooser, as a template
 * of the folder and file layout that scheme produces; any other value gets null.
 */
package unnamed;

class FilenamePatternProvider implements LabelProvider
{
    final AudioExportDialog dialog;

    FilenamePatternProvider (AudioExportDialog dialog)
    {
        this.dialog = dialog;
    }

    public StringValue getLabel(com.drarovan.flt.prefs.NamingScheme pattern)
    {
        switch (pattern)
        {
            case PROJECTDIR_DATETIME_TRACKNO_TRACKNAME: return new ConstantString("Project Directory/YYYYMMDD/01 Track");
            case DIR_PROJECTNAME_DATETIME_TRACKNO_TRACKNAME: return new ConstantString("Directory/Project/YYYYMMDD/01 Track");
            case DIR_NAME: return new ConstantString("Directory/Name");
        }
        return null;
    }

    /**
     * Casts the chooser's item to a naming scheme.
     */
    @Override public StringValue getLabel(Object arg0)
    { return getLabel((com.drarovan.flt.prefs.NamingScheme) arg0); }
}
