package app.layout.grid;

/**
 * A row of a grid: a track like a column, along y, with its top and bottom insets.
 */
public class Row extends Column {
    public Row(int index, double topInset, double bottomInset) {
        super(index, topInset, bottomInset);
    }

    public double getHeight() {
        return getWidth();
    }

    public double getTopInset() {
        return getLeftInset();
    }

    public double getBottomInset() {
        return getRightInset();
    }
}
