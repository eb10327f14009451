/*
 * Joins strings for display, either three parts in order or a builder's text after appending a
 * recycler view's string form.
 */
package app.text;

import androidx.recyclerview.widget.RecyclerView;

public final class TextBuilder {
    public static String concat(String onlineText, String name, String happyFaceString) {
        return onlineText + name + happyFaceString;
    }

    public static String appendViewText(RecyclerView viewRef, StringBuilder mexBuilder) {
        mexBuilder.append(viewRef.toString());
        return mexBuilder.toString();
    }
}
