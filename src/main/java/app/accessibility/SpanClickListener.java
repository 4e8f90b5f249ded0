/*
 * Declares a span-click callback whose span parameter has the abstract base type ReservedA, which
 * each of the seven other nested abstract classes extends.
 */
package app.accessibility;

import android.view.View;

public interface SpanClickListener {
    boolean onSpanClick(View widget, ReservedA span);

    abstract class ReservedA {}
    abstract class ReservedB extends ReservedA{}
    abstract class ReservedC extends ReservedA{}
    abstract class ReservedD extends ReservedA{}
    abstract class ReservedE extends ReservedA{}
    abstract class ReservedF extends ReservedA{}
    abstract class ReservedG extends ReservedA{}
    abstract class ReservedH extends ReservedA{}

}
