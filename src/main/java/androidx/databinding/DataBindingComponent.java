package androidx.databinding;

/**
 * The app's binding component. No binding adapter here is an instance method, so it declares no
 * getters; the bindings are built with a null component.
 */
public interface DataBindingComponent {
}
