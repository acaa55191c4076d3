package data;

/**
 * Holder shared by several owners. For a vector it caches the spherical values (longitude,
 * latitude, length), each null until computed.
 */
public final class CityDao {
    public final Object owner;
    public Object longitude;
    public Object latitude;
    public Object length;

    public CityDao(Object owner) {
        this.owner = owner;
    }
}
