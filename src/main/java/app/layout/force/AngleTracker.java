/*
 * Keeps the last two vectors passed to update and the cosine of the angle between them, along with
 * the cosine from the call before. Each update shifts current into previous, copies the new vector
 * in, then recomputes, so the cosines trail the vectors by one step. Example: updating with
 * (1,0,0) and then (0,1,0) gives cosine 0, and a later (0,2,0) gives cosine 1 while the last
 * cosine becomes 0.
 */
package app.layout.force;

class AngleTracker {
    private MutableVec3 current = new MutableVec3Impl();

    private MutableVec3 previous = new MutableVec3Impl();

    private double lastCosine;

    private double cosine;

    public double getLastCosine() {
        return this.lastCosine;
    }

    public Vec3 getPrevious() {
        return this.previous;
    }

    public void update(Vec3 vector) {
        // Previous must take current's old components before current is overwritten, or both would
        // hold the new vector. Components are copied, so the caller's vector is not kept.
        this.previous.setX(this.current.getX());
        this.previous.setY(this.current.getY());
        this.previous.setZ(this.current.getZ());
        this.current.setX(vector.getX());
        this.current.setY(vector.getY());
        this.current.setZ(vector.getZ());
        recomputeCosine();
    }

    private void recomputeCosine() {
        // The outgoing cosine is saved before the new one is computed, so getLastCosine and
        // getPreviousCosine both give the value from the prior update.
        this.lastCosine = this.cosine;
        double currentLength = this.current.length();
        double previousLength = this.previous.length();
        // A zero-length vector has no direction, so the cosine is set to 0 to avoid dividing by
        // zero. This is also what the first update gives, because previous starts as a fresh
        // vector.
        if (currentLength != 0.0D && previousLength != 0.0D) {
            this.cosine = (this.current

                    .getX() * this.previous.getX() + this.current

                    .getY() * this.previous.getY() + this.current

                    .getZ() * this.previous.getZ()) / (

                    currentLength * previousLength);
        } else {
            this.cosine = 0.0D;
        }
    }

    public Vec3 getCurrent() {
        return this.current;
    }

    public double getCosine() {
        return this.cosine;
    }

    public double getPreviousCosine() {
        return this.lastCosine;
    }
}
