package unnamed;

// Maps each Alignment constant to its case label; constants missing at runtime are skipped.
class AlignmentSwitchMap
{
/**
 * Sized by values().length so every ordinal fits. Labels start at 1, so entries left at 0 mark
 * constants without a case.
 */
static final int[] $SwitchMap$unnamed$Alignment = new int[Alignment.values().length];

static {
try {
$SwitchMap$unnamed$Alignment[Alignment.MIN.ordinal()] = 1;
} catch (NoSuchFieldError e) {}
try {
$SwitchMap$unnamed$Alignment[Alignment.MAX.ordinal()] = 2;
} catch (NoSuchFieldError e) {}
try {
$SwitchMap$unnamed$Alignment[Alignment.CENTER.ordinal()] = 3;
} catch (NoSuchFieldError e) {}
try {
$SwitchMap$unnamed$Alignment[Alignment.DEFAULT.ordinal()] = 4;
} catch (NoSuchFieldError e) {}
}
}
