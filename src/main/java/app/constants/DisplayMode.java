/*
 * Annotation type whose body holds three int constants, one to three, implicitly public static
 * final.
 */
package app.constants;

public @interface DisplayMode {
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;
}
