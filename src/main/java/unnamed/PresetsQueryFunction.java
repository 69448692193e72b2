/*
 * Query function that searches the library's preset index for a pattern, copies the match ranges
 * into the caller's target shifted by an offset, and wraps the search result with the library's
 * source and options.
 */
package unnamed;

import com.drarovan.flt.library.master.PresetLibrary;

public class PresetsQueryFunction extends QueryFunction
{
    public PresetsQueryFunction(PresetLibrary script)
    {
        super("presets_for_device_query", ResultType.DEFAULT);
        this.script = script;
    }

    @Override
    public QueryResult query(QueryContext deviceSlot, String pattern, int offset, MatchRanges target)
    {
        final MatchRanges presetRanges         = new MatchRanges();

        final QueryResult searchResult =
              script.getPresetIndex().search(pattern, presetRanges);


        // run through the matched ranges, and apply offset

        for (Object aPresetRanges : presetRanges.getRanges()) {
            MatchRange entry = (MatchRange) aPresetRanges;
            target.add(offset + entry.getStart(), offset + entry.getEnd(), entry.getKind());
        }

        return QueryResults.create(script.getSource(),
                                               script.getOptions(),
                                               searchResult);
    }

    private final PresetLibrary script;
}
