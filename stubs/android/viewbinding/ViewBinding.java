// Stands in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding, not served on Maven Central);
// the data-binding runtime 9.5.0 (ViewDataBinding) implements this interface.
package android.viewbinding;

public interface ViewBinding {
  android.view.View getRoot();
}
