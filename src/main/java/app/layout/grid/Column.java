package app.layout.grid;

/**
 * A column of a grid: where it starts (min), its width (length), and the insets that keep its
 * content off its boundaries.
 */
public class Column {
    private final int index;

    private final double leftInset;

    private final double rightInset;

    private double min;

    private double length;

    public Column(int index, double leftInset, double rightInset) {
        this.index = index;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    public int getIndex() {
        return this.index;
    }

    public double getMin() {
        return this.min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getLength() {
        return this.length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getWidth() {
        return this.length;
    }

    public double getLeftInset() {
        return this.leftInset;
    }

    public double getRightInset() {
        return this.rightInset;
    }
}
