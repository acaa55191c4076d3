/*
 * A Cartesian 3-vector that also reports spherical longitude, latitude and length. Each is
 * computed on first request and stored in a per-instance CityDao cache whose reads and writes are
 * synchronized on the cache. fromSpherical fills the cache directly, so vectors built that way
 * return their inputs unchanged. equals, hashCode and toString use only x, y and z.
 */
package astro.coords;

import data.CityDao;

public final class Vec3
{
    public final double x;
    public final double y;
    public final double z;
    /**
     * The cache is built with this vector as its owner, and the lazy getters read the coordinates
     * back through owner. Its fields are checked against null, so each stays empty until computed
     * or supplied.
     */
    public final CityDao cache = new CityDao(this);

    public Vec3(double[] doubles)
    {
        if(doubles.length != 3) throw new IllegalArgumentException("invalid vector length");
        this.x = doubles[0];
        this.y = doubles[1];
        this.z = doubles[2];
    }

    public Vec3(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vec3 fromSpherical(double longitude, double latitude, double length)
    {
        final double cosLat = Math.cos(latitude);
        final Vec3 vec = new Vec3(Math.cos(longitude) * length * cosLat, Math.sin(longitude) * length * cosLat, Math.sin(latitude) * length);
        // Cache spherical coordinates for later use
        final CityDao cache = vec.cache;
        synchronized(cache)
        {
            // Because the inputs are stored as given, longitude() returns exactly what was passed.
            // fromSpherical(−1, …) reports −1, while a vector built from x, y and z gets a value
            // shifted into [0, 2π).
            cache.longitude = longitude;
            cache.latitude = latitude;
            cache.length = length;
        }
        return vec;
    }

    public final double longitude()
    {
        double longitude = 0.0;
        synchronized(cache)
        {
            if((Double)cache.longitude == null)
            {
                // When x and y are both exactly zero, meaning the origin or a point on the z axis,
                // longitude is set to 0 instead of calling atan2.
                if(AstroMath.isZero(((Vec3)cache.owner).x) && AstroMath.isZero(((Vec3)cache.owner).y)) cache.longitude = 0.0;
                else
                {
                    final Vec3 owner = (Vec3)cache.owner;
                    cache.longitude = Math.atan2(owner.y, owner.x);
                }
                // atan2 returns values in (−π, π], so negative results are shifted by 2π; the
                // point (0, −1, z) gives −π/2, which becomes 3π/2.
                if((Double)cache.longitude < 0.0) cache.longitude = (Double)cache.longitude + Math.PI * 2;
            }
            longitude = (Double)cache.longitude;
        }
        return longitude;
    }

    public final double length()
    {
        double length = 0.0;
        synchronized(cache)
        {
            if((Double)cache.length == null)
            {
                final Vec3 owner = (Vec3)cache.owner;
                cache.length = Math.sqrt(owner.z * owner.z + (owner.x * owner.x + owner.y * owner.y));
            }
            length = (Double)cache.length;
        }
        return length;
    }

    public final double latitude()
    {
        double latitude = 0.0;
        synchronized(cache)
        {
            if((Double)cache.latitude == null)
            {
                final Vec3 owner = (Vec3)cache.owner;
                double planeSquared = owner.x * owner.x + owner.y * owner.y;
                // The zero vector gets latitude 0. Otherwise atan2 of z against the horizontal
                // distance gives a value in [−π/2, π/2].
                if(AstroMath.isZero(owner.z) && AstroMath.isZero(planeSquared)) cache.latitude = 0.0;
                else cache.latitude = Math.atan2(((Vec3)cache.owner).z, Math.sqrt(planeSquared));
            }
            latitude = (Double)cache.latitude;
        }
        return latitude;
    }

    @Override
    public final boolean equals(Object object)
    {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from −0.0, which matches
        // the bit-based hashCode below.
        return object != null && object instanceof Vec3 && Double.compare(this.x, (double)((Vec3)object).x) == 0 && Double.compare(this.y, (double)((Vec3)object).y) == 0 && Double.compare(this.z, (double)((Vec3)object).z) == 0;
    }

    @Override
    public final int hashCode()
    {
        // The XOR ignores component order, so (1, 2, 3) and (3, 2, 1) get the same hash.
        return Double.valueOf(this.x).hashCode() ^ Double.valueOf(this.y).hashCode() ^ Double.valueOf(this.z).hashCode();
    }

    @Override
    public final String toString()
    {
        return "(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")";
    }
}
