/*
 * Shared constants as interface fields, which are implicitly public, static and final. The PointF,
 * Size2D and ColorFilter fields are single objects shared by every user, so a change to one point
 * is seen everywhere.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface DrawingConstants {

    /**
     * Small boxed Integers come from Integer's cache, so each one is the same object that
     * Integer.valueOf returns.
     */
    Integer INT_ONE = 1;
    Integer INT_TWO = 2;
    Integer INT_THREE = 3;
    Integer INT_FOUR =4;
    PointF POINT_E = new PointF();
    PointF POINT_F =new PointF();
    PointF POINT_G = new PointF();
    PointF POINT_H =new PointF();
    Float FLOAT_ZERO = 0.0f;
    PointF POINT_J = new PointF();
    Size2D MATRIX_HOLDER = new Size2D();
    Float FLOAT_ONE = 1.0f;
    /**
     * DEFAULT_ZERO and SECOND_ZERO hold the same Float object as FLOAT_ZERO, so == between any two
     * of them is true.
     */
    Float DEFAULT_ZERO = DrawingConstants.FLOAT_ZERO;
    Float SECOND_ZERO = DrawingConstants.DEFAULT_ZERO;
    Float FLOAT_TWO =  2.0f;
    Float FLOAT_THREE = 3.0f;
    Float FLOAT_FOUR = 4.0f;
    Float FLOAT_FIVE = 5.0f;
    Float FLOAT_SIX = 6.0f;
    Float FLOAT_SEVEN = 7.0f;
    Float FLOAT_EIGHT = 8.0f;
    Float FLOAT_NINE =9.0f;
    Float FLOAT_TEN = 10.0f;
    Float FLOAT_ELEVEN = 11.0f;
    Float FLOAT_TWELVE = 12.0f;
    Float FLOAT_TWELVE_POINT_ONE = 12.1f;
    Float FLOAT_THIRTEEN = 13.0f;
    Float FLOAT_FOURTEEN = 14.0f;
    ColorFilter COLOR_FILTER = new ColorFilter();
    /**
     * A zero-length array that can be shared, since nothing can be stored in it.
     */
    Integer[] EMPTY_INTEGERS = new Integer[0];
}
