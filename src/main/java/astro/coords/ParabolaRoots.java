/*
 * Fits the parabola y = ax² + bx + c through samples at x = −1, 0 and +1, then reports its vertex,
 * whether it opens downward, both real roots and how many roots lie in [−1, 1]. All values are
 * computed once in the constructor; preferredRoot then chooses between the two roots.
 */
package astro.coords;

public final class ParabolaRoots
{
    public final int rootCount;
    public final double lowerRoot;
    public final double upperRoot;
    public final double vertexX;
    public final double vertexY;
    public final boolean opensDown; // A.K.A. maximum values, if it opens up, it's a minimum

    public ParabolaRoots(double yMinus, double yZero, double yPlus)
    {
        final double hOverTwo =  0.5;
        double radical;

        // Get coefficients
        final double parabolaC = yZero;
        // With samples 3, −1 and 3, c = −1, b = 0 and a = 3 + 1 = 4, giving y = 4x² − 1. The
        // vertex is at (0, −1). When a is 0, the division below makes vertexX infinite or NaN.
        final double parabolaB = (yPlus - yMinus) * hOverTwo;
        final double parabolaA = (yPlus + yMinus) * hOverTwo - parabolaC;

        // Maximum X
        this.vertexX = -parabolaB / (2.0 * parabolaA);
        this.vertexY = ((parabolaA * this.vertexX) + parabolaB) * this.vertexX + parabolaC;
        this.opensDown = parabolaA < 0.0;

        double upperRoot = Double.NaN;
        double lowerRoot = Double.NaN;
        int rootCount = 0;

        // Get the radical
        if((radical = parabolaB * parabolaB - 4.0 * parabolaA * parabolaC) >= 0.0)
        {
            radical = Math.sqrt(radical) * hOverTwo / Math.abs(parabolaA);
            lowerRoot = this.vertexX - radical;
            upperRoot = this.vertexX + radical;
            if(Math.abs(lowerRoot) <= 1.0) ++rootCount;
            if(Math.abs(upperRoot) <= 1.0) ++rootCount;
        }
        this.lowerRoot = lowerRoot;
        this.upperRoot = upperRoot;
        this.rootCount = rootCount;
    }

    public final double preferredRoot()
    {
        // The lower root is used unless it lies below −1. If the lower root is NaN, the comparison
        // is false and NaN is returned.
        return this.lowerRoot < -1.0 ? this.upperRoot : this.lowerRoot;
    }
}
