/* Stand-in for androidx.databinding.DataBindingComponent (not served on Maven Central). */
package androidx.databinding;

public interface DataBindingComponent {
}
