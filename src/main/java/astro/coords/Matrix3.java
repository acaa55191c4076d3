/*
 * A 3×3 matrix stored row-major in a nine-element array, used to rotate Vec3 values. get and set
 * map a row and column to an index with range checks, transform computes the matrix times a column
 * vector, and transpose builds a new matrix. equals and hashCode work on the element contents.
 */
package astro.coords;

import text.TextBuilder;

import java.util.Arrays;

public final class Matrix3
{
    public final double[] elements;

    public Matrix3()
    {
        elements = new double[9];
    }

    public Matrix3(double... values)
    {
        if(values.length != 9) throw new IllegalArgumentException("requires 9 values");
        // The varargs array is kept as given; a caller passing an explicit double[] shares it with
        // this matrix.
        this.elements = values;
    }

    public final double get(int row, int column)
    {
        if(row < 0 || row > 2 || column < 0 || column > 2) throw new IllegalArgumentException(TextBuilder.format(row, column, "row/column out of range: ", ":"));
        // Row-major layout: row 1, column 2 maps to index 5.
        final int index = (row * 3 + column);
        return elements[index];
    }

    public final Vec3 transform(Vec3 v)
    {
        final double[] components = new double[]{v.x, v.y, v.z};
        final double[] result = new double[3];
        for(int i2 = 0; i2 < 3; ++i2)
        {
            double sum = 0.0;
            // Each result component is the dot product of one matrix row with the input vector.
            // For example, eclipticRotation's matrix leaves x unchanged and mixes y and z.
            for(int i = 0; i < 3; ++i) sum += this.get(i2, i) * components[i];
            result[i2] = sum;
        }
        return new Vec3(result);
    }

    public final Matrix3 transpose()
    {
        // Fills a fresh zero matrix with the elements' rows and columns swapped. For rotation
        // matrices such as those in AstroMath, this gives the inverse rotation.
        final Matrix3 matrix = new Matrix3();
        for(int n = 0; n < 3; ++n)
            for(int n2 = 0; n2 < 3; ++n2) matrix.set(n, n2, this.get(n2, n));
        return matrix;
    }

    private void set(int row, int column, double value)
    {
        if(row < 0 || row > 2 || column < 0 || column > 2) throw new IllegalArgumentException(TextBuilder.format(row, column, "row/column out of range: ", ":"));
        final int index = (row * 3 + column);
        elements[index] = value;
    }

    @Override
    public final boolean equals(Object object)
    {
        // Arrays.equals compares doubles by their bit patterns, so NaN equals NaN while 0.0 and
        // −0.0 differ.
        return object != null && object instanceof Matrix3 && Arrays.equals(this.elements, ((Matrix3)object).elements);
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(this.elements);
    }

    @Override
    public final String toString()
    {
        StringBuilder stringBuilder = new StringBuilder("[");
        int i = 0;
        // The identity matrix prints as "[[1.0, 0.0, 0.0], [0.0, 1.0, 0.0], [0.0, 0.0, 1.0]]".
        while(i < 9)
        {
            final int n2 = i % 3;
            if(n2 == 0) stringBuilder.append('[');

            stringBuilder.append(elements[i]);

            if(n2 == 2) stringBuilder.append(']');

            if(i < 8) stringBuilder.append(", ");

            ++i;
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
