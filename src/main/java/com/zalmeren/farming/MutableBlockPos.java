/*
 * withXYZ overwrites the public fields and returns this, so one object is reused; the getters read
 * these fields, never the superclass copy set at construction.
 */
package com.zalmeren.farming;

import net.minecraft.class_2338;

/**
 * Block position whose coordinates are changed in place, so the farming scan needs no new object
 * per block. Whoever reads it through class_2338 gets its current coordinates.
 */
public class MutableBlockPos extends class_2338 {
    public int x;
    public int y;
    public int z;

    public MutableBlockPos(int x, int y, int z) {
        super(x, y, z);
        // Otherwise the getters would report 0, 0, 0.
        withXYZ(x, y, z);
    }

    public MutableBlockPos withXYZ(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }
}
