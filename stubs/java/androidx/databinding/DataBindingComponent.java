/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler normally generates per app
 * (not served by any registry reached here). This project declares no binding-adapter instances, so it is empty.
 */
package androidx.databinding;

/** The component passed through binding classes to their adapters; none is needed here. */
public interface DataBindingComponent {
}
