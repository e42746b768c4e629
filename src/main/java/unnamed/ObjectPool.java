package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool {
    /** Pool Maximum age before a cleanup */
    public final int maxAge;
    /** Pool reserve that must remain untouched when cleaned up */
    public final int reserve;
    /** Pooled AABB */
    public final List pool = new ArrayList();
    /** Pointer to the first empty AxisAlignedBB */
    public int nextIndex = 0;
    /** Peak pointer used for cleaning up */
    public int peakUsed = 0;
    /** Lifetime counting for cleaning up */
    public int age = 0;

    public ObjectPool(int par1, int par2) {
        this.maxAge = par1;
        this.reserve = par2;
    }

    /**
     * Gets an AABB from the pool
     */
    public AxisAlignedBB getAABB(double par1, double par3, double par5, double par7, double par9, double par11) {
        AxisAlignedBB axisalignedbb;

        if (this.nextIndex >= this.pool.size()) {
            axisalignedbb = new AxisAlignedBB(par1, par3, par5, par7, par9, par11);
            this.pool.add(axisalignedbb);
        } else {
            axisalignedbb = (AxisAlignedBB)this.pool.get(this.nextIndex);
            axisalignedbb.setBounds(par1, par3, par5, par7, par9, par11);
        }

        ++this.nextIndex;
        return axisalignedbb;
    }

    /**
     * Perform a cleanup of the pool.
     */
    public void cleanup() {
        if (this.nextIndex > this.peakUsed) {
            this.peakUsed = this.nextIndex;
        }

        if (this.age++ == this.maxAge) {
            int i = Math.max(this.peakUsed, this.pool.size() - reserve);

            while (this.pool.size() > i) {
                this.pool.remove(i);
            }

            this.peakUsed = 0;
            this.age = 0;
        }

        this.nextIndex = 0;
    }

    /**
     * Clears the pool.
     */
    public void clear() {
        this.nextIndex = 0;
        this.pool.clear();
    }

    /**
     * @return size of the pool.
     */
    public int size() {
        return this.pool.size();
    }

    /**
     * @return next free pointer in the pool.
     */
    public int getNextIndex() {
        return this.nextIndex;
    }
}
