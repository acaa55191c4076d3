/*
 * Holds the surface width and a flag for completed setup.
 */
package wallpaper.engine;

public abstract class SurfaceState
{
    public int width;

    /**
     * 标识是否完成初始化
     */
    public boolean initialized = false;

}
