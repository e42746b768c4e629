/*
 * Animates an enchanting table's book each tick and saves an optional custom name. updateEntity
 * turns the book toward the closest player within distance 3 and opens it while one is near.
 * Otherwise it closes the book and slowly rotates it. It also spins the book toward a target that
 * changes at random, and the o-prefixed fields keep the previous tick's values. The name goes to
 * and from NBT under "CustomName", and getInventoryName falls back to a fixed key when no name is
 * set.
 */
package unnamed;

import java.util.Random;

public class EnchantingTableEntity extends TileEntity {
    
    public int tickCount;
    public float bookSpin;
    public float oBookSpin;
    public float tRot;
    public float bookSpinSpeed;
    public float open;
    public float oOpen;
    public float rotA;
    public float oRotA;
    public float rot;
    /**
     * Shared by every instance and used only to pick new target rotations.
     */
    public static Random rand = new Random();
    public String customName;

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        super.writeToNBT(nbt);

        if (this.hasCustomName()) {
            // Null or empty names are skipped, so no key is written for them.
            nbt.putString("CustomName", this.customName);
        }
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        super.readFromNBT(nbt);

        // When the key is absent the current name is kept, not cleared.
        if (nbt.contains("CustomName")) {
            this.customName = nbt.getString("CustomName");
        }
    }

    @Override
    public void updateEntity() {
        super.updateEntity();
        this.oOpen = this.open;
        this.oRotA = this.rotA;
        EntityPlayer p = worldObj.getClosestPlayer(this.xCoord + 0.5F, (float)this.yCoord + 0.5F, (float)this.zCoord + 0.5F, 3.0D);
        float diff;
        if (p != null) {
            double d0 = p.posX - (double)((float)this.xCoord + 0.5F);
            double d1 = p.posZ - (double)((float)this.zCoord + 0.5F);
            this.rot = (float)Math.atan2(d1, d0);
            this.open += 0.1F;
            // While the book is less than half open, or on a 1-in-40 chance per tick, tRot moves
            // by a random nonzero integer between -3 and 3.
            if (this.open < 0.5F || EnchantingTableEntity.rand.nextInt(40) == 0) {
                float f1 = this.tRot;

                // pick a new target rotation that differs from the current one
                do {
                    this.tRot += (float)(EnchantingTableEntity.rand.nextInt(4) - EnchantingTableEntity.rand.nextInt(4));
                } while (f1 == this.tRot);
            }
        } else {
            this.rot += 0.02F;
            this.open -= 0.1F;
        }

        while (this.rotA >= (float)Math.PI) {
            this.rotA -= ((float)Math.PI * 2F);
        }

        while (this.rotA < (float)(-Math.PI)) {
            this.rotA += ((float)Math.PI * 2F);
        }
        
        while (this.rot >= (float)Math.PI) {
            this.rot -= ((float)Math.PI * 2F);
        }

        while (this.rot < (float)(-Math.PI)) {
            this.rot += ((float)Math.PI * 2F);
        }


        // diff becomes the shortest signed turn from rotA to rot. With rot 3.0 and rotA -3.0 it is
        // 6.0 - 2π ≈ -0.28, so rotA steps 40% of that across the ±π seam instead of turning the
        // long way.
        for (diff = this.rot - this.rotA; diff >= (float)Math.PI; diff -= ((float)Math.PI * 2F)) {
            ;
        }

        while (diff < (float)(-Math.PI)) {
            diff += ((float)Math.PI * 2F);
        }

        this.rotA += diff * 0.4F;

        if (this.open < 0.0F) {
            this.open = 0.0F;
        }

        if (this.open > 1.0F) {
            this.open = 1.0F;
        }

        this.tickCount += 1;
        this.oBookSpin = this.bookSpin;
        // The spin push is clamped to ±0.2 and the speed eases 90% toward it. With tRot 2 and
        // bookSpin 0 the push is 0.8, clamped to 0.2, so a speed of 0 becomes 0.18.
        float f2 = (this.tRot - this.bookSpin) * 0.4F;
        float max = 0.2F;
        if (f2 < -max) {
            f2 = -max;
        }

        if (f2 > max) {
            f2 = max;
        }

        this.bookSpinSpeed += (f2 - this.bookSpinSpeed) * 0.9F;
        this.bookSpin += this.bookSpinSpeed;
    }

    public String getInventoryName() {
        return this.hasCustomName() ? this.customName : "container.enchant";
    }

    public boolean hasCustomName() {
        if (this.customName != null) {
            if (this.customName.length() > 0) {
                return true;
            }
        }
        return false;
    }

    public void setCustomName(String name) {
        this.customName = name;
    }

}
