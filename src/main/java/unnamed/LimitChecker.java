/*
 * Marks a document as over its limits only when no valid licence exists and its leaf tracks
 * outnumber the demo level's maximum of main tracks.
 */
package unnamed;

/**
 * Checks a document against the limits of the licence: with no valid licence (the unlicensed
 * program) a document may hold at most the demo level's main tracks, counting those in groups.
 */
public final class LimitChecker {
    private LimitChecker() {
    }

    /** Sets whether the document goes past the limits. */
    public static void update(ProjectDocument document) {
        boolean licensed = com.drarovan.flt.app.Application.getInstance().getLicenseState().validLicense().getValue();
        // The comparison is strict: with a maximum of 8, a document with 8 tracks stays within the
        // limit and one with 9 is over it. With a valid licence the result is always false.
        document.getLimits().setExceeded(!licensed && countTracks(document.getRootGroup())
                > LimitsTable.limitsFor(LicenseLevel.DEMO).getMaxMainTracks());
    }

    private static int countTracks(GroupTrack group) {
        int count = 0;
        for (Object track : group.getChildren()) {
            // Group tracks are not counted themselves, only what they hold: two tracks plus a
            // group of three give 5.
            count += track instanceof GroupTrack ? countTracks((GroupTrack) track) : 1;
        }
        return count;
    }
}
