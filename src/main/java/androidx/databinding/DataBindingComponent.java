/*
 * The app's data binding component, which the binding compiler would generate. The app's binding
 * adapters are all static, so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
