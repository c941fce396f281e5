/*
 * Declares one class with a method that accepts an Android Context.
 */
package app.context;

import android.content.Context;

public class ContextHolder {

    public void attachContext(Context context){}
}
