package androidx.databinding;

/**
 * The app's binding component. No layout binds a variable through a binding adapter, so it
 * carries no adapter getters.
 */
public interface DataBindingComponent {
}
