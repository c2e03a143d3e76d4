/*
 * Holds three single-entry attribute arrays and a matching index into each; the first two arrays
 * hold the same platform name attribute.
 */
package attrs;

public abstract class Attrs {
    public static final int primaryIndex;

    public static final int secondaryIndex;

    public static final int tertiaryIndex;

    public static final int[] primaryAttrs;

    public static final int[] secondaryAttrs;

    public static final int[] tertiaryAttrs;

    static {
        primaryAttrs = new int[]{
                android.R.attr.name
        };
        // Every index is 0 because each array has exactly one entry.
        primaryIndex = 0;
        secondaryAttrs = new int[]{
                android.R.attr.name
        };
        secondaryIndex = 0;
        tertiaryAttrs = new int[]{
                2130968995
        };
        tertiaryIndex = 0;
    }
}
