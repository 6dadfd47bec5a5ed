/*
 * Orders Bounds objects for sorting through the single shared INSTANCE. Bounds of different types
 * are ordered by type alone. Bounds of the same type 0 to 3 use nesting and disjointness rules for
 * that type. Bounds with overlapping ends that no rule decides, and bounds of any other type, fall
 * back to ascending lower end, then ascending upper end.
 */
package layout.layering;

import graph.util.ComparatorMarker;
import graph.util.Comparisons;

import java.util.Comparator;

/**
 * Orders bounds first by their type, then by their ends.
 */
class BoundsComparator implements Comparator, ComparatorMarker {
    static final BoundsComparator INSTANCE = new BoundsComparator();

    private BoundsComparator() {
    }

    public int compare(Object o1, Object o2) {
        final Bounds a = (Bounds) o1;
        final Bounds b = (Bounds) o2;

        final byte atype = a.getType();
        final byte btype = b.getType();

        if (atype != btype) {
            return Comparisons.compare(atype, btype);
        }

        // Type 0 puts a nested bound before the bound that contains it, so [3,5] precedes [1,8].
        // Between disjoint bounds, the one that ends first comes first. Other overlaps break out
        // to the fallback.
        switch (atype) {
            case 0: {
                if (a.lower > b.lower && a.upper < b.upper) {
                    return -1;
                } else if (a.lower < b.lower && a.upper > b.upper) {
                    return 1;
                }

                if (a.upper < b.lower) {
                    return -1;
                } else if (b.upper < a.lower) {
                    return 1;
                }
            }
            break;

            // Type 1 puts the bound with both ends smaller first. An equal lower end means the
            // smaller upper end wins. An equal upper end means the smaller lower end wins.
            case 1: {
                if (a.lower < b.lower && a.upper < b.upper) {
                    return -1;
                } else if (a.lower > b.lower && a.upper > b.upper) {
                    return 1;
                }

                if (a.lower == b.lower) {
                    return Comparisons.compare(a.upper, b.upper);
                }

                if (a.upper == b.upper) {
                    return (a.lower < b.lower ? -1 : 1);
                }

                // Reached only when one bound nests inside the other, so the inner one comes
                // first. For a=[3,5] and b=[1,8], a.lower >= b.lower gives -1.
                return (a.lower >= b.lower ? -1 : 1);
            }

            // Type 2 mirrors type 1: both ends larger comes first, and ties on one end go to the
            // larger other end. Nested bounds put the outer one first.
            case 2: {
                if (a.lower > b.lower && a.upper > b.upper) {
                    return -1;
                } else if (a.lower < b.lower && a.upper < b.upper) {
                    return 1;
                }

                if (a.lower == b.lower) {
                    return Comparisons.compare(b.upper, a.upper);
                }

                if (a.upper == b.upper) {
                    return (a.lower > b.lower ? -1 : 1);
                }

                return (a.lower <= b.lower ? -1 : 1);
            }

            // Type 3 puts the containing bound first, and between disjoint bounds the later one
            // first.
            case 3: {
                if (a.lower < b.lower && a.upper > b.upper) {
                    return -1;
                } else if (a.lower > b.lower && a.upper < b.upper) {
                    return 1;
                }

                if (a.upper < b.lower) {
                    return 1;
                } else if (b.upper < a.lower) {
                    return -1;
                }

                // Overlapping bounds take the fallback order reversed.
                final int rc = Comparisons.compare(b.lower, a.lower);
                return (rc != 0 ? rc : Comparisons.compare(b.upper, a.upper));
            }
        }

        final int ic = Comparisons.compare(a.lower, b.lower);

        if (ic == 0) {
            final int bc = Comparisons.compare(a.upper, b.upper);

            // Both ends are equal here, so this returns 0.
            if (bc == 0) {
                return -Comparisons.compare(a.lower, b.lower);
            }

            return bc;
        }

        return ic;
    }
}
